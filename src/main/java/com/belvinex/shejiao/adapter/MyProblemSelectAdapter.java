/*
 * Binds each MyProblemModel into an item_my_problem_sel row by writing its content into the single
 * tv1 text view. Any exception during binding is printed, and the row keeps whatever text it
 * showed before.
 */
package com.belvinex.shejiao.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.MyProblemModel;

import java.util.List;

public class MyProblemSelectAdapter extends BaseQuickAdapter<MyProblemModel, BaseViewHolder> {

    public MyProblemSelectAdapter(@Nullable List<MyProblemModel> data) {
        super(R.layout.item_my_problem_sel, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyProblemModel item) {
        try {
            TextView tv1 = (TextView) helper.getView(R.id.tv1);
            tv1.setText(item.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
