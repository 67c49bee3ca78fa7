/*
 * Shows a two-page screen of received and sent gifts, with a tab strip of titles and a line
 * indicator above the pager. onCreate inflates the binding and then calls setupTabs, and every
 * step there reads views from that binding. The fragment adapter supplies both the page count and
 * the titles, so the navigator adapter reads from it instead of keeping its own list. Tapping a
 * title moves the pager, and ViewPagerHelper keeps the indicator in step when the user swipes.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.FragmentPagerTabAdapter;
import com.belvinex.shejiao.fragment.ReceiveGiftFragment;
import com.belvinex.shejiao.fragment.SendGiftFragment;
import com.belvinex.shejiao.ui.widget.TabTitleView;

import app.ui.binding.MyGiftBinding;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 收到的礼物和已经赠送的礼物
 */
public class MyGiftActivity extends BaseActivity {
    /**
     * Null until onCreate inflates it, so setupTabs must not run before that.
     */
    MyGiftBinding binding;

    private void setupTabs() {
        // The order of addFragment calls fixes the page order: index 0 is received gifts and index
        // 1 is sent gifts, and getPageTitle returns the title added at the same index.
        FragmentPagerTabAdapter adapter = new FragmentPagerTabAdapter(getSupportFragmentManager());
        adapter.addFragment(new ReceiveGiftFragment(), getString(R.string.receive_gift));
        adapter.addFragment(new SendGiftFragment(), getString(R.string.send_gift));
        binding.viewPager.setAdapter(adapter);

        // 配置标签切换器
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // The navigator asks this adapter for the tab count, one shared indicator and one title
        // view per index.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the count from the pager adapter so tabs and pages always match, two here.
                return adapter.getCount();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // 配置指示器
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // The line is 10dp wide and 6dp tall with a 3dp corner radius, half its height, so
                // both ends are fully rounded.
                indicator.setLineHeight(UIUtil.dip2px(context, 6.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 10.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
                // The start and end edges use different interpolators, so they move at different
                // rates during a page change.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(android.R.color.black));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // 配置标签标题
                TabTitleView titleView = new TabTitleView(context);
                // index is the position the navigator passes in, so the label is the title added
                // at that position.
                titleView.setText(adapter.getPageTitle(index));
                titleView.setTextSize(24);
                titleView.setNormalColor(getResources().getColor(R.color.text_gray));
                titleView.setSelectedColor(getResources().getColor(android.R.color.black));
                // The lambda captures this index, so each title switches the pager to its own
                // page.
                titleView.setOnClickListener(view -> onTabClick(index, view));
                return titleView;
            }

            private void onTabClick(int index, View v) {
                binding.viewPager.setCurrentItem(index);
            }
        });

        // 绑定指示器和ViewPager
        binding.magicIndicator.setNavigator(commonNavigator);
        // Bound after setNavigator, so pager scroll and selection events drive the navigator that
        // was just installed.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        // 默认选中第一个tab
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyGiftBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after setContentView so that the binding's views already exist.
        setupTabs();
    }
}
