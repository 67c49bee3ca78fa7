/*
 * Sets up the gateway SDK's one-tap phone-number login in two calls. createAuthHelper gets the SDK
 * instance with a token listener, sets the secret key from AppConfigManager and starts the
 * environment check. configureAuthUi then installs the listeners, a custom XML layout and the
 * authorization page style, and finally requests the login token. Results from the check and the
 * token request come back through the listeners, not as return values.
 */
package com.belvinex.shejiao.helper;

import androidx.appcompat.content.res.AppCompatResources;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.AppConfigManager;
import com.belvinex.shejiao.utils.DrawableUtils;

import app.config.ApiPaths;

/**
 * 阿里云一键登录helper
 */
public class AuthHelper {

    /**
     * 创建PhoneNumberAuthHelper 实例
     *
     * @param context  上下文
     * @param listener 回调
     * @return PhoneNumberAuthHelper实例
     */
    public static PhoneNumberAuthHelper createAuthHelper(Context context, TokenResultListener listener) {
        PhoneNumberAuthHelper mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, listener);

        //开启调试日志
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        // 设置密钥
        mPhoneNumberAuthHelper.setAuthSDKInfo(AppConfigManager.getInstance().getAliyunPhoneAuthSecretKey());
        // 检查当前网络环境是否支持一键登录
        mPhoneNumberAuthHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN);
        // The environment check reports to listener later, so the helper is returned before it is
        // known whether one-tap login is available.
        return mPhoneNumberAuthHelper;
    }

    /**
     * 配置授权页样式
     *
     * @param context       上下文
     * @param authHelper    实例
     * @param authListener  回调
     * @param clickListener 控件点击回调
     */
    public static void configureAuthUi(Context context, final PhoneNumberAuthHelper authHelper,
                                       TokenResultListener authListener, AuthUIControlClickListener clickListener,
                                       AbstractPnsViewDelegate viewDelegate) {
        // 清空之前设置的授权页样式
        authHelper.removeAuthRegisterXmlConfig();
        // Clearing both XML and view configs first keeps repeated calls from stacking extra views
        // onto the page.
        authHelper.removeAuthRegisterViewConfig();
        //设置回调和点击事件
        authHelper.setAuthListener(authListener);
        authHelper.setUIClickListener(clickListener);
        {
            AuthRegisterXmlConfig.Builder builder = new AuthRegisterXmlConfig.Builder();
            // viewDelegate is given the view_mobile_auth layout that is added to the authorization
            // page, so it can bind that layout's views.
            builder.setLayout(R.layout.view_mobile_auth, viewDelegate);
            authHelper.addAuthRegisterXmlConfig(builder.build());
        }
        {
            // Vertical offsets below are measured down from the top of the page on one scale. The
            // logo starts at 60 and, at 80 tall, ends at 140. The number field is at 170, the
            // login button at 230 ending at 275 with its 45 height, and the switch-account text at
            // 320.
            AuthUIConfig.Builder builder = new AuthUIConfig.Builder();
            //导航栏标题 整体背景色
            builder.setNavColor(context.getResources().getColor(R.color.window_background));
            builder.setNavHidden(false);
            //导航栏左侧用户返回按钮 背景图大小
            builder.setNavReturnHidden(false);
            builder.setNavReturnImgHeight(25);
            builder.setNavReturnImgWidth(25);
            //导航栏文字
            builder.setNavText(null);
            //导航栏左侧用户返回按钮 背景图
            builder.setNavReturnImgDrawable(DrawableUtils.getTintedDrawable(context, R.mipmap.icon_action_bar_close_black,
                    Color.parseColor("#646464"), 12));

            //webview 导航栏标题 背景色
            builder.setWebNavColor(context.getResources().getColor(R.color.window_background));
            //webview 导航栏标题 文字颜色
            builder.setWebNavTextColor(Color.BLACK);
            //webview 导航栏标题 图标
            builder.setWebNavReturnImgDrawable(DrawableUtils.getTintedDrawable(context, R.mipmap.icon_action_bar_close_black,
                    Color.parseColor("#646464"), 12));

            //状态栏颜色
            builder.setStatusBarColor(context.getResources().getColor(R.color.window_background));
            //状态栏是否隐藏
            builder.setStatusBarHidden(false);
            //状态栏UI标志位
            builder.setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            //深色文字icon
            builder.setLightColor(true);
            //内置浏览器状态栏颜色
            builder.setWebViewStatusBarColor(context.getResources().getColor(R.color.window_background));


            //logo是否隐藏
            builder.setLogoHidden(false);
            //logo图片drawable
            builder.setLogoImgDrawable(AppCompatResources.getDrawable(context, R.mipmap.ic_launcher));
            //logo图片的位置和大小
            builder.setLogoOffsetY(60);
            // The logo keeps a square 80 by 80 box so the launcher icon is not stretched.
            builder.setLogoWidth(80);
            builder.setLogoHeight(80);


            //slogan描述信息
            builder.setSloganHidden(true);
            // The slogan is hidden, so its size and 210 offset only take effect if it is shown
            // again.
            builder.setSloganTextSizeDp(12);
            builder.setSloganOffsetY(210);

            //logbtn 登录按钮
            builder.setLogBtnBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.selector_button_bg));
            //登录按钮高度和位置
            builder.setLogBtnHeight(45);
            builder.setLogBtnOffsetY(230);

            //切换账户
            builder.setSwitchAccHidden(false);
            builder.setSwitchAccTextSizeDp(13);
            builder.setSwitchAccTextColor(context.getResources().getColor(R.color.text_gray));
            builder.setSwitchOffsetY(320);


            //设置号码框大小和位置
            builder.setNumberSizeDp(23);
            builder.setNumFieldOffsetY(170);

            //复选框
            //设置协议
            builder.setPrivacyBefore("我已阅读并同意");
            builder.setAppPrivacyOne("《用户协议》", ApiPaths.agreementUrl);
            builder.setAppPrivacyTwo("《隐私权政策》", ApiPaths.privacyPolicyUrl);
            // The agreement checkbox starts unticked. Because setLogBtnToastHidden(true) is set
            // below, the SDK shows no toast of its own when login is tapped with the box unticked.
            builder.setPrivacyState(false);
            builder.setCheckboxHidden(false);
            //未选中时的图片
            builder.setUncheckedImgDrawable(DrawableUtils.getTintedDrawable(context,
                    R.mipmap.icon_checked_03,
                    context.getResources().getColor(R.color.text_gray), 20));
            //选中时的图片
            builder.setCheckedImgDrawable(DrawableUtils.getTintedDrawable(context,
                    R.mipmap.icon_checked_04,
                    context.getResources().getColor(R.color.colorAccent), 20));

            builder.setVendorPrivacyPrefix("《");
            builder.setVendorPrivacySuffix("》");
            //设置协议颜色和字号
            builder.setAppPrivacyColor(context.getResources().getColor(R.color.text_gray),
                    Color.parseColor("#0095F1"));
            builder.setPrivacyTextSize(12);
            builder.setCheckBoxHeight(15);
            builder.setCheckBoxWidth(15);

            builder.setPrivacyOffsetY_B(8);
            //隐藏登录按钮的提示
            builder.setLogBtnToastHidden(true);
            //API 26 跟随下层界面方向，其余为传感器竖屏
            builder.setScreenOrientation(Build.VERSION.SDK_INT == 26
                    ? ActivityInfo.SCREEN_ORIENTATION_BEHIND
                    : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            //构建同时设置实例
            authHelper.setAuthUIConfig(builder.create());
        }
        // Debug logging, turned on in createAuthHelper, is turned off here, and the key is set
        // again on this instance before the token request.
        authHelper.getReporter().setLoggerEnable(false);
        authHelper.setAuthSDKInfo(AppConfigManager.getInstance().getAliyunPhoneAuthSecretKey());
        // Asks for the login token with an 8000 ms timeout; the SDK opens the styled page and
        // sends the outcome to authListener.
        authHelper.getLoginToken(context, 8000);
    }
}
