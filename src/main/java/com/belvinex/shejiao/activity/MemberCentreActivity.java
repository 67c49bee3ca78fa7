package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.MemberPriceAdapter;
import com.belvinex.shejiao.adapter.MemberPrivilegeAdapter;
import com.belvinex.shejiao.eventbus.PayEvent;
import com.belvinex.shejiao.eventbus.WalletEvent;
import com.belvinex.shejiao.helper.PayManager;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.MemberPriceModel;
import com.belvinex.shejiao.net.MemberPriceListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.utils.ImageLoadUtils;
import com.belvinex.shejiao.utils.SharedPrefsUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.ui.binding.MemberCentreBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员中心：用户信息、会员价格列表、会员特权，购买选中的价格。
 */
public class MemberCentreActivity extends BaseActivity {

    MemberCentreBinding binding;

    List<MemberPriceModel> priceList;
    MemberPriceAdapter priceAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MemberCentreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        refreshUserInfo();
        loadPriceList();
        binding.recyclerView2.setAdapter(new MemberPrivilegeAdapter());
        binding.buy.setOnClickListener(this::onBuyClick);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletChangeEvent(WalletEvent walletEvent) {
        refreshUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPayEvent(PayEvent payEvent) {
        PayManager.getInstance().onWxPayResponse(payEvent);
    }

    private void refreshUserInfo() {
        try {
            ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(this, binding.avatar, UserSessionManager.getInstance().getLoginModel().avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            binding.nickname.setText(UserSessionManager.getInstance().getLoginModel().nickname);
            if (UserSessionManager.getInstance().getLoginModel().isMember) {
                binding.memberInfo.setText("会员到期：" + TimeUtils.millis2String(UserSessionManager.getInstance().getLoginModel().memberDeadline, "yyyy-MM-dd"));
            } else {
                binding.memberInfo.setText("未开通会员");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadPriceList() {
        try {
            priceList = new ArrayList<>();
            // 先读缓存，缓存为空或超过5分钟再请求网络
            String jsonData = CacheDiskUtils.getInstance().getString("member_price.json");
            if (!TextUtils.isEmpty(jsonData)) {
                Type type = new TypeToken<List<MemberPriceModel>>() {
                }.getType();
                List<MemberPriceModel> cachedList = new Gson().fromJson(jsonData, type);
                if (cachedList != null && cachedList.size() > 0) {
                    priceList.addAll(cachedList);
                }
            }
            priceAdapter = new MemberPriceAdapter(priceList);
            binding.recyclerView.setAdapter(priceAdapter);
            priceAdapter.setOnItemClickListener(this::onPriceItemClick);

            long lastSyncTime = SharedPrefsUtils.getLong(this, "syn_member_price_time");
            if (priceList.size() <= 0 || System.currentTimeMillis() - lastSyncTime > 5 * 60 * 1000L) {
                new MemberPriceLoadCallback().request();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPriceItemClick(BaseQuickAdapter adapter, View view, int position) {
        priceAdapter.setSelectedPosition(position);
    }

    private void onBuyClick(View view) {
        try {
            // 未选中价格时抛出异常并忽略
            PayManager.getInstance().pay(this, priceList.get(priceAdapter.getSelectedPosition()).payInfo, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class MemberPriceLoadCallback extends MemberPriceListRequest {

        @Override
        public void onPostExecute(List<MemberPriceModel> priceModels) {
            try {
                if (priceModels != null && priceModels.size() > 0) {
                    priceList.clear();
                    priceList.addAll(priceModels);
                    priceAdapter.notifyDataSetChanged();
                    CacheDiskUtils.getInstance().put("member_price.json", new Gson().toJson(priceModels));
                    SharedPrefsUtils.putLong(MemberCentreActivity.this, "syn_member_price_time", System.currentTimeMillis());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
        }
    }
}
