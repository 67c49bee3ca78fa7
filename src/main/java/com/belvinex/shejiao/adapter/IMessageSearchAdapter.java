/*
 * Shows chat search results as message rows. Each sender's avatar URL and nickname are looked up
 * by sender uid and cached in two SparseArrays for the adapter's lifetime. convert calls
 * loadAvatar before reading the nickname cache because loadAvatar is what fills it. Messages sent
 * by the logged-in user take that user's avatar and nickname from the session.
 */
package com.belvinex.shejiao.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.IMContactTable;
import com.belvinex.shejiao.db.table.IMessageTable;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import app.db.dao.ContactHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class IMessageSearchAdapter extends BaseQuickAdapter<IMessageTable, BaseViewHolder> {

    /**
     * Both caches are keyed by sender uid and filled together. Nothing removes their entries, so a
     * contact's details stay as first read while this adapter lives.
     */
    private SparseArray<String> avatarCache = new SparseArray<>();
    private SparseArray<String> nicknameCache = new SparseArray<>();

    public IMessageSearchAdapter(@Nullable List<IMessageTable> data) {
        super(R.layout.item_full_chat_imessage_search, data);
    }

    /**
     * Checks the avatar cache first and, on a miss, reads the contact table and caches its avatar
     * and nickname. If no contact is found nothing is cached, so the lookup runs again on the next
     * bind.
     */
    private void loadAvatar(IMessageTable model, CircleImageView avatarIv) {
        try {
            String avatarUrl = avatarCache.get(model.sender_uid);
            //是自己发的消息，此时应该取自己的头像
            boolean myMessage = UserSessionManager.getInstance().getLoginModel() != null
                    && model.sender_uid == UserSessionManager.getInstance().getLoginModel().uid;
            // 如果本地没有缓存头像
            if (TextUtils.isEmpty(avatarUrl)) {
                // Only reached on a cache miss or an empty cached URL, so most binds for a known
                // sender skip the table read.
                IMContactTable user = ContactHelper.getContactByUid(model.sender_uid);
                if (user != null) {
                    avatarUrl = user.avatarUrl;
                    avatarCache.put(model.sender_uid, avatarUrl);
                    nicknameCache.put(model.sender_uid, user.nickname);
                }
            }
            // For the logged-in user's own messages, the session profile overrides any contact
            // value and is written back into both caches on every bind.
            if (myMessage && UserSessionManager.getInstance().getLoginModel() != null) {
                avatarUrl = UserSessionManager.getInstance().getLoginModel().avatarUrl;
                avatarCache.put(model.sender_uid, avatarUrl);
                nicknameCache.put(model.sender_uid, UserSessionManager.getInstance().getLoginModel().nickname);
            }

            //给view设置头像图标
            ImageLoadUtils.loadUrlWithPlaceholderAndError(getContext(), avatarIv, avatarUrl,
                    R.mipmap.default_avatar, R.mipmap.default_avatar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IMessageTable iMessage) {
        try {
            CircleImageView avatar = holder.getView(R.id.avatar);
            TextView name = holder.getView(R.id.nickname);
            TextView content = holder.getView(R.id.imessage);
            loadAvatar(iMessage, avatar);
            // A sender that is neither a known contact nor the logged-in user has no cached
            // nickname, so the name is set to null and shows as empty.
            String nickname = nicknameCache.get(iMessage.sender_uid);
            name.setText(nickname);
            content.setText(iMessage.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
