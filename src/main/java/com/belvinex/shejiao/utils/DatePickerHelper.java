/*
 * Shows a year-month-day birthday picker in a dialog whose custom layout supplies its own finish
 * and cancel buttons. The picker is kept in a static field that the button handlers read at click
 * time, after the builder has returned and the field is set. Each new call replaces that field.
 */
package com.belvinex.shejiao.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.belvinex.shejiao.R;

import java.util.Calendar;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class DatePickerHelper {
    private static TimePickerView pickerView;

    private static void onConfirmClick(View view) {
        // returnData passes the wheels' current date to the OnTimeSelectListener given to
        // showBirthdayPicker before the dialog closes; cancel only dismisses it.
        pickerView.returnData();
        pickerView.dismiss();
    }

    private static void bindPickerButtons(View customLayout) {
        TextView confirmButton = customLayout.findViewById(R.id.tv_finish);
        TextView cancelButton = customLayout.findViewById(R.id.iv_cancel);

        confirmButton.setOnClickListener(view -> DatePickerHelper.onConfirmClick(view));

        cancelButton.setOnClickListener(view -> DatePickerHelper.onCancelClick(view));
    }

    private static void onCancelClick(View view) {
        pickerView.dismiss();
    }

    // Shows a year/month/day picker ranging from 1900-01-01 to today.
    public static void showBirthdayPicker(Context context, Calendar selectedDate, OnTimeSelectListener callback) {
        try {
            Calendar minDate = Calendar.getInstance();
            // Calendar months are zero-based, so 0 is January.
            minDate.set(1900, 0, 1);

            Calendar maxDate = Calendar.getInstance();

            // The six flags show the year, month and day columns and hide hour, minute and second;
            // the labels follow the same order.
            pickerView = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, callback)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", "", "", "")
                    .setDividerColor(Color.parseColor("#E1E1E1"))
                    .setContentTextSize(25)
                    .setTextColorCenter(Color.parseColor("#2ACF80"))
                    .setTextColorOut(Color.parseColor("#E1E1E1"))
                    .setOutSideCancelable(true)
                    .setItemVisibleCount(5)
                    .isCyclic(true)
                    .isDialog(true)
                    .setDate(selectedDate)
                    .setRangDate(minDate, maxDate)
                    .setLayoutRes(R.layout.dialog_birthday_time_picker, view -> bindPickerButtons(view))
                    .build();
                    pickerView.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
