/*
 * Shows a paged list of the user's visitors, loaded twenty at a time through VisitorsListRequest.
 * onCreate inflates the binding, builds the adapter and issues the first request for page 0, then
 * wires pull-to-refresh, load-more and the membership button. The shared page field drives every
 * request and is read again in the response callbacks to decide whether to replace or append data,
 * and it is rolled back when a later page fails. Members, and every user once LocationManager2
 * reports the review passed, get the list; other users get a header with a visitor count and up to
 * three avatars.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.VisitorsAdapter;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.VisitorsDataModel;
import com.belvinex.shejiao.model.VisitorsModel;
import com.belvinex.shejiao.net.VisitorsListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.binding.ActivityVisitorsBinding;

public class VisitorsActivity extends BaseActivity {

    private VisitorsAdapter adapter;
    /**
     * Starts empty and is handed to the adapter in setupRecyclerView. onPostExecute checks its
     * size to decide whether to schedule hiding the shimmer.
     */
    private List<VisitorsModel> visitors;
    /**
     * Also serves as the last-page threshold: a response with fewer than 20 items turns load-more
     * off.
     */
    private final int pageSize = 20;
    /**
     * Zero-based page index, where 0 means a fresh load whose results replace the list.
     */
    private int page = 0;
    ActivityVisitorsBinding binding;

    private View createEmptyView() {
        // The parent is passed only for layout parameters, with attach set to false because the
        // view is handed to the adapter rather than added here.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        TextView titleTV = emptyView.findViewById(R.id.tv1);
        TextView buttonTV = emptyView.findViewById(R.id.button);
        titleTV.setText(R.string.empty_tips_07);
        buttonTV.setVisibility(View.GONE);
        return emptyView;
    }
    private void setupRecyclerView() {
        adapter = new VisitorsAdapter(visitors);
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);
        // Both gestures stay off until a non-empty first page arrives and onPostExecute enables
        // them, and the shimmer placeholder shows in the meantime.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.recyclerView.showShimmerAdapter();
        adapter.setOnItemClickListener(this::openVisitorHome);
    }
    private void bindListeners() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.buyMemberButton.setOnClickListener(this::openMemberCentre);
    }
    /**
     * The item is read from the adapter at the tapped position. A null item opens nothing;
     * otherwise the visitor's uid is passed to UsersHomeActivity under the key uid.
     */
    private void openVisitorHome(BaseQuickAdapter adapter, View view, int position) {
        VisitorsModel visitor = (VisitorsModel) adapter.getItem(position);
        if (visitor != null) {
            Intent it = new Intent(this, UsersHomeActivity.class);
            it.putExtra("uid", visitor.uid);
            startActivity(it);
        }
    }
    /**
     * setupRecyclerView has to run before the request, because the response callback writes into
     * the adapter it creates.
     */
    private void loadVisitors() {
        visitors = new ArrayList<>();
        setupRecyclerView();
        new VisitorsRequest().request(page, pageSize);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request so the response sees the new value, and
        // onErrorResult steps it back. For example, a failed page 3 leaves page at 2, and the next
        // load-more asks for page 3 again.
        page += 1;
        new VisitorsRequest().request(page, pageSize);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 0 makes the response clear the existing data before adding the new first
        // page.
        page = 0;
        new VisitorsRequest().request(page, pageSize);
    }

    private void openMemberCentre(View view) {
        startActivity(new Intent(this, MemberCentreActivity.class));
    }

    /**
     * Does nothing for members. For other users it fills the greeting with the logged-in nickname
     * and renders the visitor count through Html.fromHtml, so the format string can carry markup.
     */
    private void showVisitorsHeader(VisitorsDataModel result) {
        try {
            if (!result.isMember) {
                binding.notVipLayout.setVisibility(View.VISIBLE);
                binding.greetUserName.setText(String.format(
                        getResources().getString(R.string.greet_user_name_format),
                        UserSessionManager.getInstance().getLoginModel().nickname));
                binding.visitorsNum.setText(Html.fromHtml(String.format(
                        getString(R.string.visitors_num_format), result.visitorsNum)));
                // Avatars show only when at least three visitors came back, and the loop stops
                // after index 2. With fewer than three, the row is hidden with INVISIBLE, so it
                // keeps its space.
                if (result.visitors != null && result.visitors.size() >= 3){
                    binding.avatarLayout.setVisibility(View.VISIBLE);
                    for (int i = 0;i < result.visitors.size(); i++ ){
                        if (i == 0){
                            ImageLoadUtils.loadUrlWithPlaceholderAndError(this, binding.avatar1, result.visitors.get(i).avatarUrl
                                    , R.mipmap.default_avatar, R.mipmap.default_avatar);
                        }else if (i == 1){
                            ImageLoadUtils.loadUrlWithPlaceholderAndError(this, binding.avatar2, result.visitors.get(i).avatarUrl
                                    , R.mipmap.default_avatar, R.mipmap.default_avatar);
                        }else if (i == 2){
                            ImageLoadUtils.loadUrlWithPlaceholderAndError(this, binding.avatar3, result.visitors.get(i).avatarUrl
                                    , R.mipmap.default_avatar, R.mipmap.default_avatar);
                        }else{
                            break;
                        }
                    }
                }else{
                    binding.avatarLayout.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, which can leave the header partly filled.
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before loadVisitors, which reads its views. Listeners are bound
        // after setupRecyclerView has already disabled refresh and load-more.
        binding = ActivityVisitorsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadVisitors();
        bindListeners();
    }

    private class VisitorsRequest extends VisitorsListRequest {
        @Override
        public void onPostExecute(VisitorsDataModel result) {
            try {
                // Both spinners are stopped first, whichever gesture started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (result != null) {
                    // Non-members get only the summary header instead of the visitors list
                    if (result.isMember || LocationManager2.getInstance().isReviewPassed()) {
                        // On page 0, a non-empty result enables both gestures and clears the old
                        // items before adding the new ones, so a refresh replaces the list; later
                        // pages append. An empty first page leaves refresh disabled.
                        if (result.visitors != null && result.visitors.size() > 0) {
                            if (page == 0) {
                                binding.refreshLayout.setEnableRefresh(true);
                                binding.refreshLayout.setEnableLoadMore(true);
                                adapter.getData().clear();
                            }
                            adapter.addData(result.visitors);
                        }
                        // A null, empty or short page ends paging; for example, 13 items against a
                        // pageSize of 20 turns load-more off.
                        if (result.visitors == null || result.visitors.size() <= 0 || result.visitors.size() < pageSize) {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        showVisitorsHeader(result);
                    }
                    // Returns early when the page is not 0 and the list field is non-empty;
                    // otherwise the shimmer is hidden after 300 ms.
                    if ((result.isMember || visitors != null) && visitors.size() != 0 && page != 0)
                        return;

                    binding.recyclerView.postDelayed(this::scrollListToTop,300);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Shows the server message and then undoes the attempt. On page 0, refresh is re-enabled
         * so the user can pull again and the shimmer is removed. On later pages, the index is
         * decremented so the same page is requested next time.
         */
        @Override
        public void onErrorResult(ErrorResult result) {
            ToastUtils.showShort(result.msg);
            if (page == 0) {
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.setEnableRefresh(true);
                binding.recyclerView.hideShimmerAdapter();
            } else {
                page -= 1;
                binding.refreshLayout.finishLoadMore(false);
            }
        }

        /**
         * Only hides the shimmer placeholder, and runs 300 ms after a response for page 0 or an
         * empty list.
         */
        private void scrollListToTop(){
            binding.recyclerView.hideShimmerAdapter();
        }
    }
}
