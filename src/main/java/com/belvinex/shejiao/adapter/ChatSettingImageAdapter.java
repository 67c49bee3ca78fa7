/*
 * Renders a chat's image messages as thumbnails and picks the source per message. The logged-in
 * user's own images come from the local file while it is still on disk; all others come from the
 * message's remote fileUrl.
 */
package com.belvinex.shejiao.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.IMessageTable;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.List;

public class ChatSettingImageAdapter extends BaseQuickAdapter<IMessageTable, BaseViewHolder> {
    public ChatSettingImageAdapter(@Nullable List<IMessageTable> data) {
        super(R.layout.item_chat_setting_img, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IMessageTable item) {
        try {
            ImageView image = helper.getView(R.id.image);
            boolean isMyMessage;

            // With no logged-in user, every message counts as someone else's, so only fileUrl is
            // used.
            if (UserSessionManager.getInstance().getLoginModel() == null) {
                isMyMessage = false;
            } else {
                // Ownership is a plain uid match between the message sender and the logged-in
                // user.
                isMyMessage = item.sender_uid == UserSessionManager.getInstance().getLoginModel().uid;
            }

            // own messages are loaded from the local file while it still exists
            if (isMyMessage && FileUtils.isFileExists(item.localPath)) {
                ImageLoadUtils.loadUrlWithPlaceholderAndError(getContext(), image, item.localPath,
                        R.drawable.emojitoolbar_default_img_load_bg,
                        R.drawable.emojitoolbar_default_img_load_bg);
            } else {
                // This remote path is also taken for own messages whose local file is gone; the
                // placeholder and the error image are the same loading background.
                ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), image, item.fileUrl,
                        R.drawable.emojitoolbar_default_img_load_bg,
                        R.drawable.emojitoolbar_default_img_load_bg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
