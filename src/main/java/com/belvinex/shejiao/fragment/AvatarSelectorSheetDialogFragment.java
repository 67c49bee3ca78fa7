/*
 * Shows a bottom sheet with a confirm button and a cancel button, and reports confirmation through
 * an OnConfirmListener. newInstance creates the fragment and stores the listener in a plain field.
 * onCreateDialog supplies a styled BottomSheetDialog, and onCreateView inflates the layout and
 * wires both buttons. Confirm calls the listener and then dismisses the sheet; cancel only
 * dismisses it.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belvinex.shejiao.R;

import app.ui.binding.Dialog14Binding;


public class AvatarSelectorSheetDialogFragment extends BottomSheetDialogFragment {

    private OnConfirmListener listener ;
    Dialog14Binding binding;

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Without a context the styled dialog can't be built, so the superclass's default dialog
        // is used instead.
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        } else {
            return new com.google.android.material.bottomsheet.BottomSheetDialog(
                    getContext(), R.style.BottomSheetDialog
            );
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned root itself.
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
        // When no listener is set, tapping confirm does nothing at all and the sheet stays open.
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
