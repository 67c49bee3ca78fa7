/*
 * Binds help-category problem rows, each with a number counted from 1 by adapter position and the
 * problem's title.
 */
package com.belvinex.shejiao.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.HelpProblemModel;
import com.belvinex.shejiao.ui.widget.TagView;

import java.util.List;

public class HelpCategoryProblemAdapter extends BaseQuickAdapter<HelpProblemModel, BaseViewHolder> {

  public HelpCategoryProblemAdapter(@Nullable List<HelpProblemModel> data) {
    super(R.layout.item_help_category_problem, data);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder holder, HelpProblemModel model) {
    try {
      TagView sequence = holder.getView(R.id.sequence);
      TextView title = holder.getView(R.id.title);
      // Position 0 shows "1", position 1 shows "2", and so on, so the number follows the row's
      // current place in the list.
      sequence.setText(String.valueOf(holder.getAdapterPosition() + 1));
      title.setText(model.title);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
