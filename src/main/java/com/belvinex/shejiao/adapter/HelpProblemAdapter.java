/*
 * Binds help problem rows with a number counted from 1 by position and a title. The number tag's
 * background cycles through the colours in the help_colors string array.
 */
package com.belvinex.shejiao.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.HelpProblemModel;
import com.belvinex.shejiao.ui.widget.TagView;

import java.util.List;

public class HelpProblemAdapter extends BaseQuickAdapter<HelpProblemModel, BaseViewHolder> {

  public HelpProblemAdapter(@Nullable List<HelpProblemModel> data) {
    super(R.layout.item_help_problem, data);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder holder, HelpProblemModel model) {
    try {
      TagView sequence = holder.getView(R.id.sequence);
      TextView title = holder.getView(R.id.title);
      // The number is the adapter position plus one, so the first row reads "1".
      sequence.setText(String.valueOf(holder.getAdapterPosition() + 1));
      title.setText(model.title);
      //设置背景色
      String[] colorArray = getContext().getResources().getStringArray(R.array.help_colors);
      // The position wraps around the array; with 3 colours, position 4 uses index 1. An entry
      // Color.parseColor cannot read throws, and the catch below prints it.
      sequence.setBackgroundColor(Color.parseColor(colorArray[holder.getAdapterPosition() % colorArray.length]));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
