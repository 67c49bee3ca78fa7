package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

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
    @Nullness.NonNull
    private final LinearLayout rootLayout;
    @Nullness.NonNull
    public final ItemView aboutView;
    @Nullness.NonNull
    public final ItemView accountSecurityView;
    @Nullness.NonNull
    public final CircleImageView avatarImage;
    @Nullness.NonNull
    public final ItemView checkinTaskView;
    @Nullness.NonNull
    public final LinearLayout fansNumLayout;
    @Nullness.NonNull
    public final TextView followNum;
    @Nullness.NonNull
    public final LinearLayout followNumLayout;
    @Nullness.NonNull
    public final TextView followedNum;
    @Nullness.NonNull
    public final ToolbarCenterTitleBinding actionBar;
    @Nullness.NonNull
    public final TextView friendNum;
    @Nullness.NonNull
    public final LinearLayout friendNumLayout;
    @Nullness.NonNull
    public final ItemView helpFeedbackView;
    @Nullness.NonNull
    public final RelativeLayout contentLayout;
    @Nullness.NonNull
    public final ItemView memberCenterView;
    @Nullness.NonNull
    public final ItemView myCoinView;
    @Nullness.NonNull
    public final ItemView myCollectView;
    @Nullness.NonNull
    public final ItemView myGiftView;
    @Nullness.NonNull
    public final ItemView myWalletView;
    @Nullness.NonNull
    public final TextView nicknameText;
    @Nullness.NonNull
    public final TextView praiseNum;
    @Nullness.NonNull
    public final LinearLayout praiseNumLayout;
    @Nullness.NonNull
    public final SmartRefreshLayout refreshLayout;
    @Nullness.NonNull
    public final ItemView settingView;
    @Nullness.NonNull
    public final ItemView stickerStoreView;
    @Nullness.NonNull
    public final TextView vipTag;
    @Nullness.NonNull
    public final ItemView visitorsView;

    private FragmentMainNav04Binding(@Nullness.NonNull LinearLayout rootView,
            @Nullness.NonNull ItemView aboutView,
            @Nullness.NonNull ItemView accountSecurityView,
            @Nullness.NonNull CircleImageView avatarImg,
            @Nullness.NonNull ItemView checkinTaskView,
            @Nullness.NonNull LinearLayout fansNumLay,
            @Nullness.NonNull TextView followNum,
            @Nullness.NonNull LinearLayout followNumLay,
            @Nullness.NonNull TextView followedNum,
            @Nullness.NonNull ToolbarCenterTitleBinding fragmentActionbar04,
            @Nullness.NonNull TextView friendNum,
            @Nullness.NonNull LinearLayout friendNumLay,
            @Nullness.NonNull ItemView helpFeedbackView,
            @Nullness.NonNull RelativeLayout lay01,
            @Nullness.NonNull ItemView memberCenterView,
            @Nullness.NonNull ItemView myCoinView,
            @Nullness.NonNull ItemView myCollectView,
            @Nullness.NonNull ItemView myGiftView,
            @Nullness.NonNull ItemView myWalletView,
            @Nullness.NonNull TextView nickname,
            @Nullness.NonNull TextView praiseNum,
            @Nullness.NonNull LinearLayout praiseNumLay,
            @Nullness.NonNull SmartRefreshLayout refreshLayout,
            @Nullness.NonNull ItemView settingView,
            @Nullness.NonNull ItemView stickerStoreView,
            @Nullness.NonNull TextView vipTag,
            @Nullness.NonNull ItemView visitorsView) {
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
    @Nullness.NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @Nullness.NonNull
    public static FragmentMainNav04Binding inflate(@Nullness.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullness.NonNull
    public static FragmentMainNav04Binding inflate(@Nullness.NonNull LayoutInflater inflater,
            @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main_nav_04, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullness.NonNull
    public static FragmentMainNav04Binding bind(@Nullness.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.about_view;
            ItemView aboutView = (ItemView) ViewFinder.findChildViewById(rootView, R.id.about_view);
            if (aboutView != null) {
                id = R.id.account_security_view;
                ItemView accountSecurityView = (ItemView) ViewFinder.findChildViewById(rootView, R.id.account_security_view);
                if (accountSecurityView != null) {
                    id = R.id.avatarImg;
                    CircleImageView avatarImg = (CircleImageView) ViewFinder.findChildViewById(rootView, R.id.avatarImg);
                    if (avatarImg != null) {
                        id = R.id.checkin_task_view;
                        ItemView checkinTaskView = (ItemView) ViewFinder.findChildViewById(rootView, R.id.checkin_task_view);
                        if (checkinTaskView != null) {
                            id = R.id.fans_num_lay;
                            LinearLayout fansNumLay = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.fans_num_lay);
                            if (fansNumLay != null) {
                                id = R.id.follow_num;
                                TextView followNum = (TextView) ViewFinder.findChildViewById(rootView, R.id.follow_num);
                                if (followNum != null) {
                                    id = R.id.follow_num_lay;
                                    LinearLayout followNumLay = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.follow_num_lay);
                                    if (followNumLay != null) {
                                        id = R.id.followed_num;
                                        TextView followedNum = (TextView) ViewFinder.findChildViewById(rootView, R.id.followed_num);
                                        if (followedNum != null) {
                                            id = R.id.fragment_actionbar_04;
                                            View fragmentActionbar04 = ViewFinder.findChildViewById(rootView, R.id.fragment_actionbar_04);
                                            if (fragmentActionbar04 != null) {
                                                ToolbarCenterTitleBinding binding1 = ToolbarCenterTitleBinding.bind(fragmentActionbar04);
                                                id = R.id.friend_num;
                                                TextView friendNum = (TextView) ViewFinder.findChildViewById(rootView, R.id.friend_num);
                                                if (friendNum != null) {
                                                    id = R.id.friend_num_lay;
                                                    LinearLayout friendNumLay = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.friend_num_lay);
                                                    if (friendNumLay != null) {
                                                        id = R.id.help_feedback;
                                                        ItemView helpFeedbackView = (ItemView) ViewFinder.findChildViewById(rootView, R.id.help_feedback);
                                                        if (helpFeedbackView != null) {
                                                            id = R.id.lay_01;
                                                            RelativeLayout lay01 = (RelativeLayout) ViewFinder.findChildViewById(rootView, R.id.lay_01);
                                                            if (lay01 != null) {
                                                                id = R.id.member_center_view;
                                                                ItemView memberCenterView = (ItemView) ViewFinder.findChildViewById(rootView, R.id.member_center_view);
                                                                if (memberCenterView != null) {
                                                                    id = R.id.my_coin_view;
                                                                    ItemView myCoinView = (ItemView) ViewFinder.findChildViewById(rootView, R.id.my_coin_view);
                                                                    if (myCoinView != null) {
                                                                        id = R.id.my_collect_view;
                                                                        ItemView myCollectView = (ItemView) ViewFinder.findChildViewById(rootView, R.id.my_collect_view);
                                                                        if (myCollectView != null) {
                                                                            id = R.id.my_gift_view;
                                                                            ItemView myGiftView = (ItemView) ViewFinder.findChildViewById(rootView, R.id.my_gift_view);
                                                                            if (myGiftView != null) {
                                                                                id = R.id.my_wallet_view;
                                                                                ItemView myWalletView = (ItemView) ViewFinder.findChildViewById(rootView, R.id.my_wallet_view);
                                                                                if (myWalletView != null) {
                                                                                    id = R.id.nickname;
                                                                                    TextView nickname = (TextView) ViewFinder.findChildViewById(rootView, R.id.nickname);
                                                                                    if (nickname != null) {
                                                                                        id = R.id.praise_num;
                                                                                        TextView praiseNum = (TextView) ViewFinder.findChildViewById(rootView, R.id.praise_num);
                                                                                        if (praiseNum != null) {
                                                                                            id = R.id.praise_num_lay;
                                                                                            LinearLayout praiseNumLay = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.praise_num_lay);
                                                                                            if (praiseNumLay != null) {
                                                                                                id = R.id.refreshLayout;
                                                                                                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, R.id.refreshLayout);
                                                                                                if (refreshLayout != null) {
                                                                                                    id = R.id.setting_view;
                                                                                                    ItemView settingView = (ItemView) ViewFinder.findChildViewById(rootView, R.id.setting_view);
                                                                                                    if (settingView != null) {
                                                                                                        id = R.id.sticker_store_view;
                                                                                                        ItemView stickerStoreView = (ItemView) ViewFinder.findChildViewById(rootView, R.id.sticker_store_view);
                                                                                                        if (stickerStoreView != null) {
                                                                                                            id = R.id.vip_tag;
                                                                                                            TextView vipTag = (TextView) ViewFinder.findChildViewById(rootView, R.id.vip_tag);
                                                                                                            if (vipTag != null) {
                                                                                                                id = R.id.visitors_view;
                                                                                                                ItemView visitorsView = (ItemView) ViewFinder.findChildViewById(rootView, R.id.visitors_view);
                                                                                                                if (visitorsView != null) {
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
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
