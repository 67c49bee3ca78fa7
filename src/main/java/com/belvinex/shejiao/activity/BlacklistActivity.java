/*
 * Shows the user's blacklist as a paged list with pull-to-refresh and load-more, and lets the user
 * open a blocked user's profile or remove them. onCreate inflates the layout, builds the adapter
 * with a shimmer placeholder and requests page 0. Refresh resets page to 0 and load-more
 * increments it. Each request ends in BlacklistLoadTask, which merges the result into the adapter
 * and switches refresh and load-more on or off. A long press opens a two-item dialog whose choice
 * is handled by onOperationSelected.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.BlacklistAdapter;
import com.belvinex.shejiao.model.BlacklistModel;
import com.belvinex.shejiao.net.BlacklistRequest;
import com.belvinex.shejiao.net.DeleteBlacklistRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AlertDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.binding.BlacklistBinding;
import app.ui.binding.EmptyViewBinding;

public class BlacklistActivity extends BaseActivity {
    /**
     * Page size sent with each request and compared with the returned count; a page shorter than
     * this is taken as the last one.
     */
    private final int pageSize = 20;
    BlacklistBinding binding;
    List<BlacklistModel> blacklist;
    BlacklistAdapter adapter;
    /**
     * Zero-based index of the page last requested. BlacklistLoadTask reads it to decide whether to
     * replace or append rows, and rolls it back when a load-more fails.
     */
    private int page = 0;

    /**
     * Builds the view the adapter shows when it has no rows, using the blacklist image and two tip
     * strings.
     */
    private View createEmptyView() {
        EmptyViewBinding emptyView = EmptyViewBinding.inflate(getLayoutInflater());
        emptyView.icon.setImageResource(R.mipmap.bg_empty_blacklist);
        emptyView.firstText.setText(R.string.empty_tips_10);
        emptyView.secondText.setText(R.string.empty_tips_11);
        return emptyView.getRoot();
    }

    /**
     * position indexes blacklist, and the chosen user's uid goes to UsersHomeActivity as the "uid"
     * extra. An out-of-range position is caught and only logged.
     */
    private void openProfile(BaseQuickAdapter adapter, View view, int position) {
        try {
            BlacklistModel blacklistModel = blacklist.get(position);
            Intent intent = new Intent(BlacklistActivity.this, UsersHomeActivity.class);
            intent.putExtra("uid", blacklistModel.uid);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires binding and blacklist to be set. The shimmer shown here stays until
     * BlacklistLoadTask hides it after the first page, or until the first-page request fails.
     */
    private void setupList() {
        adapter = new BlacklistAdapter(blacklist);
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.showShimmerAdapter();

        adapter.setOnItemClickListener(this::openProfile);
        adapter.setOnItemLongClickListener(this::onItemLongClick);
    }

    private void loadFirstPage() {
        // A new list is made before setupList so the adapter is built on it; BlacklistLoadTask
        // later checks this list for emptiness.
        blacklist = new ArrayList<>();
        setupList();
        new BlacklistLoadTask().request(page, pageSize);
    }

    private void bindListeners() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * Always returns true after opening the dialog, so the press does not also open the profile.
     */
    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        showOperationDialog(position);
        return true;
    }

    /**
     * Resets to page 0, so the result clears the existing rows before adding new ones.
     */
    private void onRefresh(RefreshLayout layout) {
        page = 0;
        new BlacklistLoadTask().request(page, pageSize);
    }

    /**
     * which follows the order of menuArray in showOperationDialog: 0 opens the profile, 1 removes
     * the user from the blacklist.
     */
    private void onOperationSelected(int position, DialogInterface dialog, int which) {
        try {
            dialog.dismiss();
            if (which == 0) {
                Intent intent = new Intent(BlacklistActivity.this, UsersHomeActivity.class);
                intent.putExtra("uid", blacklist.get(position).uid);
                startActivity(intent);
            } else if (which == 1) {
                new DeleteBlacklistTask().request(blacklist.get(position).uid);
                // The row is removed at once without waiting for the delete response; a success
                // result does nothing more and a failure only shows a toast.
                adapter.removeAt(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onLoadMore(RefreshLayout layout) {
        // Advanced before the request and undone by onErrorResult. A failed load of page 3 leaves
        // page at 2, so the next load-more asks for 3 again.
        page += 1;
        new BlacklistLoadTask().request(page, pageSize);
    }

    private void showOperationDialog(int position) {
        String[] menuArray = {
                getString(R.string.view_profile),
                getString(R.string.cancel_blacklist),
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.operating);
        // position is captured by the lambda, so the dialog acts on the row that was long-pressed.
        builder.setItems(menuArray, (dialog, which) -> onOperationSelected(position, dialog, which));
        builder.show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before loadFirstPage, because setupList attaches the adapter to
        // its recycler view.
        binding = BlacklistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadFirstPage();
        bindListeners();
    }

    static class DeleteBlacklistTask extends DeleteBlacklistRequest {
        @Override
        public void onPostExecute(Boolean result) {
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ToastUtils.showShort(error.msg);
        }
    }

    /**
     * Every branch reads the activity's current page, so that value must not change between
     * sending a request and its callback.
     */
    class BlacklistLoadTask extends BlacklistRequest {
        // 滚动到顶部
        private void scrollToTop() {
            binding.recyclerView.hideShimmerAdapter();
        }

        @Override
        public void onPostExecute(List<BlacklistModel> list) {
            try {
                // Both finish calls run on every success, since the same task serves refresh and
                // load-more.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

                if (list != null && list.size() > 0) {
                    // On page 0 the existing rows are cleared so a refresh replaces the list.
                    // Refresh and load-more are turned back on in case an earlier empty result
                    // disabled them.
                    if (page == 0) {
                        binding.refreshLayout.setEnableRefresh(true);
                        binding.refreshLayout.setEnableLoadMore(true);
                        adapter.getData().clear();
                    }
                    adapter.addData(list);
                }

                // 没有数据了
                if (list == null || list.size() == 0 || list.size() < pageSize) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }

                // 到达顶部
                if (blacklist == null || blacklist.size() == 0 || page == 0) {
                    // After the first page, or while the list is empty, scrollToTop hides the
                    // shimmer 300 ms later.
                    binding.recyclerView.postDelayed(this::scrollToTop, 300);
                }

                if (blacklist == null || blacklist.size() == 0) {
                    // Pull-to-refresh stays disabled while the list is empty; a later non-empty
                    // page 0 turns it back on.
                    binding.refreshLayout.setEnableRefresh(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ToastUtils.showShort(error.msg);

            // A first-page failure also hides the shimmer at once, since no result will come to
            // hide it.
            if (page == 0) {
                binding.refreshLayout.finishRefresh(false);
                binding.recyclerView.hideShimmerAdapter();
            } else {
                binding.refreshLayout.finishLoadMore(false);
                page -= 1;
            }
        }
    }
}
