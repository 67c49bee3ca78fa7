/*
 * Lists a user's tasks in item_users_task rows with an icon, title, description and an optional
 * coin reward. The reward text is shown only when the reward is above zero, and taps on the
 * to_task view are passed to the owning screen's child-click listener.
 */
package com.belvinex.shejiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersTaskModel;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.List;

/**
 * 个人详情任务列表
 *
 */

public class UsersTaskAdapter extends BaseQuickAdapter<UsersTaskModel, BaseViewHolder> {

    public UsersTaskAdapter(@Nullable List<UsersTaskModel> data) {
        super(R.layout.item_users_task, data);
        // Registers to_task so BaseQuickAdapter reports its taps, with the row position, to the
        // OnItemChildClickListener.
        addChildClickViewIds(R.id.to_task);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UsersTaskModel item) {
        try {
            TextView to_task = helper.getView(R.id.reward);
            ImageView icon = helper.getView(R.id.icon);
            TextView title = helper.getView(R.id.title);
            TextView description = helper.getView(R.id.description);

            // Zero or negative rewards hide the reward view; it is shown again on each positive
            // bind, which matters for reused rows.
            if (item.rewardCoinNum > 0) {
                to_task.setVisibility(View.VISIBLE);
                // The coin count is passed as the argument of the add_symbol_format string
                // resource rather than being joined by hand.
                to_task.setText(getContext().getString(R.string.add_symbol_format, item.rewardCoinNum));
            } else {
                to_task.setVisibility(View.GONE);
            }
            title.setText(item.title);
            description.setText(item.description);
            ImageLoadUtils.loadUrlWithPlaceholderAndError(getContext(),
                    icon, item.icon, R.drawable.corners_default_img_bg, R.drawable.corners_default_img_bg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
