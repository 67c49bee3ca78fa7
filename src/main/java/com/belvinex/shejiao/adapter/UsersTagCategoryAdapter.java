/*
 * Shows each tag category as a titled flow layout of tags. Selection is kept in each tag's isSel
 * flag, so it survives rebinding. Each bind builds a fresh tag adapter and seeds its selected
 * indices from isSel. A click listener then copies the layout's selected set back into every tag
 * of the category.
 */
package com.belvinex.shejiao.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.ConfigManager;
import com.belvinex.shejiao.model.UsersTagCategoryModel;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 用户编辑-制作互动社交信息标签
 */
public class UsersTagCategoryAdapter extends BaseQuickAdapter<UsersTagCategoryModel, BaseViewHolder> {


    public UsersTagCategoryAdapter(@Nullable List<UsersTagCategoryModel> data) {
        super(R.layout.item_edit_users_tags_sel, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UsersTagCategoryModel item) {
        try {
            TextView name = helper.getView(R.id.name);
            TagFlowLayout tagFlowLayout = helper.getView(R.id.flowlayout);
            // 设置最大选择的标签个数 如果等于1的话 强制单选
            tagFlowLayout.setMaxSelectCount(ConfigManager.getInstance().getConfig().getMaxTagSel());
            name.setText(item.name);
            UsersTagFlowAdapter tagFlowAdapter = new UsersTagFlowAdapter(item.usersTags, getContext());
            tagFlowLayout.setAdapter(tagFlowAdapter);
            //设置默认可选项
            List<Integer> integers1 = new ArrayList<>();
            for (int i = 0; i < item.usersTags.size(); i++) {
                if (item.usersTags.get(i).isSel == true) {
                    integers1.add(i);
                }
            }
            tagFlowAdapter.setSelectedList(new HashSet<Integer>(integers1));
            //点击事件
            tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
                for (int i = 0; i < item.usersTags.size(); i++) {
                    item.usersTags.get(i).isSel = tagFlowLayout.getSelectedList().contains(i);
                }
                return false;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
