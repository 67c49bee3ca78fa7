/*
 * Shows a confirmation screen whose message and optional action-bar title come from the launching
 * intent's "message" and "title" extras.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.belvinex.shejiao.activity.base.BaseActivity;

import app.ui.binding.FeedbackSuccessBinding;

public class SuccessActivity extends BaseActivity {

    FeedbackSuccessBinding binding;

    private void showMessage() {
        try {
            // A missing "message" extra gives null, which is passed to setText as it is; any
            // exception here is printed and the screen stays as inflated.
            String msg = getIntent().getStringExtra("message");
            String title = getIntent().getStringExtra("title");
            binding.message.setText(msg);
            // The title is set only when StringUtils.isEmpty(title) is false and an action bar
            // exists.
            if (!StringUtils.isEmpty(title) && getSupportActionBar() != null) {
                getSupportActionBar().setTitle(title);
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
