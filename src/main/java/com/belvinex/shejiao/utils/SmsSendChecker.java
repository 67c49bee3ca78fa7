/*
 * Reports whether an SMS code request succeeded, treating only event code 200 as success and
 * showing a failure toast otherwise; if reading the event throws, it returns false without the
 * toast.
 */
package com.belvinex.shejiao.utils;

import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.eventbus.CodeMessageEvent;

public class SmsSendChecker {
    public static boolean isSmsRequestSuccess(CodeMessageEvent codeMessageEvent) {
        boolean isSendSuccess = false;
        try {
            if (codeMessageEvent.code == 200) {
                isSendSuccess = true;
            }
            if (!isSendSuccess) {
                ToastUtils.showShort(R.string.sms_code_request_failure);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSendSuccess;
    }
}
