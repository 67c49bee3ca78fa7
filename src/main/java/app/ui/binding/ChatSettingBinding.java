/*
 * Holds typed references to the views of the activity_chat_setting layout, so callers can use them
 * without repeated lookups. Callers either inflate the layout through one of the inflate methods,
 * which hand the new root to bind, or pass an already inflated root to bind directly. bind looks
 * up each required child by id in a fixed order and constructs the holder only when all fifteen
 * are found; otherwise it throws an exception naming the first missing id. Every field is final,
 * so the references stay fixed for the life of the object.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aoyou.ouyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.itemview.ItemView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatSettingBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the view it receives to LinearLayout, so this is only set
     * when that cast succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ItemView blacklist;

    @NonNull
    public final ItemView chatSyn;

    @NonNull
    public final ItemView clearChat;

    @NonNull
    public final ItemView complaint;

    @NonNull
    public final ImageView disturbIcon;

    @NonNull
    public final ImageView homeIcon;

    @NonNull
    public final LinearLayout imgsLay;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ItemView searchChat;

    @NonNull
    public final ItemView toppingSetting;

    @NonNull
    public final ImageView videoIcon;

    @NonNull
    public final ImageView voiceIcon;

    /**
     * Private so that instances come only from bind, which guarantees every argument was found in
     * the view tree; the constructor itself does no checking.
     */
    private ChatSettingBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
            @NonNull ItemView blacklist, @NonNull ItemView chatSyn, @NonNull ItemView clearChat,
            @NonNull ItemView complaint, @NonNull ImageView disturbIcon,
            @NonNull ImageView homeIcon, @NonNull LinearLayout imgsLay, @NonNull TextView nickname,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ItemView searchChat, @NonNull ItemView toppingSetting,
            @NonNull ImageView videoIcon, @NonNull ImageView voiceIcon) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.blacklist = blacklist;
        this.chatSyn = chatSyn;
        this.clearChat = clearChat;
        this.complaint = complaint;
        this.disturbIcon = disturbIcon;
        this.homeIcon = homeIcon;
        this.imgsLay = imgsLay;
        this.nickname = nickname;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchChat = searchChat;
        this.toppingSetting = toppingSetting;
        this.videoIcon = videoIcon;
        this.voiceIcon = voiceIcon;
    }

    /**
     * Returns the same view that bind received, which the inflate overload adds to the parent when
     * asked.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes have no container to be resolved
     * against and the root is attached nowhere.
     */
    @NonNull
    public static ChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only to resolve the root's layout params; attaching is done separately so
     * bind always receives the inflated root. When attachToParent is true, parent must be non-null
     * because addView is called on it.
     */
    @NonNull
    public static ChatSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false matters: with true, LayoutInflater would return parent instead of the new
        // root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_chat_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatSettingBinding bind(@NonNull View rootView) {
        // Set before every lookup, so when a lookup fails it still holds the missing id and the
        // code after the block can report it.
        int id;
        // Labeled block used as an early exit: any missing view breaks out to the exception below,
        // and only a complete set reaches the return inside. Lookups run in this order and stop at
        // the first miss; e.g. if avatar is found but blacklist is not, id is R.id.blacklist and
        // the later ids are never checked.
        missingId: {
            id = R.id.avatar;
            // findChildViewById searches the views below rootView and yields null when no view
            // with this id is found there, which the check turns into a break.
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.blacklist;
            ItemView blacklist = ViewBindings.findChildViewById(rootView, id);
            if (blacklist == null) {
                break missingId;
            }

            id = R.id.chat_syn;
            ItemView chatSyn = ViewBindings.findChildViewById(rootView, id);
            if (chatSyn == null) {
                break missingId;
            }

            id = R.id.clear_chat;
            ItemView clearChat = ViewBindings.findChildViewById(rootView, id);
            if (clearChat == null) {
                break missingId;
            }

            id = R.id.complaint;
            ItemView complaint = ViewBindings.findChildViewById(rootView, id);
            if (complaint == null) {
                break missingId;
            }

            id = R.id.disturb_icon;
            ImageView disturbIcon = ViewBindings.findChildViewById(rootView, id);
            if (disturbIcon == null) {
                break missingId;
            }

            id = R.id.home_icon;
            ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeIcon == null) {
                break missingId;
            }

            id = R.id.imgs_lay;
            LinearLayout imgsLay = ViewBindings.findChildViewById(rootView, id);
            if (imgsLay == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.search_chat;
            ItemView searchChat = ViewBindings.findChildViewById(rootView, id);
            if (searchChat == null) {
                break missingId;
            }

            id = R.id.topping_setting;
            ItemView toppingSetting = ViewBindings.findChildViewById(rootView, id);
            if (toppingSetting == null) {
                break missingId;
            }

            id = R.id.video_icon;
            ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
            if (videoIcon == null) {
                break missingId;
            }

            id = R.id.voice_icon;
            ImageView voiceIcon = ViewBindings.findChildViewById(rootView, id);
            if (voiceIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when
            // every child was found.
            return new ChatSettingBinding((LinearLayout) rootView, avatar, blacklist, chatSyn,
                    clearChat, complaint, disturbIcon, homeIcon, imgsLay, nickname, recyclerView,
                    refreshLayout, searchChat, toppingSetting, videoIcon, voiceIcon);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form, so the message ends in id/clear_chat when that view was the one
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
