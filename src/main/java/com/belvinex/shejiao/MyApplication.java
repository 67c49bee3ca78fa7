/*
 * Application entry point that does global setup only in the app's main process. Loading the class
 * installs default refresh header and footer factories for every SmartRefreshLayout. onCreate
 * stores the static instance and gives LocationManager2 the context. It then runs initSdks, which
 * starts the managers and SDKs only after the privacy flag is set, and then registers vendor push
 * only after the login privacy flag is set. Both checks read SharedPrefsUtils booleans that
 * default to false, so a fresh install skips both until consent is stored and the public methods
 * are called again.
 */
package com.belvinex.shejiao;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.shejiao.manager.AppConfigManager;
import com.belvinex.shejiao.manager.ConfigManager;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.manager.OssClientManager;
import com.belvinex.shejiao.manager.ServerTimeManager;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.push.huawei.HuaWeiRegister;
import com.belvinex.shejiao.push.oppo.OppoRegister;
import com.belvinex.shejiao.push.xiaomi.MiPushRegistar;
import com.belvinex.shejiao.ui.widget.DonutRefreshHeader;
import com.belvinex.shejiao.ui.widget.LoadingHeaderView;
import com.belvinex.shejiao.utils.SharedPrefsUtils;
import com.vanniktech.emoji.EmojiManager;

import app.db.BoxStoreHolder;
import app.emoji.ios.IosEmojiSet;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * MyApplication - 应用程序主类，负责应用的初始化和全局资源管理
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    /**
     * Returns null before onCreate and always in secondary processes, because only the main
     * process assigns instance.
     */
    synchronized public static MyApplication getInstance() {
        return instance;
    }

    static {
        // 设置默认的刷新头部和底部工厂方法
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> createRefreshHeader(context, layout));
        // This static block runs at class load, before onCreate, so every refresh layout built
        // later picks up these defaults without per-layout setup.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> createRefreshFooter(context, layout));
    }

    /**
     * 创建刷新头部视图
     *
     * @param context 上下文
     * @param layout    刷新布局
     * @return 刷新头部视图
     */
    private static RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // Setting the colours here means any layout that uses the default header gets colorPrimary
        // with white.
        layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
        return new DonutRefreshHeader(context);
    }

    /**
     * 创建刷新底部视图
     *
     * @param context 上下文
     * @return 刷新底部视图
     */
    private static RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        // A LoadingHeaderView also serves as the footer; the layout argument is ignored.
        LoadingHeaderView loadingHeaderView = new LoadingHeaderView(context);
        return loadingHeaderView;
    }

    /**
     * 初始化隐私协议通过后的推送服务
     * 仅在登录时已同意隐私协议的情况下注册推送
     */
    public void initPushAfterLoginPrivacy() {
        // Both checks must pass: a missing login privacy flag counts as false, so nothing
        // registers.
        if (ProcessUtils.isMainProcess() &&
                SharedPrefsUtils.getBoolean(this, "is_login_agree_privacy", false)) {
            registerPush();
        }
    }

    /**
     * 初始化所有应用程序组件和SDK
     * 仅在满足隐私协议同意条件时执行
     */
    public void initSdks() {
        // One try wraps every step, so an exception aborts all later steps. For example, if
        // initOssClient throws, the session, Utils, emoji and database setup never run, and the
        // error is only printed.
        try {
            // 检查运行环境
            if (!ProcessUtils.isMainProcess() ||
                    !SharedPrefsUtils.getBoolean(this, "is_agree_privacy", false)) {
                // Calling this again once consent is stored runs the full initialization.
                return;
            }

            // 核心功能部分
            // 1. 刷新配置数据
            ConfigManager.getInstance().refresh();

            // 2. 应用配置和时间同步
            AppConfigManager.getInstance().syncAppConfig();
            ServerTimeManager.getInstance().startPeriodicSync();

            // 3. 云服务和用户认证
            OssClientManager.getInstance().initOssClient();
            UserSessionManager.getInstance().loadLoginModel();

            // 第三方SDK集成部分
            // 1. 工具库和UI组件
            Utils.init(this);
            // The emoji set has to be installed before any emoji view renders.
            EmojiManager.install(new IosEmojiSet());

            // 2. 数据存储
            BoxStoreHolder.init(this);

            // 3. 调试工具（仅调试模式）
            if (SharedPrefsUtils.getBoolean(this, "is_debug_model", false)) {
                // The object browser depends on BoxStoreHolder.init above and is gated by a stored
                // preference, not BuildConfig.DEBUG.
                new io.objectbox.android.AndroidObjectBrowser(BoxStoreHolder.getBoxStore()).start(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册各厂商的推送服务
     * 包括华为、小米和OPPO
     */
    public void registerPush() {
        // Registration runs in order, so a throw from the Huawei step also skips Xiaomi and OPPO.
        // Keys are read from AppConfigManager at call time.
        try {
            // 推送SDK集成部分
            HuaWeiRegister.register(this, AppConfigManager.getInstance().getHuaweiAppId());
            MiPushRegistar.register(this, AppConfigManager.getInstance().getMiAppId(), AppConfigManager.getInstance().getMiAppKey());
            OppoRegister.register(this, AppConfigManager.getInstance().getOppoAppKey(), AppConfigManager.getInstance().getOppoAppSecret());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        // The framework part of onCreate runs in every process before the main-process check.
        super.onCreate();
        try {
            if (!ProcessUtils.isMainProcess()) {
                return;
            }

            // instance is set before initSdks, so code reached during initialization can use
            // getInstance.
            instance = this;

            // 1. 基础状态初始化
            LocationManager2.getInstance().setContext(this);

            // 2. 应用核心初始化
            initSdks();

            // 3. 可选功能初始化
            initPushAfterLoginPrivacy();
        } catch (Exception e) {
            // Errors are logged and swallowed, so startup continues and initialization may be left
            // partly done.
            e.printStackTrace();
        }
    }
}
