/*
 * Hosts two child fragments, recommended users and same-city, in a ViewPager with a tab strip
 * above it. onCreateView builds the layout once, sets up the toolbar and then the tabs. setupTabs
 * turns off the action bar's up arrow, fills a pager adapter and gives a CommonNavigator an
 * adapter that builds a title view per page plus a line indicator. ViewPagerHelper ties the
 * indicator to the pager, so swipes and tab taps stay in sync.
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

import app.ui.binding.MainNavBinding4;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.adapter.FragmentPagerTabAdapter;
import com.belvinex.shejiao.fragment.base.BaseNavFragment;
import com.belvinex.shejiao.ui.widget.TabTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class MainNavFragment_02 extends BaseNavFragment {
    MainNavBinding4 binding;

    /**
     * The child fragment manager is used because the pages belong to this fragment rather than to
     * the activity.
     */
    private void setupTabs() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            ActionBar ab = activity.getSupportActionBar();
            if (ab != null) {
                ab.setDisplayHomeAsUpEnabled(false);
            }
        }

        if (getActivity() != null) {

            // Tab order follows the order of the addFragment calls: the first call is index 0 and
            // the second is index 1.
            final FragmentPagerTabAdapter adapter = new FragmentPagerTabAdapter(getChildFragmentManager());
            adapter.addFragment(new MainNavFragment_02_01(), "推荐");
            adapter.addFragment(new MainNavFragment_02_02(), "同城");
            binding.viewPager02.setAdapter(adapter);

            // CommonNavigator
            CommonNavigator commonNavigator = new CommonNavigator(getActivity());
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // The count comes from the pager adapter, so the number of tabs always matches
                    // the number of pages.
                    return adapter.getCount();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    TabTitleView titleView = new TabTitleView(context);
                    titleView.setText(adapter.getPageTitle(index));
                    titleView.setTextSize(22);
                    titleView.setNormalColor(getResources().getColor(R.color.text_gray));
                    titleView.setSelectedColor(getResources().getColor(android.R.color.black));
                    // index is captured per title, so tapping the second tab moves the pager to
                    // page 1.
                    titleView.setOnClickListener(view -> binding.viewPager02.setCurrentItem(index));
                    return titleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(2);
                    // Sizes are given in dp and converted to pixels for the current screen
                    // density: 5 dp tall, 8 dp wide, with a 3 dp corner radius.
                    indicator.setLineHeight(UIUtil.dip2px(context, 5));
                    indicator.setLineWidth(UIUtil.dip2px(context, 8));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                    // The accelerate and decelerate interpolators shape how the line's start and
                    // end move while it slides between tabs.
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                    indicator.setColors(getResources().getColor(android.R.color.black));
                    return indicator;
                }
            });

            binding.magicIndicator02.setNavigator(commonNavigator);

            // Without this binding the indicator would not follow pager scrolling or page changes.
            ViewPagerHelper.bind(binding.magicIndicator02, binding.viewPager02);

            binding.viewPager02.setCurrentItem(0);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // rootView is inherited; the first call creates everything, and later calls reuse it.
        if (rootView == null) {
            binding = MainNavBinding4.inflate(inflater, container, false);
            rootView = binding.getRoot();
            // Runs before setupTabs, which reads the activity's support action bar to hide the up
            // arrow.
            initToolbar(R.string.bottom_navigation_title_02, R.id.fragment_actionbar_02);// 初始化Toolbar
            setupTabs();
        }

        // The cached root is detached from any previous parent, since a view can have only one.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }
}
