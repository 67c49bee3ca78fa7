package com.belvinex.shejiao.fragment;

import OooO0OO.o0000O0_2;
import OooO0OO.o000OO_2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belvinex.shejiao.R;

import app.ui.binding.Dialog14Binding;

import o00O0oo0.OooOO0_2;

public class AvatarSelectorSheetDialogFragment extends BottomSheetDialogFragment {

    private OnConfirmListener listener ;
    Dialog14Binding binding;

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @OooOO0_2
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        } else {
            return new com.google.android.material.bottomsheet.BottomSheetDialog(
                    getContext(), R.style.BottomSheetDialog
            );
        }
    }

    @o000OO_2
    @Override
    public View onCreateView(@o0000O0_2 LayoutInflater inflater, @o000OO_2 ViewGroup container, @o000OO_2 Bundle savedInstanceState) {
        binding = Dialog14Binding.inflate(inflater,container,false);
        bindClickListeners();
        return binding.getRoot();
    }


    private void bindClickListeners() {
        binding.selectedButton.setOnClickListener(this::onConfirmClick);

        // 取消
        binding.cancelButton.setOnClickListener(this::onCancelClick);
    }


    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm();
            dismiss();
        }
    }


    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * @param listener OnConfirmListener
     * @return AvatarSelectorSheetDialogFragment
     */
    public static AvatarSelectorSheetDialogFragment newInstance(OnConfirmListener listener) {

        AvatarSelectorSheetDialogFragment fragment = new AvatarSelectorSheetDialogFragment();
        fragment.setListener(listener);
        return fragment;
    }

    public  interface OnConfirmListener {
        void onConfirm();
    }


}
