/*
 * Builds the consent sentence for a login dialog as a SpannableString in which each agreement
 * title is a blue, non-underlined link. The user-agreement and privacy titles are always present,
 * and a recognised carrier code adds that carrier's terms as a third title. Clicking a title
 * dismisses the passed dialog, if any, and opens a web dialog with the matching address. The
 * carrier address is read from a static field at click time.
 */
package com.belvinex.shejiao.utils;

import androidx.annotation.NonNull;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.config.ApiPaths;
import com.belvinex.shejiao.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class AgreementTextHelper {

    /**
     * Shared by every call and read only when a carrier title is clicked, so it holds the address
     * set by the most recent call that matched a carrier code; a call with no match leaves it
     * unchanged.
     */
    static String carrierAgreementUrl;

    public static SpannableString buildAgreementText(Context context, Dialog dialog, String carrier) {
        SpannableString spannableString = null;
        try {
            List<String> agreementStringList = new ArrayList<>();
            agreementStringList.add("《用户协议》");
            agreementStringList.add("《隐私权政策》");
            // The carrier's own authentication terms are added as a third, clickable item.
            if ("CMCC".equals(carrier)) {
                agreementStringList.add("《中国移动认证服务条款》");
                carrierAgreementUrl = "https://wap.cmpassport.com/resources/html/contract.html";
            } else if ("CUCC".equals(carrier)) {
                agreementStringList.add("《联通统一认证服务条款》");
                carrierAgreementUrl = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";
            } else if ("CTCC".equals(carrier)) {
                agreementStringList.add("《天翼账号认证服务条款》");
                carrierAgreementUrl = "https://e.189.cn/sdk/agreement/detail.do?isWap=true&hidetop=true&appKey=YOUR_APP_KEY";
            }
            String appName = "";
            // A size of three means a carrier matched, so the sentence is the lead-in, the carrier
            // title, 和, the user-agreement title, 、 and then the privacy title; otherwise it is
            // the lead-in followed by the two fixed titles joined by 和.
            if (agreementStringList.size() == 3) {
                appName = "我已经阅读并同意" + agreementStringList.get(2) + "和" + agreementStringList.get(0) + "、" + agreementStringList.get(1);
            } else {
                appName = "我已经阅读并同意" + agreementStringList.get(0) + "和" + agreementStringList.get(1);
            }
            spannableString = new SpannableString(appName);
            String finalAppName = appName;
            for (String str : agreementStringList) {
                // Each title occurs once in the sentence, so its first match is the range to mark;
                // a title that is not found gets no span.
                final int startIndex = finalAppName.indexOf(str, 0);
                if (startIndex > -1) {
                    final int endIndex = startIndex + str.length();
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            String titleString = str.replace("《", "").replace("》", "");
                            // Titles are matched back to their list slot. The get(2) branch is
                            // reached only when the list has three entries, because in a two-entry
                            // list every title equals slot 0 or slot 1.
                            if (str.equals(agreementStringList.get(0))) {
                                DialogUtils.showWebDialog(context, titleString,ApiPaths.agreementUrl);
                            } else if (str.equals(agreementStringList.get(1))) {
                                DialogUtils.showWebDialog(context, titleString,ApiPaths.privacyPolicyUrl);
                            } else if (str.equals(agreementStringList.get(2))) {
                                DialogUtils.showWebDialog(context, titleString, carrierAgreementUrl);
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(Color.parseColor("#0095F1"));
                            // Zero is a fully transparent colour, so no highlight is drawn behind
                            // the link.
                            ds.bgColor = 0;
                            ds.setUnderlineText(false);
                        }
                    };
                    spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If building fails, callers receive null rather than partly linked text.
            return null;
        }
        return spannableString;
    }

}
