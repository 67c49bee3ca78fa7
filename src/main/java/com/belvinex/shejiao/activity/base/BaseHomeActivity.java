/*
 * Base for user profile screens with a collapsing cover header, a tabbed ViewPager, and a toolbar
 * that switches from transparent to white as the header scrolls away. setContentView runs after
 * the parent has found the toolbar, then sets up ImmersionBar, the tabs and an AppBarLayout offset
 * listener. Each offset change runs appBarChanger, which measures the header once, shrinks and
 * moves the large avatar, shows or hides the toolbar avatar, and recolours the toolbar.
 * bottomHeaderHeight, flagAvatarAvisible and toolbarSetBg carry state between calls so that work
 * is not repeated. When a view field these steps read is still null, the exception is caught and
 * printed, and that step is skipped.
 */
package com.belvinex.shejiao.activity.base;

import androidx.annotation.Nullable;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.adapter.PagerFragmentAdapter;
import com.belvinex.shejiao.utils.AnimUtils;
import com.belvinex.shejiao.utils.DateUtils;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;

import com.kekstudio.dachshundtablayout.indicators.DachshundIndicator;

/**
 * 用户主页的基类
 */
public class BaseHomeActivity extends BaseActivity {
    protected MenuItem menuItemOptions; // 更多操作选项
    protected CoordinatorLayout coordinatorLayout;
    protected AppBarLayout appBarLayout;
    protected CollapsingToolbarLayout collapsingToolbar;
    protected TextView nickText; // 昵称
    protected ImageView coverImage; // 封面图
    protected DachshundTabLayout tabLayout;
    protected com.belvinex.shejiao.ui.widget.TagView ageTag;
    protected com.belvinex.shejiao.ui.widget.TagView genderTag; // 年龄，性别
    protected com.belvinex.shejiao.ui.widget.TagView verificationTag; // 是否验证
    protected TextView statuTextView; // 状态
    protected CircleImageView avatar; // 头像
    protected CircleImageView avatarToolbar; // ToolBar头像
    protected TextView categoryText;
    protected TextView fanNum; // 粉丝数量
    protected TextView followNum; // 关注数量
    protected TextView likeNum; // 获赞数量
    protected ViewPager viewPager;
    protected LinearLayout header;
    protected RelativeLayout bottomHeader;
    private final int statusBar = 0;
    /**
     * A value of 0 means the header is not yet measured; autoHeight measures it while the value is
     * 0 or less, and waitForBottomLayout resets it.
     */
    private int bottomHeaderHeight = 0; // 头部信息高度
    /**
     * Starts as an 85dp estimate and is replaced in setupTabs by the status bar height plus the
     * action bar height.
     */
    private int headerHeight = SizeUtils.dp2px(85.0F); // 头部总高度
    /**
     * Starts as transparent, so a first hertToolbar(TYPE_NOHERT) does nothing; setContentView
     * applies the transparent look directly instead.
     */
    private int toolbarSetBg = TYPE_NOHERT; // toolbar当前背景是 透明还是白色
    private static final int TYPE_NOHERT = 0;
    private static final int TYPE_HERT = 1;
    /**
     * Because it starts at 4, the first change appBarChanger can make is to show the toolbar
     * avatar, never to hide it.
     */
    private int flagAvatarAvisible = 4; // 0显示，4隐藏，避免重复执行显示和隐藏动画

    /**
     * tabLayout
     */
    protected void setupTabs() {
        try {
            // The adapter has to be set before setupWithViewPager, so the tabs are built from its
            // pages.
            setupViewPager();
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setAnimatedIndicator(new DachshundIndicator(tabLayout));
            // For example, a 24dp status bar and a 56dp action bar at density 3 give 72 + 168 =
            // 240 px as the scrim trigger.
            headerHeight = BarUtils.getStatusBarHeight() + BarUtils.getActionBarHeight();
            collapsingToolbar.setScrimVisibleHeightTrigger(headerHeight + statusBar); // 设置折叠距离
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据头部信息高度重新计算折叠距离和AppBar高度
     */
    private void autoHeight() {
        // If bottomHeader has not been laid out yet, getHeight returns 0, so nothing sticks and
        // the next call measures again. With a 300 px header, a headerHeight of 240 and a
        // cover_bg_show_height of 500 px, the scrim trigger becomes 540 and the AppBar height
        // becomes 800.
        try {
            if (bottomHeaderHeight <= 0) {
                bottomHeaderHeight = bottomHeader.getHeight();
                collapsingToolbar.setScrimVisibleHeightTrigger(bottomHeaderHeight + headerHeight + statusBar); // 设置折叠距离
                ViewGroup.LayoutParams layoutParams = appBarLayout.getLayoutParams();
                layoutParams.height = bottomHeaderHeight + getResources().getDimensionPixelSize(R.dimen.cover_bg_show_height);
                appBarLayout.setLayoutParams(layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在头部布局绘制前重新计算高度
     */
    protected void waitForBottomLayout() {
        // The listener removes itself, so it runs for one frame only. Resetting to 0 forces a
        // remeasure after content changes the header height. Returning true lets that frame draw.
        // The AppBar wraps its content again until then, so the header is measured at its own height.
        appBarLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        appBarLayout.requestLayout();
        bottomHeader.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                bottomHeader.getViewTreeObserver().removeOnPreDrawListener(this); // 取消监听
                bottomHeaderHeight = 0;
                autoHeight(); // 重新计算高度
                return true;
            }
        });
    }

    /**
     * 和toolbar无缝切换
     */
    private void appBarChanger(AppBarLayout appBarLayout, int verticalOffset) {
        try {
            int margin = SizeUtils.dp2px(5.0F);
            autoHeight();
            int cZ = avatar.getMeasuredHeight() / 2;
            int offBottom = (appBarLayout.getTotalScrollRange()) - (collapsingToolbar.getScrimVisibleHeightTrigger() - headerHeight); // 计算最底部滑动距离
            // An offset exactly equal to the threshold matches neither branch, so the current
            // state is kept.
            if (Math.abs(verticalOffset) > offBottom + cZ + margin && flagAvatarAvisible != 0) {
                flagAvatarAvisible = 0;
                AnimUtils.setVisibilityAnimated(this, avatarToolbar, View.VISIBLE, R.anim.scale_up); // 确保显示和隐藏方法不被重复执行
                AnimUtils.slideView(toolbarTitle, toolbarTitle.getX(), avatarToolbar.getWidth() + SizeUtils.dp2px(8.0F), 0, 0, 200, true);
            } else if (Math.abs(verticalOffset) < offBottom + cZ + margin && flagAvatarAvisible != 4) {
                flagAvatarAvisible = 4;
                AnimUtils.setVisibilityAnimated(this, avatarToolbar, View.INVISIBLE, R.anim.scale_down); // 确保显示和隐藏方法不被重复执行
                AnimUtils.slideView(toolbarTitle, avatarToolbar.getWidth() + SizeUtils.dp2px(8.0F), 0, 0, 0, 150, true);
            }
            if (Math.abs(verticalOffset) + cZ >= offBottom) {
                // Scale falls linearly from 1 at offBottom - cZ to 0.5 at offBottom and is clamped
                // to that range. With the numbers above, an offset of 170 gives 1.0 and an offset
                // of 260 gives 0.5.
                float scale = 1f - ((float) (Math.abs(verticalOffset) + cZ - offBottom) / cZ) * 0.5f;
                if (scale < 0.5) scale = 0.5f;
                else if (scale > 1) scale = 1f;
                avatar.setScaleX(scale);
                avatar.setScaleY(scale);
                // At scale 0.5 with a 180 px avatar, this gives 0.5 × 30 = 15, plus half the lost
                // height (45), so Y is 60.
                int Y = (int) (((avatar.getHeight() - (avatar.getHeight() * scale)) / avatar.getHeight()) * (margin * 2));
                Y += (int) (((avatar.getHeight() - (avatar.getHeight() * scale)) / 2));
                avatar.setY(Y);
            } else if (Math.abs(verticalOffset) + cZ < offBottom && (avatar.getScaleX() != 1f || avatar.getScaleY() != 1f)) {
                avatar.setScaleX(1f);
                avatar.setScaleY(1f);
                avatar.setY(0);
            }

            if (Math.abs(verticalOffset) > offBottom) { // 将状态栏和ToolBar重合在一起了
                hertToolbar(TYPE_HERT);
            } else {
                hertToolbar(TYPE_NOHERT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty icon or cover URL leaves the current images as they are, and an empty status hides
     * the status view. A null nickname keeps the old toolbar title, but nickText is still set with
     * it.
     */
    protected void bindUserInfo(int sex, long birthday, boolean isVerified,
                                  String nickname, String icon, String coverURL,
                                  String status, int followNum, int likeNum, int fansNum) {
        try {
            if (toolbarTitle != null && nickname != null) {
                toolbarTitle.setText(nickname);
            }
            if (!TextUtils.isEmpty(icon)) {
                ImageLoadUtils.loadUrlWithPlaceholderAndError(this, avatar, icon, R.mipmap.default_avatar, R.mipmap.default_avatar);
                ImageLoadUtils.loadUrlWithPlaceholderAndError(this, avatarToolbar, icon, R.mipmap.default_avatar, R.mipmap.default_avatar);
            }
            if (!TextUtils.isEmpty(status)) {
                statuTextView.setVisibility(View.VISIBLE);
                statuTextView.setText(status);
            } else {
                statuTextView.setVisibility(View.GONE);
            }
            nickText.setText(nickname);
            // Gender
            setGenderTag(sex, birthday, isVerified);
            this.followNum.setText(String.valueOf(followNum));
            this.likeNum.setText(String.valueOf(likeNum));
            this.fanNum.setText(String.valueOf(fansNum));
            if (!TextUtils.isEmpty(coverURL)) {
                ImageLoadUtils.loadUrlWithPlaceholderAndError(this, coverImage, coverURL, R.mipmap.default_cover_bg, R.mipmap.default_cover_bg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Going by the code, genderTag gets the age from birthday (in milliseconds) plus the gender
     * icon and colour, and ageTag gets the zodiac text. Gender values other than 1 or 0 leave the
     * icon and colour unchanged.
     */
    private void setGenderTag(int gender, long birthday, boolean isVerified) {
        try {
            genderTag.setText(String.valueOf(DateUtils.getAge(new Date(birthday))));
            if (gender == 1) {
                genderTag.setIconResource(R.mipmap.ic_male);
                genderTag.setBackgroundColor(getResources().getColor(R.color.tag_view_color_male));
            } else if (gender == 0) {
                genderTag.setIconResource(R.mipmap.ic_female);
                genderTag.setBackgroundColor(getResources().getColor(R.color.tag_view_color_female));
            }
            ageTag.setText(TimeUtils.getZodiac(birthday));
            if (isVerified) {
                verificationTag.setVisibility(View.VISIBLE);
            } else {
                verificationTag.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置toolbar样式
     *
     * @param type TYPE_NOHERT为透明，TYPE_HERT为白色
     */
    protected void hertToolbar(int type) {
        try {
            if (type == TYPE_NOHERT && type != toolbarSetBg) { // 将状态栏和toobar设置为透明
                toolbar.setBackgroundColor(Color.TRANSPARENT);
                ImmersionBar.with(this).statusBarColor(android.R.color.transparent).init();
                QMUIStatusBarHelper.translucent(this);
                // 返回箭头颜色
                toolbar.setNavigationIcon(R.mipmap.icon_action_bar_back_white);
                toolbarTitle.setTextColor(Color.WHITE);
                // 更多选项颜色
                if (menuItemOptions != null && menuItemOptions.getIcon() != null) {
                    menuItemOptions.getIcon().mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                }
                toolbarSetBg = TYPE_NOHERT;
            } else if (type == TYPE_HERT && type != toolbarSetBg) { // toolbar设置为白色
                toolbar.setBackgroundColor(Color.WHITE);
                ImmersionBar.with(this).statusBarColor(android.R.color.white).init();
                // Light mode gives dark status-bar icons, so they stay visible on the white
                // background.
                QMUIStatusBarHelper.setStatusBarLightMode(this);
                // 返回箭头颜色
                toolbar.setNavigationIcon(R.mipmap.icon_action_bar_back_black);
                toolbarTitle.setTextColor(Color.BLACK);
                // 更多选项颜色
                if (menuItemOptions != null && menuItemOptions.getIcon() != null) {
                    menuItemOptions.getIcon().mutate().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                }
                toolbarSetBg = TYPE_HERT;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An overridable hook; by default the pager gets a PagerFragmentAdapter built on this
     * activity's fragment manager.
     */
    protected void setupViewPager() {
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
    }

    public void setupAppBarListener() {
        // Each call adds one more listener; setContentView calls it once.
        try {
            appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) ->
                    appBarChanger(appBarLayout, verticalOffset));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after BaseActivity's light-mode setup, so the profile screen starts with a
        // translucent status bar over the cover.
        QMUIStatusBarHelper.translucent(this);
    }

    @Override
    public void setContentView(View view) {
        // The parent call has already found the toolbar and title, so toolbar is set here, or null
        // when the layout has none.
        super.setContentView(view);
        // titleBar(toolbar) lets ImmersionBar keep the toolbar clear of the transparent status
        // bar.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .statusBarColor(android.R.color.transparent) // 设置背景色为透明色
                .init();
        if (toolbar != null) {
            // The white arrow replaces the black one set by BaseActivity, matching the transparent
            // starting state.
            toolbar.setNavigationIcon(R.mipmap.icon_action_bar_back_white);
        }
        setupTabs();
        setupAppBarListener();
    }
}
