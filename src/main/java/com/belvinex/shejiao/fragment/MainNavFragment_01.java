/*
 * A top-level navigation page that hosts three child fragments in a swipeable pager under a tab
 * bar, opening on the middle tab. onCreateView inflates the layout and builds the pager once, then
 * reuses the rootView held by the base class on later calls. The fragment subscribes to EventBus
 * once started and switches to the middle tab when a DynamicEvent with action 0 arrives.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.adapter.FragmentPagerTabAdapter;
import com.belvinex.shejiao.eventbus.DynamicEvent;
import com.belvinex.shejiao.fragment.base.BaseNavFragment;
import com.belvinex.shejiao.ui.widget.TabTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import app.ui.binding.MainNavBinding3;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainNavFragment_01 extends BaseNavFragment {

    MainNavBinding3 binding;

    private void setupViewPager() {
        // The action bar title is hidden so that only the tab bar labels the page; the cast
        // assumes the host is an AppCompatActivity.
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            final ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
            }
        }

        if (getActivity() != null) {
            // The child fragment manager scopes the three pages to this fragment. Their order
            // (following, recommended, latest) fixes indexes 0 to 2, which the tab bar,
            // setCurrentItem(1) and the event handler rely on.
            final FragmentPagerTabAdapter pagerAdapter = new FragmentPagerTabAdapter(getChildFragmentManager());
            pagerAdapter.addFragment(new MainNavFragment_01_01(), "关注");
            pagerAdapter.addFragment(new MainNavFragment_01_02(), "推荐");
            pagerAdapter.addFragment(new MainNavFragment_01_03(), "最新");

            binding.viewPager.setAdapter(pagerAdapter);

            final CommonNavigator commonNavigator = new CommonNavigator(getActivity());
            // The navigator builds one tab title per pager page from the adapter's titles, so
            // adding a page also adds a tab.
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {


                @Override
                public int getCount() {
                    return pagerAdapter.getCount();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, int index) {
                    // Each title is size-22 gray text that turns black when its page is selected;
                    // tapping it moves the pager to that index.
                    final TabTitleView tabTitle = new TabTitleView(context);
                    tabTitle.setText(pagerAdapter.getPageTitle(index));
                    tabTitle.setTextSize(22);
                    tabTitle.setNormalColor(getResources().getColor(R.color.text_gray));
                    tabTitle.setSelectedColor(getResources().getColor(android.R.color.black));
                    tabTitle.setOnClickListener(view -> selectTab(index, view));

                    return tabTitle;
                }

                private void selectTab(int index, View view) {
                    binding.viewPager.setCurrentItem(index);
                }


                @Override
                public IPagerIndicator getIndicator(Context context) {
                    // MODE_EXACTLY uses the fixed 8 dp width instead of the title width, which
                    // gives a short 8 by 5 dp rounded bar. The accelerating start and decelerating
                    // end make its two edges move at different speeds during a swipe.
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineHeight(UIUtil.dip2px(context, 5));
                    indicator.setLineWidth(UIUtil.dip2px(context, 8));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                    indicator.setColors(getResources().getColor(android.R.color.black));

                    return indicator;
                }
            });

            //绑定MagicIndicator和ViewPager
            binding.magicIndicator.setNavigator(commonNavigator);
            // The binding forwards pager scroll and selection changes to the indicator, so the bar
            // follows swipes.
            ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

            //页面加载出来选中推荐
            binding.viewPager.setCurrentItem(1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView comes from the base class. Once it is set, later calls skip inflation and
        // return the same view, keeping the pager and its child pages.
        if (rootView == null) {
            binding = MainNavBinding3.inflate(inflater, container, false);

            rootView = binding.getRoot();

            initToolbar(R.string.bottom_navigation_title_01, R.id.fragment_actionbar_01);

            setupViewPager();
        }

        // Detaches the cached view from any old container first, because adding a view that
        // already has a parent throws.
        final ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onStart; unregistering here stops events from reaching
        // this instance after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishDynamicEvent(DynamicEvent event) {
        try {
            // Action 0 is the only case handled and other actions are ignored; the try block stops
            // an exception here from propagating into EventBus.
            if (event.action == 0) {
                //切换到推荐页
                binding.viewPager.setCurrentItem(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs each time the fragment becomes visible again, but the registration lasts
        // until onDestroy. The check therefore prevents a second registration, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
