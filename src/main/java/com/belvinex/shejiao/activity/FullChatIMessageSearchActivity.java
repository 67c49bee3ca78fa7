/*
 * Searches the messages of one conversation as the user types, starting from the "keywords" extra,
 * and opens ChatActivity at a tapped result. onCreate sets up the toolbar, then the query
 * listener, and only then initData. As a result, setting the prefilled query fires
 * onQueryTextChange and runs a first search. results is shared with the adapter: searchMessages
 * clears and refills it, and openChat reads it by position. Dragging or scrolling the list hides
 * the keyboard.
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
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.IMessageSearchAdapter;
import com.belvinex.shejiao.db.table.ConversationTable;
import com.belvinex.shejiao.db.table.IMContactTable;
import com.belvinex.shejiao.db.table.IMessageTable;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import app.ui.binding.ChatSearchBinding;

import app.db.dao.MessageDao;
import app.db.dao.ConversationHelper;
import app.db.dao.ContactHelper;

public class FullChatIMessageSearchActivity extends BaseActivity {

    ChatSearchBinding binding;

    IMessageSearchAdapter messageAdapter;

    /**
     * Handed to the adapter; openChat maps a clicked position to a message through it.
     */
    List<IMessageTable> results;

    /**
     * Null when the id matches no conversation, in which case the activity finishes.
     */
    ConversationTable conversation;

    String keywords;

    private void hideKeyboard() {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            // 隐藏键盘
            KeyboardUtils.hideSoftInput(this);
        }
    }

    private void initResultList() {
        messageAdapter = new IMessageSearchAdapter(results);
        binding.recyclerView.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(this::openChat);
    }

    private void initData() {
        try {
            results = new ArrayList<>();
            // Falls back to -1 when the extra is missing; a lookup that finds nothing leads to
            // finish.
            long conversationId = getIntent().getLongExtra("conversation_id", -1);
            keywords = getIntent().getStringExtra("keywords");
            conversation = ConversationHelper.getConversationById(conversationId);
            if (conversation != null) {
                initResultList();
                // With submit set to false the query still changes, so the listener installed
                // earlier searches immediately.
                binding.searchView.setQuery(keywords, false);
                if (conversation != null) {
                    // The tip naming the contact shows only when a contact row exists for
                    // to_account.
                    IMContactTable contact = ContactHelper.getContactByUid(conversation.to_account);
                    if (contact != null) {
                        binding.searchTips.setVisibility(View.VISIBLE);
                        binding.searchTips.setText(getString(R.string.search_chat_imessage_tips_format, contact.nickname));
                    }
                }
            } else {
                // Without a conversation nothing can be searched, so the screen closes with an
                // error toast.
                finish();
                ToastUtils.showShort(R.string.find_error);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The signature matches NestedScrollView's scroll listener; the coordinates are unused.
     */
    private void onContentScrolled(NestedScrollView view, int x, int y, int oldX, int oldY) {
        hideKeyboard();
    }

    private void initListeners() {
        // 滚动列表时隐藏键盘
        binding.scrollView.setOnScrollChangeListener(this::onContentScrolled);
        // 刷新控件拖动时隐藏键盘
        binding.refreshLayout.setOnMultiListener(new OnMultiListener() {
            @Override
            public void onFooterFinish(RefreshFooter component, boolean success) {

            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter component, int size, int maxSize) {

            }

            @Override
            public void onFooterMoving(RefreshFooter component, boolean dragging, float ratio, int offset, int size, int maxSize) {
                hideKeyboard();
            }

            @Override
            public void onHeaderFinish(RefreshHeader component, boolean success) {
            }

            @Override
            public void onFooterReleased(RefreshFooter component, int size, int maxSize) {

            }

            @Override
            public void onHeaderMoving(RefreshHeader component, boolean dragging, float ratio, int offset, int size, int maxSize) {
                hideKeyboard();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onHeaderReleased(RefreshHeader component, int size, int maxSize) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader component, int size, int maxSize) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    private void openChat(BaseQuickAdapter adp, View view, int pos) {
        try {
            IMessageTable message = results.get(pos);
            Intent intent = new Intent(this, ChatActivity.class);
            // ChatActivity receives the peer account and the id of the message to bring to the
            // top.
            intent.putExtra("to_account", conversation.to_account);
            intent.putExtra("to_top_imessage_id", message.id);
            // CLEAR_TOP closes any activities above an existing ChatActivity in the task, so it is
            // reused rather than stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void searchMessages(String keywords) {
        try {
            // An empty query hides the result area but leaves the previous results in the list.
            if (!TextUtils.isEmpty(keywords)) {
                binding.searchContentLayout.setVisibility(View.VISIBLE);

                // Matches are limited to this conversation's id.
                List<IMessageTable> list = MessageDao.searchByContent(conversation.id, keywords);
                results.clear();
                if (list != null && list.size() > 0) {
                    messageAdapter.addData(list);
                }
                // Shows the list by default, then switches to the empty view if results stayed
                // empty. Example: a query with zero matches leaves emptyLayout visible and
                // refreshLayout gone.
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.emptyView.emptyLayout.setVisibility(View.GONE);
                if (results != null && results.size() > 0) {
                    binding.emptyView.emptyLayout.setVisibility(View.GONE);
                } else {
                    binding.emptyView.emptyLayout.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                }

            } else {
                binding.searchContentLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setupSearchView() {
        try {
            // Clearing these inner backgrounds removes the default underline from the search
            // field.
            binding.searchView.findViewById(R.id.search_plate).setBackground(null);
            binding.searchView.findViewById(R.id.submit_area).setBackground(null);
            binding.searchView.onActionViewExpanded();
            binding.searchView.setIconified(true);
            binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Returning false leaves submit to the default handling; the search already
                    // ran on each text change.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    searchMessages(newText);
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChatSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        // The title and navigation icon are hidden only when both an action bar and a toolbar
        // exist.
        if (actionBar != null && initToolbar() != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            initToolbar().setNavigationIcon(null);
        }
        setupSearchView();
        initData();
        initListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu's cancel item closes the screen in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.cancel_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.cancel) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
