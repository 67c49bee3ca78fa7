package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import app.ui.binding.MainBinding;

import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.PagerFragmentAdapter;
import com.belvinex.shejiao.fragment.MainNavFragment_01;
import com.belvinex.shejiao.fragment.MainNavFragment_02;
import com.belvinex.shejiao.fragment.MainNavFragment_03;
import com.belvinex.shejiao.fragment.MainNavFragment_04;
import com.belvinex.shejiao.im.IMConnectionManager;
import com.belvinex.shejiao.manager.HeartbeatManager;
import com.belvinex.shejiao.manager.LocationReporter;
import com.belvinex.shejiao.manager.PushTokenManager;
import com.belvinex.shejiao.manager.SyncManager;

import permissions.dispatcher.PermissionRequest;

/**
 * 登录后的主页面：底部导航切换首页、发现、消息、我的四个页面
 */
public class MainActivity extends BaseActivity {

    private static final int[] TAB_TITLES = {
            R.string.bottom_navigation_title_01,
            R.string.bottom_navigation_title_02,
            R.string.bottom_navigation_title_03,
            R.string.bottom_navigation_title_04
    };

    MainBinding binding;

    private void initTabs() {
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(new MainNavFragment_01());
        adapter.addFragment(new MainNavFragment_02());
        adapter.addFragment(new MainNavFragment_03());
        adapter.addFragment(new MainNavFragment_04());
        binding.viewPager.setScanScroll(false);
        binding.viewPager.setOffscreenPageLimit(TAB_TITLES.length - 1);
        binding.viewPager.setAdapter(adapter);

        // 菜单项的 id 即页面下标
        for (int i = 0; i < TAB_TITLES.length; i++) {
            binding.bottomNavigation.getMenu().add(Menu.NONE, i, i, TAB_TITLES[i]);
        }
        binding.bottomNavigation.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this::onTabSelected);

        binding.fab.setImageResource(android.R.drawable.ic_input_add);
        binding.fab.setOnClickListener(this::onPublishClick);
    }

    private boolean onTabSelected(MenuItem item) {
        int index = item.getItemId();
        binding.viewPager.setCurrentItem(index, false);
        // 发布按钮只在首页显示
        binding.fab.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        return true;
    }

    private void onPublishClick(View view) {
        startActivity(new Intent(this, PublishDynamicActivity.class));
    }

    void onLocationPermissionGranted() {
        LocationReporter.getInstance().startLocating();
    }

    void onLocationPermissionRationale(PermissionRequest request) {
        request.proceed();
    }

    void onLocationPermissionDenied() {
    }

    void onLocationPermissionNeverAskAgain() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTabs();
        // 登录后的后台工作：心跳、推送令牌、全局数据同步、定位上报
        HeartbeatManager.getInstance().startHeartbeat();
        PushTokenManager.getInstance().fetchPushTokens();
        SyncManager.getInstance().syncAll();
        MainPermissions.requestLocationPermission(this);
        // 登录后连接IM
        IMConnectionManager.getInstance().connect();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MainPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocationReporter.getInstance().stopLocating();
    }
}
