/*
 * Binds MyAnswerModel entries to item_home_reply, showing the content of the question each answer
 * belongs to (myProblem) above the answer's own content.
 */
package com.belvinex.shejiao.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.MyAnswerModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class MyAnswerAdapter extends BaseQuickAdapter<MyAnswerModel, BaseViewHolder> {

	public MyAnswerAdapter(@Nullable List<MyAnswerModel> data) {
		super(R.layout.item_home_reply, data);
	}

	@Override
	protected void convert(@NotNull BaseViewHolder holder, MyAnswerModel model) {
		try {
			TextView problem = (TextView) holder.getView(R.id.problem);
			TextView answer = (TextView) holder.getView(R.id.answer);
			// If myProblem is null, this line throws and the catch prints the exception. Both
			// problem and answer then keep the previous row's text.
			problem.setText(model.myProblem.content);
			answer.setText(model.content);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
