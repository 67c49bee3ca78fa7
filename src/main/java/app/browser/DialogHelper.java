/*
 * Builds and shows a modal alert dialog. showDialog takes a builder from buildAlertBuilder, then
 * sets the title and message. It blocks dismissal by touching outside or by the back key, and
 * shows the dialog. If showing fails, the error is logged rather than thrown.
 */
package app.browser;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

import util.LogUtil;

public class DialogHelper {

    /**
     * The title argument is not applied here; showDialog sets it afterwards. A button is added
     * only when it has both non-empty text and a listener, so a call with neither pair yields a
     * dialog with no buttons.
     */
    public static AlertDialog.Builder buildAlertBuilder(Context context, String title, String negativeText, DialogInterface.OnClickListener negativeListener, String positiveText, DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(positiveText) && positiveListener != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (!TextUtils.isEmpty(negativeText) && negativeListener != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        return builder;
    }

    public static Dialog showDialog(Context context, String title, String msg, String negativeText, DialogInterface.OnClickListener negativeListener, String positiveText, DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder = buildAlertBuilder(context, title, negativeText, negativeListener, positiveText, positiveListener);
        builder.setTitle(title);
        builder.setMessage(msg);
        Dialog alert = builder.create();
        alert.setCanceledOnTouchOutside(false);
        // 拦截返回键，弹框不能被返回键关闭
        alert.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                // Any key other than back returns false, so default key handling still applies.
                return false;
            }
        });
        // A failure in show is logged under the mspl tag and swallowed, so the caller still gets
        // the dialog object even if it never appeared.
        try {
            alert.show();
        } catch (Throwable th) {
            LogUtil.log("mspl", "showDialog ", th);
        }
        return alert;
    }
}
