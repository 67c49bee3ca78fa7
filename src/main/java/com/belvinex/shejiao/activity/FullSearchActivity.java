/*
 * Searches followed contacts and conversation messages as the user types, and shows the matches in
 * two lists. Each text change in the search view runs performSearch. It queries FollowDao and
 * MessageDao, refills the lists behind the two adapters, and shows or hides the contact section,
 * the message section and the empty view depending on which result sets are empty. Tapping a
 * contact opens that user's home page. Tapping a conversation opens either a search inside that
 * conversation or the chat itself, and both paths close this screen. Scrolling the content or
 * dragging the refresh layout hides the soft keyboard.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.FullSearchIMessageAdapter;
import com.belvinex.shejiao.adapter.FullSearchContactAdapter;
import com.belvinex.shejiao.db.table.FollowTable;
import com.belvinex.shejiao.model.FullSearchIMessageModel;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnMultiListener;

import app.ui.binding.FullSearchBinding;

import app.db.dao.MessageDao;
import app.db.dao.FollowDao;

public class FullSearchActivity extends BaseActivity {

    FullSearchBinding binding;

    FullSearchContactAdapter followAdapter;
    FullSearchIMessageAdapter messageAdapter;

    /**
     * These lists back the two adapters. The click handlers index them by adapter position, so
     * they must hold exactly the rows on screen.
     */
    private List<FollowTable> followTables;
    private List<FullSearchIMessageModel> messageResults;

    /**
     * Hides the keyboard only when it is showing, so the scroll and drag callbacks can call this
     * on every event.
     */
    private void hideKeyboard() {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
    }

    private void setupFollowList() {
        followAdapter = new FullSearchContactAdapter(followTables);
        binding.recyclerView1.setAdapter(followAdapter);
        followAdapter.setOnItemClickListener(this::onFollowItemClick);
    }

    /**
     * The lists must be created before the adapters, because each adapter is handed its list when
     * it is built.
     */
    private void initData() {
        followTables = new ArrayList<>();
        messageResults = new ArrayList<>();

        setupFollowList();
        setupMessageList();
    }

    /**
     * Refresh and load-more do nothing here. The only callbacks with a body are the header-moving
     * and footer-moving ones, which hide the keyboard just as scrolling does.
     */
    private void bindScrollAndRefresh() {
        binding.scrollView.setOnScrollChangeListener(this::onScrollChanged);
        binding.refreshLayout.setOnMultiListener(new OnMultiListener() {
            @Override
            public void onFooterMoving(RefreshFooter refreshHeader, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                hideKeyboard();
            }

            @Override
            public void onFooterFinish(RefreshFooter header, boolean refreshing) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter header, int count, int extra) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean refreshing) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footerHeader, int count, int extra) {
            }

            @Override
            public void onHeaderMoving(RefreshHeader footerFooter, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
                hideKeyboard();
            }

            @Override
            public void onHeaderReleased(RefreshHeader footerHeader, int count, int extra) {

            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader footerFooter, int count, int extra) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

        });
    }

    private void setupMessageList() {
        messageAdapter = new FullSearchIMessageAdapter(messageResults);
        binding.recyclerView2.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(this::onMessageItemClick);
    }

    /**
     * Opens the tapped user's home page, passing to_uid cast to int as the "uid" extra. It then
     * finishes, so Back from that page skips the search. Any exception is printed and the screen
     * stays open.
     */
    private void onFollowItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            FollowTable followTable = followTables.get(position);
            Intent intent = new Intent(FullSearchActivity.this, UsersHomeActivity.class);
            intent.putExtra("uid", (int) followTable.to_uid);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        hideKeyboard();
    }

    /**
     * Runs on every query change. An empty query hides the whole result area and leaves the lists
     * as they are. Otherwise both sources are queried, and each list is cleared before its new
     * results are added.
     */
    private void performSearch(String query) {
        try {
            if (!TextUtils.isEmpty(query)) {
                binding.searchContentLay.setVisibility(View.VISIBLE);

                List<FollowTable> followTableList = FollowDao.searchFollowing(query);
                // The backing list is cleared directly and then refilled through addData. This
                // relies on the adapter sharing this list, so the positions used by
                // onFollowItemClick match the rows shown.
                followTables.clear();
                if (followTableList != null && followTableList.size() > 0) {
                    followAdapter.addData(followTableList);
                }

                List<FullSearchIMessageModel> iMessageModels = MessageDao.searchAllConversations(query);
                messageResults.clear();
                if (iMessageModels.size() > 0) {
                    messageAdapter.addData(iMessageModels);
                }

                // Every section is shown first, and the checks below then hide whatever has no
                // results. For example, 0 contacts and 3 messages hides contactLay. 2 contacts and
                // 0 messages hides imessageLay. 0 and 0 hides the refresh layout and shows the
                // empty view.
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.contactLay.setVisibility(View.VISIBLE);
                binding.imessageLay.setVisibility(View.VISIBLE);
                binding.emptyView.emptyContent.setVisibility(View.GONE);
                // Hide sections without results, or show the empty view when nothing matched
                if (followTableList == null || followTableList.size() == 0) {
                    if (iMessageModels.size() == 0) {
                        binding.refreshLayout.setVisibility(View.GONE);
                        binding.emptyView.emptyContent.setVisibility(View.VISIBLE);
                    } else {
                        binding.contactLay.setVisibility(View.GONE);
                    }
                } else if (iMessageModels.size() == 0) {
                    binding.imessageLay.setVisibility(View.GONE);
                }
            } else {
                binding.searchContentLay.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A conversation with more than one matching message opens a search inside that conversation,
     * carrying its id and the current query text. Otherwise the chat opens at the first matching
     * message. NEW_TASK with CLEAR_TOP means an existing ChatActivity in the task has the
     * activities above it cleared instead of a new copy being stacked.
     */
    private void onMessageItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            FullSearchIMessageModel model = messageResults.get(position);
            if (model.iMessages.size() > 1) {
                Intent intent = new Intent(this, FullChatIMessageSearchActivity.class);
                intent.putExtra("conversation_id", model.conversation.id);
                intent.putExtra("keywords", binding.searchView.getQuery().toString());
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("to_account", model.conversation.to_account);
                intent.putExtra("to_top_imessage_id", model.iMessages.get(0).id);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            // Both branches close the search, so Back from the opened screen does not return here.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the backgrounds of the query and submit areas, expands the view and registers a
     * listener that searches on every text change. Submit returns false, so the view keeps its
     * default submit handling.
     */
    public void setupSearchView() {
        try {
            binding.searchView.findViewById(R.id.search_plate).setBackground(null);
            binding.searchView.findViewById(R.id.submit_area).setBackground(null);
            binding.searchView.onActionViewExpanded();
            binding.searchView.setIconified(true);
            binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    performSearch(newText);
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding must be inflated before setupSearchView, initData and bindScrollAndRefresh
        // run, because all three reach their views through it.
        super.onCreate(savedInstanceState);
        binding = FullSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        // The title and navigation icon are removed only when both the action bar and the toolbar
        // returned by initToolbar() exist.
        if (actionBar != null && initToolbar() != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            initToolbar().setNavigationIcon(null);
        }
        setupSearchView();
        initData();
        bindScrollAndRefresh();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cancel_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The cancel item closes the screen. Any other item falls through to the default handling.
        if (item.getItemId() == R.id.cancel) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
