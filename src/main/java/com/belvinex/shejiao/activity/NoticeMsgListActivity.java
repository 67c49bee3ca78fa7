/*
 * Lists notice messages from local storage ten at a time: the first page loads on creation and one
 * more page loads on each load-more gesture. Every message is marked read once the first page is
 * in. Tapping a row opens the sender's home page for msgType 3 rows, or the related post
 * otherwise. A row's follow button sends a follow request; its result is saved locally and posted
 * as a FollowEvent. This screen also subscribes to FollowEvent and redraws the matching msgType 3
 * rows, so a row can update after its own request succeeds.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.NoticeMessageAdapter;
import com.belvinex.shejiao.db.table.NoticeMessageTable;
import com.belvinex.shejiao.eventbus.NoticeReadEvent;
import com.belvinex.shejiao.eventbus.FollowEvent;
import com.belvinex.shejiao.model.FollowModel;
import com.belvinex.shejiao.net.FollowRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.binding.NoticeMsgListBinding;

import app.db.dao.NoticeMessageDao;
import app.db.dao.FollowDao;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoticeMsgListActivity extends BaseActivity {

    NoticeMsgListBinding binding;

    // 每页大小
    private final int pageSize = 10;
    // 当前页码
    private int page = 0;

    NoticeMessageAdapter adapter;
    /**
     * Created empty in initData and handed to the adapter. The handlers read rows from it by
     * adapter position.
     */
    List<NoticeMessageTable> messages;

    // 加载分页
    private void loadMessages() {
        List<NoticeMessageTable> list = NoticeMessageDao.getPage(page, pageSize);
        // Both finish calls run on every load, because the same method serves the first load and
        // each load-more.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (list != null && list.size() > 0) {
            adapter.addData(list);
        }
        // A short or empty page ends paging. With 23 messages, pages 0 and 1 return 10 each, page
        // 2 returns 3, and load-more is turned off. When the total is an exact multiple of 10, one
        // more gesture loads an empty page and then turns it off.
        if (list == null || list.size() < pageSize) {
            binding.refreshLayout.setEnableLoadMore(false);
        }
    }

    private View createEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_08, (ViewGroup) binding.recyclerView.getParent(), false);
        TextView tv1 = emptyView.findViewById(R.id.tv1);
        tv1.setText(R.string.no_notice);
        return emptyView;
    }

    private void setupAdapter() {
        adapter = new NoticeMessageAdapter(messages);
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);
        // 添加事件监听
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));
        adapter.setOnItemChildClickListener((baseAdapter, view, position) -> onFollowButtonClick(baseAdapter, view, position));
    }

    private void onFollowButtonClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        try {
            NoticeMessageTable message = messages.get(position);
            // Only the follow button's id sends a request; other child clicks are ignored.
            if (view.getId() == R.id.follow_btn) {
                if (message != null) {
                    // The request follows the message's sender; its result arrives in
                    // FollowUserRequest.
                    new FollowUserRequest().request(message.fromUid);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        this.messages = new ArrayList<>();
        // The adapter must exist before loadMessages runs, because loadMessages adds rows through
        // it.
        setupAdapter();
        loadMessages();
        clearAllMessages();
    }

    private void setupRefresh() {
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        try {
            Intent intent = new Intent();
            NoticeMessageTable message = messages.get(position);
            if (message != null) {
                // 跳转
                if (message.msgType == 3) {
                    intent.setClass(this, UsersHomeActivity.class);
                    intent.putExtra("uid", message.fromUid);
                    startActivity(intent);
                } else {
                    // Other message types navigate only when they carry a positive post id;
                    // otherwise the tap does nothing.
                    if (message.dynamicId > 0) {
                        intent.setClass(this, DynamicDetailActivity.class);
                        intent.putExtra("dynamic_id", message.dynamicId);
                        startActivity(intent);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before loading, so the first gesture requests page 1 after page 0
        // from initData.
        page += 1;
        loadMessages();
    }

    // 标记为已读
    public void clearAllMessages() {
        try {
            // 更新数据库标记为已读
            NoticeMessageDao.markAllRead();
            // 发送已读事件
            NoticeReadEvent noticeReadEvent = new NoticeReadEvent();
            // Posted so that other subscribers can react to the read state.
            EventBus.getDefault().post(noticeReadEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NoticeMsgListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initData();
        setupRefresh();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 注册消息事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChangeEvent(FollowEvent event) {
        try {
            if (messages != null) {
                for (int i = 0; i < messages.size(); i++) {
                    NoticeMessageTable message = messages.get(i);
                    // Matches rows by sender uid, among msgType 3 rows only. Every matching row is
                    // redrawn, since one user may have sent several notices.
                    if (event.follow.uid == message.fromUid && message.msgType == 3) {
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so a pending request holds no reference to the activity; the result reaches the
     * screen only through the posted FollowEvent.
     */
    private static class FollowUserRequest extends FollowRequest {
        @Override
        public void onPostExecute(FollowModel followModel) {
            if (followModel != null) {
                // The follow is saved before the event is posted, so subscribers that read
                // FollowDao see the new state.
                FollowDao.saveFollow(followModel);
                FollowEvent changeEvent = new FollowEvent(followModel);
                EventBus.getDefault().post(changeEvent);
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastUtils.showShort(result.msg);
        }
    }

}
