/*
 * Binds chat message rows in a multi-type list, where each message's item type picks one of the
 * registered layouts and, in convert, one bind method. Most bind methods call bindBaseInfo, which
 * sets the send-failure icon, avatar, time header and recall state, and then fill their own
 * content views. Image, location, sticker, text and voice rows also show a read status on the
 * user's own messages. Two SparseArray caches keyed by sender uid hold avatar URLs and nicknames,
 * filled from the contact table by whichever of loadAvatar or bindRecall looks a sender up first.
 * Whether a message is the user's own is worked out on each bind by comparing sender_uid with the
 * logged-in uid, and it is false when no login model exists.
 */
package com.belvinex.shejiao.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.IMContactTable;
import com.belvinex.shejiao.db.table.IMessageTable;
import com.belvinex.shejiao.manager.ConfigManager;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.ui.widget.AudioPlayAnimView;
import com.belvinex.shejiao.utils.ImageLoadUtils;
import com.belvinex.shejiao.utils.TimeFormatUtils;
import com.vanniktech.emoji.EmojiTextView;

import androidx.annotation.NonNull;
import app.db.dao.ContactHelper;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

public class IMessageAdapter extends BaseMultiItemQuickAdapter<IMessageTable, BaseViewHolder> {

    //缓存头像地址
    private SparseArray<String> avatarUrlCache = new SparseArray<>();
    //缓存昵称
    private SparseArray<String> nicknameCache = new SparseArray<>();

    /**
     * Each item type is registered to its layout. Types come in pairs such as 0/1 or 2/3 that
     * share one bind method in convert but use separate layouts, plus 14 for tips, the
     * publish-dynamic tips type and 101 for messages this version cannot show.
     */
    public IMessageAdapter(List<IMessageTable> data) {
        super(data);
        addItemType(0, R.layout.item_imessage_01_01);
        addItemType(1, R.layout.item_imessage_01_02);
        addItemType(2, R.layout.item_imessage_02_01);
        addItemType(3, R.layout.item_imessage_02_02);
        addItemType(15, R.layout.item_imessage_09_01);
        addItemType(16, R.layout.item_imessage_09_02);
        addItemType(4, R.layout.item_imessage_03_01);
        addItemType(5, R.layout.item_imessage_03_02);
        addItemType(6, R.layout.item_imessage_04_01);
        addItemType(7, R.layout.item_imessage_04_02);
        addItemType(8, R.layout.item_imessage_05_01);
        addItemType(9, R.layout.item_imessage_05_02);
        addItemType(10, R.layout.item_imessage_06_01);
        addItemType(11, R.layout.item_imessage_06_02);
        addItemType(12, R.layout.item_imessage_07_01);
        addItemType(13, R.layout.item_imessage_07_02);
        addItemType(14, R.layout.item_imessage_08);
        addItemType(IMessageTable.PUBLISH_DYNAMIC_TIPS, R.layout.item_imessage_09);
        addItemType(101, R.layout.item_imessage_not_support);//此消息暂不支持该版本

        // Long presses on these content views, and taps on the ids in the next line (including
        // avatar, send-failure icon and publish button), go to the adapter's item child listeners
        // rather than being handled in this class.
        addChildLongClickViewIds(R.id.message_text, R.id.redpack_content_layout, R.id.voice_content_lay, R.id.gift_content_lay, R.id.message_sticker, R.id.location_content_lay, R.id.message_img);
        addChildClickViewIds(R.id.redpack_content_layout, R.id.voice_content_lay, R.id.gift_content_lay, R.id.location_content_lay, R.id.message_img, R.id.avatar, R.id.message_send_fail,R.id.publish);
    }

    /**
     * 加载头像
     */
    private void loadAvatar(IMessageTable table, CircleImageView avatarImg) {
        // Looks in the avatar cache first and queries ContactHelper only when the cached URL is
        // empty, caching the nickname from the same row. For the user's own messages the logged-in
        // avatar then replaces whatever was found, so the self avatar always comes from the login
        // model.
        try {
            //取缓存的数据
            String url = avatarUrlCache.get(table.sender_uid);

            //判断是否自己的信息
            boolean isSelf = (UserSessionManager.getInstance().getLoginModel() != null && table.sender_uid == UserSessionManager.getInstance().getLoginModel().uid);

            // An empty cached URL also counts as a miss, so a contact stored with no avatar is
            // looked up again on every bind.
            if (TextUtils.isEmpty(url)) {//缓存里面没有，从数据库里面取
                IMContactTable imContactTable = ContactHelper.getContactByUid(table.sender_uid);
                if (imContactTable != null) {
                    url = imContactTable.avatarUrl;
                    avatarUrlCache.put(table.sender_uid, url);
                    //同时缓存昵称
                    nicknameCache.put(table.sender_uid, imContactTable.nickname);
                }
            }
            if (isSelf) { //自己的头像
                if (UserSessionManager.getInstance().getLoginModel() != null) {
                    url = UserSessionManager.getInstance().getLoginModel().avatarUrl;
                } else {
                    url = null;
                }
            }
            // url can still be null here when no contact row or no login model exists; the default
            // avatar is passed as both the placeholder and the error drawable.
            ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), avatarImg, url, R.mipmap.default_avatar, R.mipmap.default_avatar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //绑定base信息
    private void bindBaseInfo(BaseViewHolder helper, IMessageTable table) {
        // Shared header binding: the send-state icon for own messages, then avatar, time and
        // recall. loadAvatar, bindTime and bindRecall each catch their own exceptions, so a
        // failure in one still lets the later steps run.
        try {
            CircleImageView avatarImg = helper.getView(R.id.avatar);
            boolean isSelf = (UserSessionManager.getInstance().getLoginModel() != null && table.sender_uid == UserSessionManager.getInstance().getLoginModel().uid);
            if (isSelf) {
                ImageView sendFaillImg = helper.getView(R.id.message_send_fail);
                // Status 0 and 1 hide the failure icon with INVISIBLE, which keeps its space, and
                // any other status shows it. Received messages never touch this view.
                if (table.status == 0 || table.status == 1) {
                    sendFaillImg.setVisibility(View.INVISIBLE);
                } else {
                    sendFaillImg.setVisibility(View.VISIBLE);
                }
            }
            loadAvatar(table, avatarImg);
            bindTime(helper, table);
            bindRecall(helper, table);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定礼物的消息
     */
    private void bindGift(BaseViewHolder helper, IMessageTable item) {
        // Gift rows get no read status. With a positive price, the content and the price go
        // through the price format string; a zero or negative price shows the content alone.
        try {
            bindBaseInfo(helper, item);
            TextView gift_title = helper.getView(R.id.gift_title);
            TextView gift_content = helper.getView(R.id.gift_content);
            ImageView gift_img = helper.getView(R.id.gift_img);
            gift_title.setText(item.giftTitle);
            if (item.giftPrice > 0) {
                gift_content.setText(getContext().getString(R.string.imessage_gift_content_price_format, item.content, item.giftPrice));
            } else {
                gift_content.setText(item.content);
            }
            ImageLoadUtils.loadWebpUrl(getContext(), gift_img, item.giftUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定图片消息
     */
    private void bindImage(BaseViewHolder helper, IMessageTable item) {
        // The image view is sized from the stored image dimensions before the load starts, so the
        // bubble already has its final size while loading. Base info and read status are bound
        // after the load call.
        try {
            ImageView fileImageView = helper.getView(R.id.message_img);
            //设置最大宽高
            int maxWidth = (int) (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() * 0.65);
            int maxHeight = (int) (com.blankj.utilcode.util.ScreenUtils.getScreenHeight() * 0.45);
            //设置最小宽高
            int minWidth = (int) (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() * 0.35);
            int minHeight = (int) (com.blankj.utilcode.util.ScreenUtils.getScreenHeight() * 0.08);
            //按照一定的比例缩放图片
            int realWidth;
            int realHeight;
            // set and set1 are the scale factors that would bring the width or the height to its
            // maximum, and the side with the smaller factor is the limiting one. Example on a
            // 1080x1920 screen (max 702x864): a 4000x1000 image gives 0.1755 against 0.864, so the
            // else branch caps the height at 864 and gets width 3456. It then clamps the width to
            // 702 and the height to 175.
            double set = 1.0 * maxWidth / item.imgW;
            double set1 = 1.0 * maxHeight / item.imgH;
            if (set > set1) {//先按宽度缩放，高度超出最大值时再按最大高度缩放
                // An image already narrower than the maximum keeps its own width, so this step
                // never scales up.
                if (item.imgW <= maxWidth) {
                    realWidth = item.imgW;
                } else {//宽度为最大边长
                    realWidth = maxWidth;
                }
                realHeight = (int) ((realWidth * 1.0 / item.imgW) * item.imgH);
                if (realHeight > maxHeight) {
                    realWidth = (int) ((maxHeight * 1.0 / realHeight) * realWidth);
                    realHeight = maxHeight;
                }
            } else {//先按高度缩放，宽度超出最大值时再按最大宽度缩放
                if (item.imgH <= maxHeight) {
                    realHeight = item.imgH;
                } else {//高度为最大边长
                    realHeight = maxHeight;
                }
                realWidth = (int) ((realHeight * 1.0 / item.imgH) * item.imgW);
                if (realWidth > maxWidth) {
                    realHeight = (int) ((maxWidth * 1.0 / realWidth) * realHeight);
                    realWidth = maxWidth;
                }
            }

            // Small results are raised to the minimum. A wide image whose height is below
            // minHeight is stretched to minHeight, keeping its ratio, with the width capped at
            // maxWidth. Otherwise the width becomes minWidth and the height scales with it, capped
            // at maxHeight. Example with minimums 378x153: 100x50 becomes 306x153, while 50x50
            // becomes 378x378.
            if (realWidth < minWidth || realHeight < minHeight) {
                if (realWidth > realHeight && realHeight < minHeight) {
                    int new_realHeight;
                    int new_realWidth = (int) ((minHeight * 1.0 / realHeight) * realWidth);
                    if (new_realWidth > maxWidth) {
                        new_realWidth = maxWidth;
                    }
                    new_realHeight = minHeight;
                    realWidth = new_realWidth;
                    realHeight = new_realHeight;
                } else {
                    int new_realWidth;
                    int new_realHeight = (int) ((minWidth * 1.0 / realWidth) * realHeight);
                    if (new_realHeight > maxHeight) {
                        new_realHeight = maxHeight;
                    }
                    new_realWidth = minWidth;
                    realWidth = new_realWidth;
                    realHeight = new_realHeight;
                }
            }

            // Any side still zero after the steps above falls back to a square of minWidth.
            if (realWidth == 0 || realHeight == 0) {
                realWidth = realHeight = minWidth;
            }

            ViewGroup.LayoutParams fileParams = fileImageView.getLayoutParams();
            fileParams.width = realWidth;
            fileParams.height = realHeight;
            fileImageView.setLayoutParams(fileParams);
            boolean isSelf = (UserSessionManager.getInstance().getLoginModel() != null && item.sender_uid == UserSessionManager.getInstance().getLoginModel().uid);
            // Own messages prefer the local file path while that file still exists; in every other
            // case the remote fileUrl is loaded.
            if (isSelf && com.blankj.utilcode.util.FileUtils.isFileExists(item.localPath)) {//自己发送且本地文件存在时加载本地图片
                ImageLoadUtils.loadUrlWithPlaceholderAndError(getContext(), fileImageView, item.localPath, R.drawable.emojitoolbar_default_img_load_bg, R.drawable.emojitoolbar_default_img_load_bg);
            } else {
                ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), fileImageView, item.fileUrl, R.drawable.emojitoolbar_default_img_load_bg, R.drawable.emojitoolbar_default_img_load_bg);
            }

            bindBaseInfo(helper, item);
            bindReadStatus(helper, item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定地址消息
     */
    private void bindLocation(BaseViewHolder helper, IMessageTable item) {
        try {
            bindBaseInfo(helper, item);
            bindReadStatus(helper, item);
            ImageView location_img = helper.getView(R.id.location_img);
            TextView location_title = helper.getView(R.id.title);
            TextView location_address = helper.getView(R.id.content);
            //加载地图
            int w = com.blankj.utilcode.util.SizeUtils.dp2px(130.0F);
            int h = com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - com.blankj.utilcode.util.SizeUtils.dp2px(100.0F);
            String url = "https://restapi.amap.com/v3/staticmap?location=" + item.longitude + "," + item.latitude + "&zoom=14&size=" + h + "*" + w + "&key=" + ConfigManager.getInstance().getConfig().getAmapWebApiKey();
            ImageLoadUtils.loadUrlWithPlaceholderAndError(getContext(), location_img, url, R.mipmap.default_location_img, R.mipmap.default_location_img);
            location_title.setText(item.addressTitle);
            location_address.setText(item.address);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定一些不需要特殊处理的消息
     */
    private void bindSimpleMessage(BaseViewHolder helper, IMessageTable item) {
        try {
            bindBaseInfo(helper, item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定自己发出去的消息的阅读状态
     */
    private void bindReadStatus(BaseViewHolder helper, IMessageTable item) {
        try {
            // Only own messages touch the read_status view, and received ones return before it is
            // looked up. Besides status 0 or 1, the label also needs the logged-in user to be a
            // member; in any other case it is hidden with GONE.
            boolean isSelf = (UserSessionManager.getInstance().getLoginModel() != null && item.sender_uid == UserSessionManager.getInstance().getLoginModel().uid);
            if (!isSelf) return;
            TextView read_status = helper.getView(R.id.read_status);
            //只有status为0或1时才显示阅读状态
            if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().isMember && (item.status == 0 || item.status == 1)) {
                read_status.setVisibility(View.VISIBLE);
                read_status.setText(item.msgIsRead ? R.string.have_read : R.string.unread);
            } else {
                read_status.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定表情的消息
     */
    private void bindSticker(BaseViewHolder helper, IMessageTable item) {
        try {
            bindBaseInfo(helper, item);
            bindReadStatus(helper, item);
            //显示表情
            ImageView imageView = helper.getView(R.id.message_sticker);
            // A non-empty animated URI takes priority. The plain stickerUri is used only when the
            // animated one is empty or null, and it goes through the WebP loader.
            if (!TextUtils.isEmpty(item.stickerAnimatedUri)) { //加载动态表情
                ImageLoadUtils.loadUrlWithPlaceholderAndError(getContext(), imageView, item.stickerAnimatedUri, R.drawable.default_sticker_bg, R.drawable.default_sticker_bg);
            } else {//加载普通表情
                ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), imageView, item.stickerUri, R.drawable.default_sticker_bg, R.drawable.default_sticker_bg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定文本消息
     */
    private void bindText(BaseViewHolder helper, IMessageTable item) {
        try {
            bindBaseInfo(helper, item);
            bindReadStatus(helper, item);
            //展示Emoji文字
            EmojiTextView messageTextView = helper.getView(R.id.message_text);
            messageTextView.setText(item.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定语音消息
     */
    private void bindVoice(BaseViewHolder helper, IMessageTable item) {
        try {
            bindBaseInfo(helper, item);
            bindReadStatus(helper, item);
            //语音时长
            TextView voiceText = helper.getView(R.id.message_voice);
            //播放动画
            AudioPlayAnimView audioPlayAnimView = helper.getView(R.id.voice_anim);
            // Both branches are needed because holders are reused: without stopFrames, a recycled
            // row could keep animating for a message that is not playing.
            if (item.isPlayVoice) {//正在播放
                audioPlayAnimView.startFrames();
            } else {
                audioPlayAnimView.stopFrames();
            }
            voiceText.setText(getContext().getResources().getString(R.string.voice_message_duration, item.duration));
            boolean isSelf = (UserSessionManager.getInstance().getLoginModel() != null && item.sender_uid == UserSessionManager.getInstance().getLoginModel().uid);
            // The unread dot is handled only for received voice messages and is hidden once
            // voiceIsRead is set.
            if (!isSelf) {
                //未阅读小红点
                ImageView unreadDot = helper.getView(R.id.unread_dot);
                unreadDot.setVisibility(item.voiceIsRead ? View.GONE : View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定是否已经撤回
     */
    private void bindRecall(BaseViewHolder helper, IMessageTable item) {
        // A recalled message swaps the content layout for a notice. Own messages get a fixed text.
        // Other messages get a text with the sender's nickname, taken from the cache or, on a
        // miss, from the contact table, which also fills the avatar cache. When no nickname is
        // found, a generic text is shown.
        try {
            TextView recallTextView = helper.getView(R.id.recall);
            View messageContentLayout = helper.getView(R.id.msg_content_lay);
            boolean isSelf = (UserSessionManager.getInstance().getLoginModel() != null && item.sender_uid == UserSessionManager.getInstance().getLoginModel().uid);
            if (item.isRecall) {
                recallTextView.setVisibility(View.VISIBLE);
                messageContentLayout.setVisibility(View.GONE);
                if (isSelf) {
                    recallTextView.setText(R.string.recall_message_02);
                } else {
                    String nickname = nicknameCache.get(item.sender_uid);
                    if (TextUtils.isEmpty(nickname)) {
                        IMContactTable imContactTable = ContactHelper.getContactByUid(item.sender_uid);
                        if (imContactTable != null) {
                            nickname = imContactTable.nickname;
                            nicknameCache.put(item.sender_uid, nickname);
                            avatarUrlCache.put(item.sender_uid, imContactTable.avatarUrl);
                        }
                    }
                    if (!TextUtils.isEmpty(nickname)) {
                        recallTextView.setText(getContext().getString(R.string.recall_message_03, nickname));
                    } else {
                        recallTextView.setText(R.string.recall_message_01);
                    }
                }
            } else {
                // Both views are reset for messages that are not recalled, because a reused holder
                // may have been showing a recall notice.
                recallTextView.setVisibility(View.GONE);
                messageContentLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定时间
     */
    private void bindTime(BaseViewHolder helper, IMessageTable item) {
        try {
            TextView timeTextView = helper.getView(R.id.message_time);
            if (item.isTimeShow) {//显示时间
                timeTextView.setVisibility(View.VISIBLE);
                // sendTime is read as milliseconds since the epoch, as java.util.Date expects, and
                // only messages flagged isTimeShow show the header.
                timeTextView.setText(TimeFormatUtils.formatTimeAuto(new Date(item.sendTime), true));
            } else {
                timeTextView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定提示消息
     */
    private void bindTipMessage(BaseViewHolder helper, IMessageTable item) {
        // Tip rows (type 14) get no avatar, send state or recall handling; only the time header
        // and the text are bound.
        try {
            bindTime(helper, item);
            TextView messageTextView = helper.getView(R.id.message);
            messageTextView.setText(item.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IMessageTable item) {
        try {
            // Each pair of types maps to one bind method, and 12/13 get only base info. Any other
            // type, such as 101, falls to default and leaves the row as inflated.
            int type = item.getItemType();
            switch (type) {
                case 0:
                case 1:
                    bindText(helper, item);
                    break;
                case 2:
                case 3:
                case 15:
                case 16:
                    bindImage(helper, item);
                    break;
                case 4:
                case 5:
                    bindSticker(helper, item);
                    break;
                case 6:
                case 7:
                    bindLocation(helper, item);
                    break;
                case 8:
                case 9:
                    bindVoice(helper, item);
                    break;
                case 10:
                case 11:
                    bindGift(helper, item);
                    break;
                case 12:
                case 13:
                    bindSimpleMessage(helper, item);
                    break;
                case 14:
                    // 提示文字特殊处理
                    bindTipMessage(helper, item);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
