/*
 * Supplies the flow layout with one inflated text tag per report reason, showing that item's
 * content. The held Context is used only for inflation.
 */
package com.belvinex.shejiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.ReportModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class ReportTagAdapter extends TagAdapter {

    private Context context;

    public ReportTagAdapter(List<ReportModel> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        // Items arrive as Object, and the cast relies on the list passed to the constructor
        // holding ReportModel values.
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_users_tags, parent, false);
        tv.setText(((ReportModel) o).content);

        return tv;
    }

}
