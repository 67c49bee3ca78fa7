/*
 * Binds the profile-style fragment_main_nav_04 layout into final typed fields. These cover the
 * avatar, nickname and VIP tag; four counters (follows, followers, friends, praises) with their
 * tappable containers; a column of ItemView menu entries; a nested action bar binding; and the
 * refresh layout. The inflate overloads build the tree and hand the root to bind. bind searches
 * for 26 required children one after another in alphabetical order of id name, nesting each next
 * lookup inside the success of the previous one. The object is constructed only when every lookup
 * succeeds; the first null ends the search with a NullPointerException naming that id.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.itemview.ItemView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMainNav04Binding implements ViewBinding {
    /**
     * The tree's root view, exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ItemView aboutView;
    @NonNull
    public final ItemView accountSecurityView;
    /**
     * A CircleImageView, so any image set on it is shown clipped to a circle; it is found under
     * the id avatarImg.
     */
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ItemView checkinTaskView;
    /**
     * Each counter comes as a pair: a LinearLayout container from an id ending in _num_lay and a
     * TextView holding the number. fansNumLayout's number is the TextView with id followed_num.
     */
    @NonNull
    public final LinearLayout fansNumLayout;
    @NonNull
    public final TextView followNum;
    @NonNull
    public final LinearLayout followNumLayout;
    @NonNull
    public final TextView followedNum;
    /**
     * A nested binding for the included toolbar layout, resolved from the id
     * fragment_actionbar_04, not from an id matching the field name.
     */
    @NonNull
    public final ToolbarCenterTitleBinding actionBar;
    @NonNull
    public final TextView friendNum;
    @NonNull
    public final LinearLayout friendNumLayout;
    @NonNull
    public final ItemView helpFeedbackView;
    /**
     * Resolved from the id lay_01; the field name is the only description the code gives of its
     * role.
     */
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ItemView memberCenterView;
    @NonNull
    public final ItemView myCoinView;
    @NonNull
    public final ItemView myCollectView;
    @NonNull
    public final ItemView myGiftView;
    @NonNull
    public final ItemView myWalletView;
    /**
     * Resolved from the id nickname.
     */
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView praiseNum;
    @NonNull
    public final LinearLayout praiseNumLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ItemView settingView;
    @NonNull
    public final ItemView stickerStoreView;
    @NonNull
    public final TextView vipTag;
    @NonNull
    public final ItemView visitorsView;

    /**
     * Takes 26 views plus the root, in the same alphabetical id order bind uses. Many parameters
     * share the type ItemView, LinearLayout or TextView, so swapping two of them in the call from
     * bind still compiles but would wire fields to the wrong views.
     */
    private FragmentMainNav04Binding(@NonNull LinearLayout rootView,
            @NonNull ItemView aboutView,
            @NonNull ItemView accountSecurityView,
            @NonNull CircleImageView avatarImg,
            @NonNull ItemView checkinTaskView,
            @NonNull LinearLayout fansNumLay,
            @NonNull TextView followNum,
            @NonNull LinearLayout followNumLay,
            @NonNull TextView followedNum,
            @NonNull ToolbarCenterTitleBinding fragmentActionbar04,
            @NonNull TextView friendNum,
            @NonNull LinearLayout friendNumLay,
            @NonNull ItemView helpFeedbackView,
            @NonNull RelativeLayout lay01,
            @NonNull ItemView memberCenterView,
            @NonNull ItemView myCoinView,
            @NonNull ItemView myCollectView,
            @NonNull ItemView myGiftView,
            @NonNull ItemView myWalletView,
            @NonNull TextView nickname,
            @NonNull TextView praiseNum,
            @NonNull LinearLayout praiseNumLay,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ItemView settingView,
            @NonNull ItemView stickerStoreView,
            @NonNull TextView vipTag,
            @NonNull ItemView visitorsView) {
        // Each assignment maps one parameter to its field. Where the names differ (avatarImg,
        // fansNumLay, fragmentActionbar04, lay01, nickname), the field keeps the view under a new
        // name.
        this.rootLayout = rootView;
        this.aboutView = aboutView;
        this.accountSecurityView = accountSecurityView;
        this.avatarImage = avatarImg;
        this.checkinTaskView = checkinTaskView;
        this.fansNumLayout = fansNumLay;
        this.followNum = followNum;
        this.followNumLayout = followNumLay;
        this.followedNum = followedNum;
        this.actionBar = fragmentActionbar04;
        this.friendNum = friendNum;
        this.friendNumLayout = friendNumLay;
        this.helpFeedbackView = helpFeedbackView;
        this.contentLayout = lay01;
        this.memberCenterView = memberCenterView;
        this.myCoinView = myCoinView;
        this.myCollectView = myCollectView;
        this.myGiftView = myGiftView;
        this.myWalletView = myWalletView;
        this.nicknameText = nickname;
        this.praiseNum = praiseNum;
        this.praiseNumLayout = praiseNumLay;
        this.refreshLayout = refreshLayout;
        this.settingView = settingView;
        this.stickerStoreView = stickerStoreView;
        this.vipTag = vipTag;
        this.visitorsView = visitorsView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentMainNav04Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainNav04Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root can take layout params from it. Attaching happens
        // in the next step, and it requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_main_nav_04, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainNav04Binding bind(@NonNull View rootView) {
        int id;
        // All 26 nested ifs sit inside this labeled block, so any null lookup drops straight to
        // the single throw after it. id is overwritten before every search, so it always names the
        // view being looked for at the moment of failure. For example, if about_view and
        // account_security_view are found but avatarImg is missing, id holds R.id.avatarImg and
        // the exception names that resource.
        missingId: {
            id = R.id.about_view;
            // findChildViewById searches the root's descendants. A returned view that is not an
            // ItemView fails the cast with ClassCastException, not with the missing-view error.
            ItemView aboutView = (ItemView) ViewBindings.findChildViewById(rootView, R.id.about_view);
            if (aboutView != null) {
                id = R.id.account_security_view;
                ItemView accountSecurityView = (ItemView) ViewBindings.findChildViewById(rootView, R.id.account_security_view);
                if (accountSecurityView != null) {
                    id = R.id.avatarImg;
                    CircleImageView avatarImg = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.avatarImg);
                    if (avatarImg != null) {
                        id = R.id.checkin_task_view;
                        ItemView checkinTaskView = (ItemView) ViewBindings.findChildViewById(rootView, R.id.checkin_task_view);
                        if (checkinTaskView != null) {
                            id = R.id.fans_num_lay;
                            LinearLayout fansNumLay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.fans_num_lay);
                            if (fansNumLay != null) {
                                id = R.id.follow_num;
                                TextView followNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.follow_num);
                                if (followNum != null) {
                                    id = R.id.follow_num_lay;
                                    LinearLayout followNumLay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.follow_num_lay);
                                    if (followNumLay != null) {
                                        id = R.id.followed_num;
                                        TextView followedNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.followed_num);
                                        if (followedNum != null) {
                                            id = R.id.fragment_actionbar_04;
                                            // The include is first found as a plain View so its
                                            // own binding class can check the views inside it.
                                            View fragmentActionbar04 = ViewBindings.findChildViewById(rootView, R.id.fragment_actionbar_04);
                                            if (fragmentActionbar04 != null) {
                                                // ToolbarCenterTitleBinding.bind runs its own
                                                // required-view checks. If the toolbar include lacks
                                                // a child, the failure surfaces from that call, and
                                                // this method's id-based message is never built.
                                                ToolbarCenterTitleBinding binding1 = ToolbarCenterTitleBinding.bind(fragmentActionbar04);
                                                id = R.id.friend_num;
                                                TextView friendNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.friend_num);
                                                if (friendNum != null) {
                                                    id = R.id.friend_num_lay;
                                                    LinearLayout friendNumLay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.friend_num_lay);
                                                    if (friendNumLay != null) {
                                                        // The id help_feedback has no _view suffix, unlike
                                                        // the other menu entries, and the field takes the
                                                        // name helpFeedbackView.
                                                        id = R.id.help_feedback;
                                                        ItemView helpFeedbackView = (ItemView) ViewBindings.findChildViewById(rootView, R.id.help_feedback);
                                                        if (helpFeedbackView != null) {
                                                            id = R.id.lay_01;
                                                            // lay_01 is stored as contentLayout, so code
                                                            // searching for the id by field name will not find
                                                            // it.
                                                            RelativeLayout lay01 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.lay_01);
                                                            if (lay01 != null) {
                                                                id = R.id.member_center_view;
                                                                ItemView memberCenterView = (ItemView) ViewBindings.findChildViewById(rootView, R.id.member_center_view);
                                                                if (memberCenterView != null) {
                                                                    id = R.id.my_coin_view;
                                                                    ItemView myCoinView = (ItemView) ViewBindings.findChildViewById(rootView, R.id.my_coin_view);
                                                                    if (myCoinView != null) {
                                                                        id = R.id.my_collect_view;
                                                                        ItemView myCollectView = (ItemView) ViewBindings.findChildViewById(rootView, R.id.my_collect_view);
                                                                        if (myCollectView != null) {
                                                                            id = R.id.my_gift_view;
                                                                            ItemView myGiftView = (ItemView) ViewBindings.findChildViewById(rootView, R.id.my_gift_view);
                                                                            if (myGiftView != null) {
                                                                                id = R.id.my_wallet_view;
                                                                                ItemView myWalletView = (ItemView) ViewBindings.findChildViewById(rootView, R.id.my_wallet_view);
                                                                                if (myWalletView != null) {
                                                                                    id = R.id.nickname;
                                                                                    // Stored as nicknameText; callers set the displayed
                                                                                    // nickname through that field.
                                                                                    TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, R.id.nickname);
                                                                                    if (nickname != null) {
                                                                                        id = R.id.praise_num;
                                                                                        TextView praiseNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.praise_num);
                                                                                        if (praiseNum != null) {
                                                                                            id = R.id.praise_num_lay;
                                                                                            LinearLayout praiseNumLay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.praise_num_lay);
                                                                                            if (praiseNumLay != null) {
                                                                                                id = R.id.refreshLayout;
                                                                                                // The refresh layout is a child here, not the root,
                                                                                                // unlike the send gift layout, whose root view is
                                                                                                // its refresh layout.
                                                                                                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
                                                                                                if (refreshLayout != null) {
                                                                                                    id = R.id.setting_view;
                                                                                                    ItemView settingView = (ItemView) ViewBindings.findChildViewById(rootView, R.id.setting_view);
                                                                                                    if (settingView != null) {
                                                                                                        id = R.id.sticker_store_view;
                                                                                                        ItemView stickerStoreView = (ItemView) ViewBindings.findChildViewById(rootView, R.id.sticker_store_view);
                                                                                                        if (stickerStoreView != null) {
                                                                                                            id = R.id.vip_tag;
                                                                                                            TextView vipTag = (TextView) ViewBindings.findChildViewById(rootView, R.id.vip_tag);
                                                                                                            if (vipTag != null) {
                                                                                                                // The last of the 26 lookups. Only when it succeeds
                                                                                                                // are all locals non-null and ready for the
                                                                                                                // constructor.
                                                                                                                id = R.id.visitors_view;
                                                                                                                ItemView visitorsView = (ItemView) ViewBindings.findChildViewById(rootView, R.id.visitors_view);
                                                                                                                if (visitorsView != null) {
                                                                                                                    // The root is cast to LinearLayout, so the layout's
                                                                                                                    // top element must be one. Arguments are passed
                                                                                                                    // positionally in the constructor's alphabetical id
                                                                                                                    // order.
                                                                                                                    return new FragmentMainNav04Binding((LinearLayout) rootView, aboutView, accountSecurityView, avatarImg, checkinTaskView, fansNumLay, followNum, followNumLay, followedNum, binding1, friendNum, friendNumLay, helpFeedbackView, lay01, memberCenterView, myCoinView, myCollectView, myGiftView, myWalletView, nickname, praiseNum, praiseNumLay, refreshLayout, settingView, stickerStoreView, vipTag, visitorsView);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Built only after a failed lookup. getResourceName converts the stored int id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
