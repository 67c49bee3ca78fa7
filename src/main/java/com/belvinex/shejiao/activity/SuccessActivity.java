package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;

import com.blankj.utilcode.util.o00oOoo_2;
import com.belvinex.shejiao.activity.base.BaseActivity;

import app.ui.binding.FeedbackSuccessBinding;

public class SuccessActivity extends BaseActivity {

    FeedbackSuccessBinding binding;

    /**
     * Reads the "message" and "title" extras. A missing extra comes back as null.
     */
    private void showMessage() {
        try {
            String msg = getIntent().getStringExtra("message");
            String title = getIntent().getStringExtra("title");
            binding.message.setText(msg);
            // The title is set only when o00oOoo_2.OooO0oO(title) is false and an action bar
            // exists.
            if (!o00oOoo_2.OooO0oO(title) && getSupportActionBar() != null) {
                getSupportActionBar().oo0o0Oo(title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FeedbackSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showMessage();
    }
}
