/*
 * Builds the form for sending a red packet. An amount field and a count field are checked on every
 * edit, a tip bar slides in for the latest rule broken, and the send button is enabled only when
 * both values pass. Each text watcher runs its own handler, onAmountChanged or onCountChanged,
 * which checks that field's limit, clears that field's red highlight and then calls validateInputs
 * for the combined average rule. tipType is the shared state naming the error on show, so clearing
 * one field's error can re-run the other field's check. onCreate must read the intent before
 * initViews, since the packetMode set there decides the labels.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.ui.widget.AmountInputFilter;

import java.text.DecimalFormat;

import androidx.core.content.ContextCompat;
import app.ui.binding.SendRedPacketBinding;

public class SendRedPacketActivity extends BaseActivity {

    /**
     * Inflated in onCreate; every other method reads views through it, so none of them may run
     * before onCreate sets it.
     */
    SendRedPacketBinding binding;

    /**
     * 1 单聊 2群聊 0 朋友圈
     */
    int packetType;
    /**
     * 红包模式 0 普通红包 1 拼手气红包
     */
    int packetMode = 0;
    /**
     * 提示类型
     * 0 默认
     * 1 金额超过最大金额
     * 2 红包个数超过最大个数
     * 3 小于单个红包最小金额
     * 4 红包个数小于等于0
     */
    int tipType = 0;
    private int toAccount;//发给谁

    /**
     * Applies the rule that joins both fields: the average amount per packet must be at least
     * 0.01. Empty input disables send. Non-positive or over-limit values return early and leave
     * the button and tip as the per-field handlers set them. Example: 0.50 across 100 packets
     * averages 0.005, so tip 3 shows; 1.00 across 100 averages exactly 0.01, which passes and
     * enables send.
     */
    private void validateInputs() {
        try {
            String amountString = binding.moneyText.getText().toString();
            String countString = binding.packNumText.getText().toString();
            // In single chat readIntentArgs hides the count row, so the count is taken as one
            // whatever the hidden field holds.
            if (packetType == 1) {
                countString = "1";
            }
            if (TextUtils.isEmpty(amountString) || TextUtils.isEmpty(countString)) {
                binding.sendRedPack.setEnabled(false);
                return;
            }
            double amount = Double.parseDouble(amountString);
            int count = Integer.parseInt(countString);
            // Written as !(amount > 0) so that a NaN amount also stops here.
            if (!(amount > 0) || count <= 0) {
                return;
            }
            // The 200 and 100 limits are flagged by onAmountChanged and onCountChanged; here such
            // input only causes an early return.
            if (amount > 200.00 || count > 100) {
                return;
            }
            double bless = 0.01;
            double averageAmount = (amount / count);
            if (averageAmount < bless) {
                showTip(3);
            } else {
                // Passing input clears every red highlight at once, including both rows that
                // showTip(3) coloured.
                binding.leftMoneyText.setTextColor(Color.BLACK);
                binding.rightYuanText.setTextColor(Color.BLACK);
                binding.moneyText.setTextColor(Color.BLACK);
                binding.leftNumberText.setTextColor(Color.BLACK);
                binding.rightNumberText.setTextColor(Color.BLACK);
                binding.packNumText.setTextColor(Color.BLACK);
                hideTipBar();
                binding.sendRedPack.setEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the recipient and the chat type from the intent, both 0 when absent. Type 1 fixes mode
     * 0 and hides the mode switch and the count row; any other type starts in mode 1. The title is
     * set only for types 0, 1 and 2, so any other value keeps the toolbar's existing title.
     */
    private void readIntentArgs() {
        try {
            toAccount = getIntent().getIntExtra("to_account", 0);
            packetType = getIntent().getIntExtra("type", 0);
            if (packetType == 1) {
                packetMode = 0;
                binding.switchTypeLay.setVisibility(View.GONE);
                binding.redpackNumLay.setVisibility(View.GONE);
            } else {
                packetMode = 1;
            }
            if (packetType == 0) {//朋友圈
                toolbarTitle.setText(R.string.dynamic_red_packet);
            } else if (packetType == 1 || packetType == 2) {//单聊和群聊
                toolbarTitle.setText(R.string.send_red_packet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Resets tipType to 0 even when the bar is already hidden, and slides the bar up only if it is
     * visible. It leaves the bar INVISIBLE, the state that showTip checks before sliding it back
     * in.
     */
    private void hideTipBar() {
        tipType = 0;
        if (binding.headTips.getVisibility() == View.VISIBLE) {
            binding.headTips.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_up_in_02));
            binding.headTips.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 绑定输入框，收起键盘事件
     */
    private void bindTextWatchers() {
        // Both watchers act in afterTextChanged, so the handlers read the field's final content.
        binding.moneyText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                onAmountChanged();
            }
        });
        binding.packNumText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                onCountChanged();
            }
        });

        binding.switchType.setOnClickListener(this::onToggleModeClick);

        // Despite its name, the send button's click goes to onHelpClick, which hides the keyboard
        // and opens the dialog_view_09 layout.
        binding.sendRedPack.setOnClickListener(this::onHelpClick);

    }

    /**
     * Installs AmountInputFilter on the amount field, labels the rows for the mode chosen in
     * readIntentArgs, and starts with send disabled until validateInputs passes.
     */
    private void initViews() {
        binding.moneyText.setFilters(new InputFilter[]{new AmountInputFilter()});
        updateModeViews();
        binding.sendRedPack.setEnabled(false);
    }

    /**
     * Flips between mode 0 and 1 and relabels; the fields are not rechecked, as none of the checks
     * read packetMode.
     */
    private void onToggleModeClick(View v) {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(SendRedPacketActivity.this);
        }
        packetMode = (packetMode == 0) ? 1 : 0;
        updateModeViews();
    }

    private void onHelpClick(View v) {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(SendRedPacketActivity.this);
        }
        showHelpDialog();
    }

    /**
     * Mode 0 labels the amount row single_amount with no icon; mode 1 labels it total_amount and
     * puts red_packet_pin_icon on its left. Exceptions are printed and leave the labels as they
     * were.
     */
    private void updateModeViews() {
        try {
            if (packetMode == 0) {
                binding.switchType.setText(R.string.change_hand_red_envelope);
                binding.leftMoneyText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.leftMoneyText.setText(R.string.single_amount);
            } else {
                binding.switchType.setText(R.string.change_ordinary_red_envelope);
                binding.leftMoneyText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.red_packet_pin_icon), null, null, null);
                binding.leftMoneyText.setText(R.string.total_amount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the error in tipType, reds the labels of the row at fault and disables send; type 3
     * colours both rows, since the average depends on both. A type outside 1 to 4 shows an empty
     * bar. The bar slides down only from INVISIBLE, so a new error while one is showing just
     * replaces the text.
     */
    private void showTip(int type) {
        tipType = type;
        String tips = "";
        if (type == 1) {
            tips = getString(R.string.red_pack_limit_amount);
            binding.leftMoneyText.setTextColor(getResources().getColor(R.color.red_packet_color));
            binding.rightYuanText.setTextColor(getResources().getColor(R.color.red_packet_color));
            binding.moneyText.setTextColor(getResources().getColor(R.color.red_packet_color));
        } else if (type == 2) {
            tips = getString(R.string.red_pack_nax_num_tips);
            //红包个数红色提醒
            binding.leftNumberText.setTextColor(getResources().getColor(R.color.red_packet_color));
            binding.rightNumberText.setTextColor(getResources().getColor(R.color.red_packet_color));
            binding.packNumText.setTextColor(getResources().getColor(R.color.red_packet_color));
        } else if (type == 3) {//小于单个红包最小钱
            tips = getString(R.string.red_pack_single_min_money);
            //整个输入框框红色提醒
            binding.leftMoneyText.setTextColor(getResources().getColor(R.color.red_packet_color));
            binding.rightYuanText.setTextColor(getResources().getColor(R.color.red_packet_color));
            binding.moneyText.setTextColor(getResources().getColor(R.color.red_packet_color));
            binding.leftNumberText.setTextColor(getResources().getColor(R.color.red_packet_color));
            binding.rightNumberText.setTextColor(getResources().getColor(R.color.red_packet_color));
            binding.packNumText.setTextColor(getResources().getColor(R.color.red_packet_color));
        } else if (type == 4) {//红包个数不能小于等于0
            tips = getString(R.string.red_pack_sel_count);
            binding.leftNumberText.setTextColor(getResources().getColor(R.color.red_packet_color));
            binding.rightNumberText.setTextColor(getResources().getColor(R.color.red_packet_color));
            binding.packNumText.setTextColor(getResources().getColor(R.color.red_packet_color));
        }
        binding.headTips.setText(tips);
        if (binding.headTips.getVisibility() == View.INVISIBLE) {
            binding.headTips.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_down_out_02));
            binding.headTips.setVisibility(View.VISIBLE);
        }
        binding.sendRedPack.setEnabled(false);
    }

    private void showHelpDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            builder.setView(inflater.inflate(R.layout.dialog_view_09, null));
            AlertDialog dialog = builder.create();
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the count alone: text of 0 or less shows tip 4, more than 100 shows tip 2. Empty text
     * is read as 0, which only disables send; "0" itself already failed above, so the count == 0
     * branch is reached only for an empty field. A value past int range throws and is swallowed by
     * the catch.
     */
    public void onCountChanged() {
        try {
            String countString = binding.packNumText.getText().toString();
            if (!TextUtils.isEmpty(countString) && Integer.parseInt(countString) <= 0) {
                showTip(4);
                return;
            }
            int count = Integer.parseInt(TextUtils.isEmpty(countString) ? "0" : countString);
            if (count > 100) {
                showTip(2);
            } else {
                if (count == 0) {
                    binding.sendRedPack.setEnabled(false);
                }
                binding.leftNumberText.setTextColor(Color.BLACK);
                binding.rightNumberText.setTextColor(Color.BLACK);
                binding.packNumText.setTextColor(Color.BLACK);

                // Clearing a count error re-runs the amount check, so an amount error replaced by
                // the count tip shows again. hideTipBar has already reset tipType to 0, so
                // onAmountChanged does not call back here.
                if (tipType == 2 || tipType == 4) {
                    hideTipBar();
                    onAmountChanged();
                }
                validateInputs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the amount to two decimals in moneyTips, for example "12.5" as 12.50 and empty text as
     * 0.00, then flags anything over 200 with tip 1. Otherwise it clears the amount row's red and,
     * if the amount error was the one showing, rechecks the count before the combined check.
     */
    public void onAmountChanged() {
        try {
            String amountString = binding.moneyText.getText().toString();
            double amount = Double.parseDouble(TextUtils.isEmpty(amountString) ? "0" : amountString);
            DecimalFormat decimalFormat = new DecimalFormat("##0.00");
            binding.moneyTips.setText(getString(R.string.rmb_symbol_format, decimalFormat.format(amount)));
            if (amount > 200.00) {
                showTip(1);
            } else {
                if (amount == 0.00) {
                    binding.sendRedPack.setEnabled(false);
                }
                binding.leftMoneyText.setTextColor(Color.BLACK);
                binding.rightYuanText.setTextColor(Color.BLACK);
                binding.moneyText.setTextColor(Color.BLACK);
                // hideTipBar sets tipType to 0 first, which keeps onCountChanged from calling
                // straight back into this method.
                if (tipType == 1) {
                    hideTipBar();
                    onCountChanged();
                }
                validateInputs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SendRedPacketBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The tinted close icon is set only when toolbar is not null.
        if (toolbar != null) {
            setNavigationIconWithTint(R.mipmap.icon_action_bar_close_black, Color.parseColor("#646464"), 12);
        }

        // readIntentArgs must precede initViews so that updateModeViews sees the mode chosen from
        // the chat type.
        readIntentArgs();
        initViews();
        bindTextWatchers();

    }
}
