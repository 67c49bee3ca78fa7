/*
 * Shows a user's answered questions in item_edit_users_answer rows, each row either showing the
 * question with its answer or an add-answer prompt. Which one is shown depends only on whether the
 * item's id is zero; no clicks are registered here.
 */
package com.belvinex.shejiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.MyAnswerModel;

import java.util.List;

/**
 * 个人历史回答
 *
 */

public class UsersAnswerAdapter extends BaseQuickAdapter<MyAnswerModel, BaseViewHolder> {

    public UsersAnswerAdapter(@Nullable List<MyAnswerModel> data) {
        super(R.layout.item_edit_users_answer, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyAnswerModel item) {
        try {
            TextView problem = helper.getView(R.id.problem);
            TextView answer = helper.getView(R.id.answer);
            LinearLayout answer_lay = helper.getView(R.id.answer_lay);
            LinearLayout add_answer_lay = helper.getView(R.id.add_answer_lay);

            // An id of 0 marks a prompt row: for id 12 the question and answer are shown, for id 0
            // only the add-answer layout is visible. Both layouts are toggled each time so reused
            // rows switch correctly.
            if (item.id != 0) {
                answer_lay.setVisibility(View.VISIBLE);
                add_answer_lay.setVisibility(View.GONE);

                // myProblem is only read on this branch, so prompt rows do not need it.
                problem.setText(item.myProblem.content);
                answer.setText(item.content);
            } else {
                answer_lay.setVisibility(View.GONE);
                add_answer_lay.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
