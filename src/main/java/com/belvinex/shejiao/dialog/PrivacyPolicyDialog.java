/*
 * A bottom sheet showing agreement text with a checkbox that must be ticked before confirming.
 * agreed starts false; each checkbox tap flips it and redraws the icon and tint. The next button
 * either calls the listener and closes, or shakes the agreement container when not ticked, and the
 * back button closes without notifying.
 */
package com.belvinex.shejiao.dialog;

import androidx.annotation.NonNull;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.utils.AgreementTextHelper;

import app.ui.binding.AgreementPageBinding;

public class PrivacyPolicyDialog extends BottomSheetDialog {

    private OnAgreeListener agreeListener;
    /**
     * Drives both the checkbox look and whether confirming is allowed.
     */
    private boolean agreed = false;
    private final String policyText;
    AgreementPageBinding binding;
    public PrivacyPolicyDialog(@NonNull Context context, String policyText) {
        super(context, R.style.BottomSheetDialog);
        binding= AgreementPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.policyText = policyText;
        // Runs before bindListeners, so the unchecked state is painted before any tap can flip it.
        initContent();
        bindListeners();
    }


    private void bindListeners() {
        binding.back.setOnClickListener(this::onCancelClick);
        binding.next.setOnClickListener(this::onConfirmClick);
        binding.agreement.checkbox.setOnClickListener(this::toggleAgree);
    }

    private void initContent() {
        updateCheckbox();
        // LinkMovementMethod lets clickable spans in the built text respond to taps; the highlight
        // colour 0 below is transparent, which removes the tap highlight.
        binding.agreement.agreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreement.agreement.setText(AgreementTextHelper.buildAgreementText(getContext(), this, policyText));
        binding.agreement.agreement.setHighlightColor(0);
    }

    private void toggleAgree(View view) {
        agreed = !agreed;
        updateCheckbox();
    }

    private void updateCheckbox() {
        // Tint and icon both switch on agreed: accent colour with the checked icon, grey with the
        // unchecked one.
        binding.agreement.checkbox.setColorFilter(getContext().getResources().getColor(agreed ? R.color.colorAccent : R.color.text_gray));
        binding.agreement.checkbox.setImageResource(agreed ? R.mipmap.icon_checked_04 : R.mipmap.icon_checked_03);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        if (agreed) {
            if (agreeListener != null) {
                // The listener runs before the sheet is dismissed.
                agreeListener.onAgree();
            }
            dismiss();
        } else {
            // The dialog stays open and agreed is unchanged; only the shake signals that the box
            // must be ticked.
            Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
            binding.agreement.container.startAnimation(shake);
        }
    }

    public void setOnAgreeListener(OnAgreeListener listener) {
        this.agreeListener = listener;
    }

    public interface OnAgreeListener {
        void onAgree();
    }
}
