/*
 * Listens to the member price bottom sheet opened from the chat settings screen. Only a chosen
 * price does anything: it starts payment for that price's pay info through the shared PayManager,
 * with the owning activity as context. The other dialog callbacks are left empty.
 */
package com.belvinex.shejiao.activity;

import android.app.Dialog;

import com.belvinex.shejiao.fragment.MemberBottomSheetDialogFragment;
import com.belvinex.shejiao.helper.PayManager;
import com.belvinex.shejiao.model.MemberPriceModel;

class ChatSettingActivity$MemberPayCallback implements MemberBottomSheetDialogFragment.PriceSelectionListener {
    ChatSettingActivity$MemberPayCallback(ChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHeightMeasured(Dialog dialog, int i) {
    }

    @Override
    public void onDialogShown(Dialog dialog) {
    }

    @Override
    public void onPriceChosen(MemberPriceModel memberPriceModel) {
        // The final argument 0 goes to PayManager unchanged and is not interpreted here.
        PayManager.getInstance().pay(activity, memberPriceModel.payInfo, 0);
    }

    final ChatSettingActivity activity;

    @Override
    public void onDialogDismissed(Dialog dialog) {
    }
}
