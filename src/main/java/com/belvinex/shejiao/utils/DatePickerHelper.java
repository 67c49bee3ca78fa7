package com.belvinex.shejiao.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.view.OooO0OO_2;
import com.belvinex.shejiao.R;

import java.util.Calendar;

import o00000o0.OooOOO0_2;

public class DatePickerHelper {
    private static OooO0OO_2 pickerView;

    private static void onConfirmClick(View view) {
        pickerView.Oooo00o();
        pickerView.OooO0o();
    }

    private static void bindPickerButtons(View customLayout) {
        TextView confirmButton = customLayout.findViewById(R.id.tv_finish);
        TextView cancelButton = customLayout.findViewById(R.id.iv_cancel);

        confirmButton.setOnClickListener(view -> DatePickerHelper.onConfirmClick(view));

        cancelButton.setOnClickListener(view -> DatePickerHelper.onCancelClick(view));
    }

    private static void onCancelClick(View view) {
        pickerView.OooO0o();
    }

    // Shows a year/month/day picker ranging from 1900-01-01 to today.
    public static void showBirthdayPicker(Context context, Calendar selectedDate, OooOOO0_2 callback) {
        try {
            Calendar minDate = Calendar.getInstance();
            minDate.set(1900, 0, 1);

            Calendar maxDate = Calendar.getInstance();

            pickerView = new o00000OO.OooO0O0_2(context, callback)
                    .Oooo0O0(new boolean[]{true, true, true, false, false, false})
                    .OooOOo("年", "月", "日", "", "", "")
                    .OooOOO(Color.parseColor("#E1E1E1"))
                    .OooOO0O(25)
                    .OooOoo0(Color.parseColor("#2ACF80"))
                    .OooOoo(Color.parseColor("#E1E1E1"))
                    .OooOo0O(true)
                    .OooOOo0(5)
                    .OooO0o0(true)
                    .OooO0o(true)
                    .OooOO0o(selectedDate)
                    .OooOo(minDate, maxDate)
                    .OooOOoo(R.layout.dialog_birthday_time_picker, view -> bindPickerButtons(view))
                    .OooO0O0();
                    pickerView.OooOo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
