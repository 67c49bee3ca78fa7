/*
 * Shows two tabbed bill lists, coin and cash, in a ViewPager with a MagicIndicator tab strip.
 * setupTabs registers both fragments with one FragmentPagerTabAdapter. The navigator adapter reads
 * its count and titles from that same adapter, so the tabs and pages stay in step.
 * ViewPagerHelper.bind moves the indicator as the pager scrolls, and clicking a tab moves the
 * pager through selectTab. onCreate hides the action bar title before building the tabs.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.ActionBar;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.FragmentPagerTabAdapter;
import com.belvinex.shejiao.fragment.CoinBillFragment;
import com.belvinex.shejiao.fragment.WalletBillFragment;
import com.belvinex.shejiao.ui.widget.TabTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import app.ui.binding.TransactionHistoryBinding;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class TransactionHistoryActivity extends BaseActivity {

    TransactionHistoryBinding binding;

    private void setupTabs() {
        final FragmentPagerTabAdapter adapter = new FragmentPagerTabAdapter(getSupportFragmentManager());
        // The order of the addFragment calls sets the tab order: the coin bill is at index 0 and
        // the cash bill at index 1.
        adapter.addFragment(new CoinBillFragment(), getString(R.string.coin_bill));
        adapter.addFragment(new WalletBillFragment(), getString(R.string.cash_bill));
        binding.viewPager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The tab count follows the fragment adapter, so adding a fragment above also adds
                // a tab.
                return adapter.getCount();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // Sizes are converted from dp to pixels; a 3 dp radius on a 6 dp high line rounds
                // both ends fully.
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                // The start and end interpolators shape how the two ends of the line move between
                // tabs.
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                indicator.setColors(getResources().getColor(R.color.colorAccent));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TabTitleView simplePagerTitleView = new TabTitleView(context);
                // The title text comes from the adapter by index, so it matches the page at that
                // index.
                simplePagerTitleView.setText(adapter.getPageTitle(index));
                simplePagerTitleView.setTextSize(20);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_gray));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorAccent));
                // index is captured for each tab, so a click selects that tab's own page.
                simplePagerTitleView.setOnClickListener(view -> {
                    selectTab(index, view);
                });
                return simplePagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // bind moves the indicator while the pager scrolls; setCurrentItem(0) then opens the
        // screen on the coin bill.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        binding.viewPager.setCurrentItem(0);
    }

    private void selectTab(final int index, View view) {
        // Changing the pager item also moves the indicator, through the binding made in setupTabs.
        binding.viewPager.setCurrentItem(index);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TransactionHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // The title is hidden when an action bar exists; without one, setup continues
            // unchanged.
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        setupTabs();
    }
}
