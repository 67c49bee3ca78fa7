/*
 * Renders a feedback conversation whose rows use four layouts, text or image, each in two variants
 * chosen by the model's item type, plus layout item_no_type_lay for type 101. Text and image rows
 * both end by filling the shared timestamp and avatar views. The avatar depends on whether the
 * row's sender is the logged-in user. Image rows size their view within screen-relative bounds
 * before loading. Each bind step catches and prints its own exceptions, so a failure leaves the
 * row partly bound instead of stopping the list.
 */
package com.belvinex.shejiao.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.FeedbackMessageModel;
import com.belvinex.shejiao.utils.ImageLoadUtils;
import com.belvinex.shejiao.utils.TimeFormatUtils;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

public class FeedbackMessageAdapter extends BaseMultiItemQuickAdapter<FeedbackMessageModel, BaseViewHolder> {

    public FeedbackMessageAdapter(List<FeedbackMessageModel> data) {
        super(data);
        addItemType(0, R.layout.item_feedback_imessage_01_01);//文本
        addItemType(1, R.layout.item_feedback_imessage_01_02);//文本
        addItemType(2, R.layout.item_feedback_imessage_02_01);//图片
        addItemType(3, R.layout.item_feedback_imessage_02_02);//图片

        // Type 101 has a layout but no branch in convert, so such rows are inflated and left
        // unbound.
        addItemType(101, R.layout.item_no_type_lay);

        // Registering these ids lets the host's child click listeners receive taps on the image
        // and text bubbles, and long taps on the image only.
        addChildClickViewIds(R.id.message_img, R.id.message_text);
        addChildLongClickViewIds(R.id.message_img);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FeedbackMessageModel model) {
        try {
            int type = model.getItemType();
            switch (type) {
                case 0:
                case 1:
                    bindTextMessage(holder, model);
                    break;
                case 2:
                case 3:
                    bindImageMessage(holder, model);
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindImageMessage(BaseViewHolder helper, FeedbackMessageModel model) {
        try {
            ImageView messageImg = helper.getView(R.id.message_img);

            int maxWidth = (int) (ScreenUtils.getScreenWidth() * 0.65);
            int maxHeight = (int) (ScreenUtils.getScreenHeight() * 0.45);
            int minWidth = (int) (ScreenUtils.getScreenWidth() * 0.35);
            int minHeight = (int) (ScreenUtils.getScreenHeight() * 0.08);

            int zoomWidth;
            int zoomHeight;

            // First fits the picture inside maxWidth by maxHeight, keeping its ratio and never
            // enlarging it. Both branches end with both sides within the maximum.
            if (maxWidth / (double) model.imgW > maxHeight / (double) model.imgH) {
                zoomWidth = model.imgW > maxWidth ? maxWidth : model.imgW;
                zoomHeight = (int) (zoomWidth / (double) model.imgW * model.imgH);
                if (zoomHeight > maxHeight) {
                    zoomWidth = (int) (maxHeight / (double) zoomHeight * zoomWidth);
                    zoomHeight = maxHeight;
                }
            } else {
                zoomHeight = model.imgH > maxHeight ? maxHeight : model.imgH;
                zoomWidth = (int) (zoomHeight / (double) model.imgH * model.imgW);
                if (zoomWidth > maxWidth) {
                    zoomHeight = (int) (maxWidth / (double) zoomWidth * zoomHeight);
                    zoomWidth = maxWidth;
                }
            }

            // Then enlarges results that are too small up to the minimum and caps the stretched
            // side, so the ratio can change. On a 1000x2000 screen (max 650x900, min 350x160), a
            // 2000x100 picture first fits to 650x32, then becomes 3250x160 and is capped to
            // 650x160. A 100x100 picture becomes 350x350.
            if (zoomWidth < minWidth || zoomHeight < minHeight) {
                if (zoomWidth > zoomHeight && zoomHeight < minHeight) {
                    zoomWidth = (int) (minHeight / (double) zoomHeight * zoomWidth);
                    zoomHeight = minHeight;
                    if (zoomWidth > maxWidth) {
                        zoomWidth = maxWidth;
                    }
                } else {
                    zoomHeight = (int) (minWidth / (double) zoomWidth * zoomHeight);
                    zoomWidth = minWidth;
                    if (zoomHeight > maxHeight) {
                        zoomHeight = maxHeight;
                    }
                }
            }

            // The view takes the computed box before the load starts, so the placeholder and the
            // final image both show at this size.
            ViewGroup.LayoutParams layoutParams = messageImg.getLayoutParams();
            layoutParams.width = zoomWidth;
            layoutParams.height = zoomHeight;

            messageImg.setLayoutParams(layoutParams);

            ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(
                    getContext(),
                    messageImg, model.fileUrl,
                    R.drawable.emojitoolbar_default_img_load_bg,
                    R.drawable.emojitoolbar_default_img_load_bg
            );

            bindTimeAndAvatar(helper, model);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindTextMessage(BaseViewHolder helper, FeedbackMessageModel model) {
        try {
            bindTimeAndAvatar(helper, model);
            EmojiTextView message_text = helper.getView(R.id.message_text);
            message_text.setText(model.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindTimeAndAvatar(BaseViewHolder helper, FeedbackMessageModel model) {
        try {
            CircleImageView avatar = helper.getView(R.id.avatar);
            TextView message_time = helper.getView(R.id.message_time);

            message_time.setVisibility(View.VISIBLE);

            // Date reads createTime as epoch milliseconds. The time view is made visible for every
            // message, so each row shows its own timestamp.
            message_time.setText(TimeFormatUtils.formatTimeAuto(new Date(model.createTime), true));

            // A message counts as the user's own only when a login session exists and its uid
            // equals the sender id. With no session, every message shows the fixed kefu avatar.
            boolean isMine = UserSessionManager.getInstance().getLoginModel() != null && model.usersId == UserSessionManager.getInstance().getLoginModel().uid;

            if (isMine) {
                String url = UserSessionManager.getInstance().getLoginModel() != null
                        ? UserSessionManager.getInstance().getLoginModel().avatarUrl : "";

                ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(
                        getContext(),
                        avatar, url,
                        R.mipmap.default_avatar,
                        R.mipmap.default_avatar
                );
            } else {
                ImageLoadUtils.loadResource(getContext(), avatar, R.mipmap.kefu_avatar);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
