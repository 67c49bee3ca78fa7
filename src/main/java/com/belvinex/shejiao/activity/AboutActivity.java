/*
 * Shows the about screen: the app version, up to two customer-service contact lines from the
 * shared config, and a company name read from a disk cache or fetched over the network. onCreate
 * inflates the binding before calling bindAboutInfo and setListeners, and both of them depend on
 * it. Rapid taps on the logo flip a stored debug flag, and the two footer links open web dialogs.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.dialog.DialogUtils;
import com.belvinex.shejiao.manager.ConfigManager;
import com.belvinex.shejiao.model.CompanyModel;
import com.belvinex.shejiao.net.CompanyInfoRequest;
import com.belvinex.shejiao.utils.SharedPrefsUtils;

import app.config.ApiPaths;

import app.ui.binding.ActivityAboutBinding;

public class AboutActivity extends BaseActivity {

    /**
     * Largest gap allowed between two logo taps for them to count as one streak; any longer gap
     * resets clickCount to zero.
     */
    private static final long CLICK_INTERVAL_MILLIS = 300;
    ActivityAboutBinding binding;
    private int clickCount = 0;
    /**
     * Starts at 0, so the first tap's interval equals the whole uptime and that tap always resets
     * the streak.
     */
    private long lastClickTime;

    private void bindAboutInfo() {
        binding.version.setText(String.format(getString(R.string.about_version), com.blankj.utilcode.util.AppUtils.getAppVersionName()));
        // Each contact row keeps its layout-default visibility and is shown only when its
        // configured text is non-empty.
        if (!TextUtils.isEmpty(ConfigManager.getInstance().getConfig().getKefuContact01())) {
            binding.contact01.setVisibility(View.VISIBLE);
            binding.contact01.setText(ConfigManager.getInstance().getConfig().getKefuContact01());
        }

        if (!TextUtils.isEmpty(ConfigManager.getInstance().getConfig().getKefuContact02())) {
            binding.contact02.setVisibility(View.VISIBLE);
            binding.contact02.setText(ConfigManager.getInstance().getConfig().getKefuContact02());
        }

        // The cached JSON copy of the company model is tried first. When it is missing, a request
        // fills the cache and CompanyInfoCallback sets the name later, while Gson parses the empty
        // value below to null and showCompanyName ignores it.
        String companyInfo = CacheDiskUtils.getInstance().getString("company_info.json");
        if (TextUtils.isEmpty(companyInfo)) {

            CompanyInfoCallback callback = new CompanyInfoCallback();
            callback.request();
        }
        Gson gson = new Gson();
        CompanyModel model = gson.fromJson(companyInfo, CompanyModel.class);
        showCompanyName(model);
    }

    private void setListeners() {
        binding.logo.setOnClickListener(this::onVersionClick);
        binding.include.agreement.setOnClickListener(this::onUserAgreementClick);
        binding.include.privacyPolicy.setOnClickListener(this::onPrivacyPolicyClick);
    }

    // Nine quick taps in a row toggle the debug mode flag.
    private void onVersionClick(View v) {

        // uptimeMillis is monotonic, so changing the wall clock cannot create a short interval.
        // Example: taps at 1000, 1200 and 1400 ms give two 200 ms gaps and raise clickCount to 2.
        long nowTime = SystemClock.uptimeMillis();
        long timeInterval = nowTime - lastClickTime;
        lastClickTime = nowTime;

        if (timeInterval < CLICK_INTERVAL_MILLIS) {
            ++clickCount;
            // The toggle fires only when the count equals 9 exactly, which takes nine short gaps
            // after a reset. Further fast taps push the count past 9 without toggling again until
            // a slow tap resets it.
            if (9 == clickCount) {

                // Reads the current flag, defaulting to false, and stores its inverse, so each
                // completed streak flips the mode.
                boolean isDebug = !SharedPrefsUtils.getBoolean(this, "is_debug_model", false);
                SharedPrefsUtils.putBoolean(this, "is_debug_model", isDebug);

                ToastUtils.showShort(isDebug ? R.string.open_debug_model_tips : R.string.close_debug_model_tips);
            }
        } else {
            clickCount = 0;
        }
    }

    private void onUserAgreementClick(View v) {
        DialogUtils.showWebDialog(this, "用户协议", ApiPaths.AGREEMENT_URL);
    }

    private void onPrivacyPolicyClick(View v) {
        DialogUtils.showWebDialog(this, "隐私权政策", ApiPaths.PRIVACY_POLICY_URL);
    }

    private void showCompanyName(CompanyModel model) {
        if (model == null) {
            return;
        }
        binding.companyName.setText(model.getCompanyName());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindAboutInfo();
        setListeners();
    }

    /**
     * A non-null result is cached as JSON under the same key that bindAboutInfo reads, so later
     * visits skip the network, and the name is then shown.
     */
    class CompanyInfoCallback extends CompanyInfoRequest {

        @Override
        public void onPostExecute(CompanyModel model) {
            if (null == model) {
                return;
            }
            CacheDiskUtils.getInstance().put("company_info.json", new Gson().toJson(model));
            showCompanyName(model);
        }
    }
}
