/*
 * Feeds UsersTagModel names into a FlowLayout, inflating one item_users_tags TextView per tag. The
 * raw TagAdapter passes each item as Object, so every entry must be a UsersTagModel for the cast
 * to succeed.
 */
package com.belvinex.shejiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersTagModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class UsersTagFlowAdapter extends TagAdapter {
    private Context context;

    public UsersTagFlowAdapter(List<UsersTagModel> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        // With attachToRoot false, the view is only sized against the parent and comes back
        // unattached, so the caller adds it.
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.item_users_tags, parent, false);
        UsersTagModel item = (UsersTagModel) o;
        view.setText(item.name);
        return view;
    }
}
