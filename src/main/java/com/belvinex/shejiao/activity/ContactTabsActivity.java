/*
 * Shows the friend, follow and fan lists as three swipeable pages under a tab strip, opening on
 * the page the launching intent asks for. onCreate inflates the layout, hides the action bar
 * title, reads the start page into initialTab, then builds the pager and strip. readTabPosition
 * has to run before initTabs, because the last step of initTabs reads initialTab. The pager
 * adapter supplies both the tab count and the tab titles, so the strip and the pages always match.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.ActionBar;

import app.ui.binding.ContactTabsBinding;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.FragmentPagerTabAdapter;
import com.belvinex.shejiao.fragment.FansListFragment;
import com.belvinex.shejiao.fragment.FollowListFragment;
import com.belvinex.shejiao.fragment.FriendListFragment;
import com.belvinex.shejiao.ui.widget.TabTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ContactTabsActivity extends BaseActivity {

    /**
     * Set in onCreate before readTabPosition and initTabs run; every view this activity touches is
     * reached through it.
     */
    ContactTabsBinding binding;

    /**
     * Index of the page to show first, taken from the "tab_position" extra and 0 when the extra is
     * absent.
     */
    int initialTab;

    private void initTabs() {
        try {
            // The order of the addFragment calls fixes the page indices (0 friends, 1 follows, 2
            // fans) that "tab_position" refers to.
            FragmentPagerTabAdapter adapter = new FragmentPagerTabAdapter(getSupportFragmentManager());
            adapter.addFragment(new FriendListFragment(), getString(R.string.friend));
            adapter.addFragment(new FollowListFragment(), getString(R.string.follow));
            adapter.addFragment(new FansListFragment(), getString(R.string.fan));
            binding.viewPager.setAdapter(adapter);

            CommonNavigator commonNavigator = new CommonNavigator(this);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // One tab per pager page, so a fragment added above gets its tab without
                    // further changes here.
                    return adapter.getCount();
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(2);
                    // dip2px turns density-independent sizes into pixels for the current screen,
                    // so on a screen of density 2.0 the 6dp line is about 12 pixels tall.
                    indicator.setLineHeight(UIUtil.dip2px(context, 6.0));
                    indicator.setLineWidth(UIUtil.dip2px(context, 10.0));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
                    // Separate start and end interpolators move the line's two edges at different
                    // speeds during a swipe, so it stretches and then shrinks on its way to the
                    // next tab.
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                    indicator.setColors(
                            ContactTabsActivity.this.getResources().getColor(R.color.colorAccent));

                    return indicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, int index) {
                    TabTitleView titleView = new TabTitleView(context);
                    titleView.setText(adapter.getPageTitle(index));
                    titleView.setTextSize(22.0f);
                    titleView.setNormalColor(
                            ContactTabsActivity.this.getResources().getColor(R.color.text_gray));
                    titleView.setSelectedColor(
                            ContactTabsActivity.this.getResources().getColor(R.color.colorAccent));
                    // Each title view captures its own index, so tapping the second tab moves the
                    // pager to page 1.
                    titleView.setOnClickListener(v -> onTabClick(index, v));
                    return titleView;
                }

                private void onTabClick(int index, View view) {
                    binding.viewPager.setCurrentItem(index);
                }
            });

            binding.magicIndicator.setNavigator(commonNavigator);

            // Feeds the pager's scroll and selection events to the strip; without it, swiping
            // would change pages but leave the indicator where it was.
            ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

            // Runs after bind so the strip also moves to the start tab; ViewPager clamps an
            // out-of-range index to the nearest valid page.
            binding.viewPager.setCurrentItem(initialTab);
        } catch (Exception e) {
            // Any setup failure is only logged, and the activity stays open with whatever had been
            // set up before it.
            e.printStackTrace();
        }
    }

    private void readTabPosition() {
        initialTab = getIntent().getIntExtra("tab_position", 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContactTabsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Only the title text is hidden; the action bar itself stays.
            actionBar.setDisplayShowTitleEnabled(false);
        }
        readTabPosition();
        initTabs();
    }
}
