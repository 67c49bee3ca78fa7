/*
 * Shows one help problem's title and answer, taken from the "problem" parcelable extra, along with
 * a button that opens the feedback form.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.HelpProblemModel;

import app.ui.binding.HelpAnswerBinding;

public class HelpAnswerActivity extends BaseActivity {

    HelpAnswerBinding binding;

    HelpProblemModel problem;

    private void showProblem() {
        // Without the extra, problem stays null and both text views keep their laid-out text.
        problem = getIntent().getParcelableExtra("problem");
        if (problem != null) {
            binding.messageTextLeft.setText(problem.title);
            binding.messageTextRight.setText(problem.answer);
        }
    }

    private void setupListeners() {
        binding.feedback.setOnClickListener(this::onFeedbackClick);
    }

    private void onFeedbackClick(View v) {
        // A new FeedbackActivity is started on top, so finishing it returns to this answer.
        startActivity(new Intent(this, FeedbackActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HelpAnswerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        showProblem();
        setupListeners();
    }
}
