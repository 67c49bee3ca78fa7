/*
 * Builds and shows Android alert dialogs from string resource ids or plain strings, in the default
 * or the red theme, plus a dialog that hosts a web page. Each text-based variant ends in
 * createAndShowDialog, which leaves out the title and any button whose text is empty, shows the
 * dialog and returns it, or returns null if building or showing throws. The web dialog inflates a
 * layout with a progress area and a WebView, keeps the page hidden until loading finishes, and
 * closes through its OK button. Calls share no state.
 */
package com.belvinex.shejiao.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ScreenUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.utils.SharedPrefsUtils;


public class DialogUtils {

    /**
     * Resolves the three resource ids before delegating, so an unknown id throws
     * Resources.NotFoundException here, outside the try in createAndShowDialog, instead of
     * yielding null.
     */
    public static AlertDialog showRedOneButtonResDialog(Context context
            , int title, int showText
            , int btnText, DialogInterface.OnClickListener oc) {
        return createAndShowDialog(context
                , context.getResources().getString(title)
                , context.getResources().getString(showText)
                , context.getResources().getString(btnText)
                , oc
                , null, null
                , R.style.AlertDialogMaterialTheme_Red);
    }

    /**
     * Passes null cancel text and listener, so the dialog gets only a positive button.
     */
    public static AlertDialog showRedOneButtonDialog(Context context
            , String title, String showText
            , String btnText, DialogInterface.OnClickListener oc) {
        return createAndShowDialog(context
                , title, showText
                , btnText, oc
                , null, null
                , R.style.AlertDialogMaterialTheme_Red);
    }

    /**
     * Goes through showTwoButtonDialog, so the dialog gets theme 0 rather than the red style of
     * its sibling; the null cancel text means no negative button is added.
     */
    public static AlertDialog showOneButtonResDialog(Context context
            , int title, int showText
            , int btnText, DialogInterface.OnClickListener oc) {
        return showTwoButtonDialog(context
                , context.getResources().getString(title)
                , context.getResources().getString(showText)
                , context.getResources().getString(btnText)
                , oc
                , null, null);
    }

    /**
     * Drops the returned dialog, so callers of this variant cannot dismiss it from code.
     */
    public static void showOneButtonDialog(Context context
            , String title, String showText
            , String btnText, DialogInterface.OnClickListener oc) {
        showTwoButtonDialog(context
                , title, showText
                , btnText, oc
                , null, null);
    }

    public static AlertDialog showTwoButtonDialog(Context context, String title, String showText
            , String btnOkText, DialogInterface.OnClickListener oc
            , String btnCancelText, DialogInterface.OnClickListener cc) {
        // Theme 0 makes AlertDialog.Builder fall back to the alert dialog theme from the context's
        // own theme.
        return createAndShowDialog(context
                , title, showText
                , btnOkText, oc
                , btnCancelText, cc
                , 0);
    }

    public static AlertDialog showTwoButtonResDialog(Context context
            , int title, int showText
            , int btnOkText, DialogInterface.OnClickListener oc
            , int btnCancelText, DialogInterface.OnClickListener cc) {
        return createAndShowDialog(context
                , context.getResources().getString(title)
                , context.getResources().getString(showText)
                , context.getResources().getString(btnOkText)
                , oc
                , context.getResources().getString(btnCancelText)
                , cc
                , 0);
    }

    public static AlertDialog showRedTwoButtonResDialog(Context context
            , int title, int showText
            , int btnOkText, DialogInterface.OnClickListener oc
            , int btnCancelText, DialogInterface.OnClickListener cc) {
        return createAndShowDialog(context
                , context.getResources().getString(title)
                , context.getResources().getString(showText)
                , context.getResources().getString(btnOkText)
                , oc
                , context.getResources().getString(btnCancelText)
                , cc
                , R.style.AlertDialogMaterialTheme_Red);
    }

    public static AlertDialog showRedTwoButtonDialog(Context context, String title, String showText
            , String btnOkText, DialogInterface.OnClickListener oc
            , String btnCancelText, DialogInterface.OnClickListener cc) {
        return createAndShowDialog(context
                , title, showText
                , btnOkText, oc
                , btnCancelText, cc
                , R.style.AlertDialogMaterialTheme_Red);
    }

    /**
     * Shared builder for every text dialog; oc and cc are attached only when their button text is
     * non-empty. It returns the shown dialog, or null when any step throws, so callers must check
     * for null.
     */
    public static AlertDialog createAndShowDialog(Context context, String title, String message
            , String btnOkText, DialogInterface.OnClickListener oc
            , String btnCancelText, DialogInterface.OnClickListener cc, int theme) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, theme);
            builder.setMessage(message);
            // TextUtils.isEmpty treats null and "" alike; for example, a null title gives a dialog
            // with no title bar text rather than an empty one.
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            if (!TextUtils.isEmpty(btnOkText)) {
                builder.setPositiveButton(btnOkText, oc);
            }
            // If both button texts are empty, the dialog is shown with no buttons at all.
            if (!TextUtils.isEmpty(btnCancelText)) {
                builder.setNegativeButton(btnCancelText, cc);
            }
            AlertDialog dialog = builder.create();
            // Showing can fail, for example when the context's window is no longer valid; the
            // exception is caught below and null is returned.
            dialog.show();
            return dialog;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shows a red-themed dialog whose body is a WebView loading url with JavaScript turned on. It
     * returns nothing, and any exception is only printed.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void showWebDialog(Context context, String title, String url) {
        try {
            // The url is written to the log only when the stored "is_debug_model" flag is true; it
            // defaults to false.
            boolean isDebugModel = SharedPrefsUtils.getBoolean(context, "is_debug_model", false);
            if (isDebugModel) {
                Log.d("test", "url:" + url);
            }
            // The layout is inflated with no parent, and its minimum height is set to the full
            // screen height so the dialog stays tall while only the progress area is visible.
            View webView = LayoutInflater.from(context).inflate(R.layout.dialog_view_15, null);
            webView.setMinimumHeight(ScreenUtils.getScreenHeight());
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogMaterialTheme_Red);
            builder.setTitle(title);
            builder.setView(webView);
            // The OK button closes the dialog through dismissDialog; no other button is added.
            builder.setPositiveButton(R.string.ok
                    , (dialog, which) -> dismissDialog(dialog, which));

            // The dialog is created before the inner views are set up; they belong to the inflated
            // layout, so later changes still show in it.
            Dialog webDialog = builder.create();
            LinearLayout progressLay = webView.findViewById(R.id.progress_lay);
            WebView webView1 = webView.findViewById(R.id.web_view);
            // show the progress layout until the page has finished loading
            progressLay.setVisibility(View.VISIBLE);
            webView1.setVisibility(View.GONE);
            webView1.getSettings().setJavaScriptEnabled(true);
            // Loading is asynchronous, so the client set on the next statement is in place before
            // the load reports back on the main thread.
            webView1.loadUrl(url);
            webView1.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Swaps the progress layout for the page; if this runs more than once, for
                    // example after a redirect, it only sets the same visibility again.
                    progressLay.setVisibility(View.GONE);
                    webView1.setVisibility(View.VISIBLE);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    // No visibility change here, so only onPageFinished hides the progress layout.
                    super.onReceivedError(view, request, error);
                }


            });
            webDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Target of the OK button lambda; which is not used.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
