package com.belvinex.shejiao.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.ConversationTable;
import com.belvinex.shejiao.db.table.IMContactTable;
import com.belvinex.shejiao.db.table.NoticeMessageTable;
import com.belvinex.shejiao.eventbus.UnreadCountChangedEvent;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.utils.ImageLoadUtils;
import com.belvinex.shejiao.utils.TimeFormatUtils;
import com.vanniktech.emoji.EmojiTextView;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.List;

import app.db.dao.ContactHelper;
import app.db.dao.ConversationHelper;
import app.db.dao.MessageDao;
import app.db.dao.NoticeMessageDao;
import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class ConversationAdapter extends BaseQuickAdapter<ConversationTable, ConversationAdapter.ConversationViewHolder> {
    public ConversationAdapter(@Nullable List<ConversationTable> data) {
        super(R.layout.item_conversation, data);
    }

    class ConversationViewHolder extends BaseViewHolder {
        RelativeLayout badgeLayout = getView(R.id.badge_lay);
        Badge badgeView;

        public ConversationViewHolder(View view) {
            super(view);
            badgeView = new QBadgeView(getContext()).bindTarget(badgeLayout);
            badgeView.setShowShadow(false);
        }
    }

    private String buildNoticeContent(NoticeMessageTable noticeMessage) {
        String content = null;

        try {
            IMContactTable contactTable = ContactHelper.getContactByUid(noticeMessage.fromUid);
            switch (noticeMessage.msgType) {
                case 1:
                    String nickname1 = null;

                    if (contactTable != null) {
                        nickname1 = contactTable.nickname;
                    } else {
                        nickname1 = "";
                    }

                    content = nickname1 + " 评论了你的动态";
                    break;
                case 2:
                    String nickname2 = null;

                    if (contactTable != null) {
                        nickname2 = contactTable.nickname;
                    } else {
                        nickname2 = "";
                    }

                    content = nickname2 + " 回复了你的评论";
                    break;
                case 0:
                case 3:
                case 4:
                case 5:
                    content = (contactTable != null ? contactTable.nickname : "") + " " + noticeMessage.content;
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    private String buildConversationPreview(ConversationTable entity) {
        String content = null;
        try {
            switch (entity.msg_type) {
                case 0:
                    content = entity.content;
                    break;
                case 1:
                    content = "[图片]";
                    break;
                case 2:
                    content = "[语音]";
                    break;
                case 3:
                    content = TextUtils.isEmpty(entity.content) ? "[贴图]" : "[" + entity.content + "]";
                    break;
                case 4:
                    content = "[位置]";
                    break;
                case 5:
                case 7:
                    content = entity.content;
                    break;
            }

            if (entity.isRecall && UserSessionManager.getInstance().getLoginModel() != null
                    && UserSessionManager.getInstance().getLoginModel().uid != 0) {
                boolean isMyMessage = entity.send_uid == UserSessionManager.getInstance().getLoginModel().uid;
                if (isMyMessage) {
                    content = getContext().getString(R.string.recall_message_02);
                } else {
                    IMContactTable contactTable = ContactHelper.getContactByUid(entity.send_uid);
                    if (contactTable != null) {
                        content = getContext().getString(R.string.recall_message_03, contactTable.nickname);
                    } else {
                        content = getContext().getString(R.string.recall_message_01);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    @Override
    protected void convert(@NonNull ConversationViewHolder helper, ConversationTable item) {
        try {
            EmojiTextView content = helper.getView(R.id.content);
            ImageView avatar = helper.getView(R.id.avatar);
            TextView title = helper.getView(R.id.title);
            TextView time = helper.getView(R.id.time);
            int badge = 0;

            // the first row shows the interactive notifications
            if (helper.getAdapterPosition() == 0) {
                time.setVisibility(View.GONE);
                badge = (int) NoticeMessageDao.countUnread();
                NoticeMessageTable noticeMessage = NoticeMessageDao.getLatest();
                if (noticeMessage != null) {
                    content.setText(buildNoticeContent(noticeMessage));
                } else {
                    content.setText(R.string.no_notice);
                }

                ImageLoadUtils.loadUrlWithPlaceholderAndError(getContext(), avatar, "https://static.example/icon/interactive_msg_notify_icon.jpg", R.mipmap.interactive_msg_notify_icon, R.mipmap.interactive_msg_notify_icon);
                title.setText(R.string.interactive_notification);
            } else {
                time.setVisibility(View.VISIBLE);
                badge = (int) item.unread_count;
                ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), avatar, item.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
                title.setText(item.nickname);
                content.setText(buildConversationPreview(item));

                if (item.is_sticky) {
                    helper.itemView.setBackgroundColor(Color.parseColor("#EBEBEB"));
                } else {
                    helper.itemView.setBackgroundResource(0);
                }

                time.setText(TimeFormatUtils.formatTimeAuto(new Date(item.send_time), false));
            }

            helper.badgeView.setBadgeNumber(badge);
            helper.badgeView.setOnDragStateChangedListener((dragState, badgeView, view) -> {
                try {
                    if (helper.getAdapterPosition() == 0) {
                        NoticeMessageDao.markAllRead();
                        EventBus.getDefault().post(new UnreadCountChangedEvent());
                    } else {
                        // 5: the badge was dragged away
                        if (item.id > 0 && dragState == 5) {
                            item.unread_count = 0;
                            ConversationHelper.saveConversation(item);
                            MessageDao.markAllRead(item.id);
                            EventBus.getDefault().post(new UnreadCountChangedEvent());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
