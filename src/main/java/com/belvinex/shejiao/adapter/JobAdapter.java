/*
 * Binds each JobModel to item_job by writing its name into the single name TextView. A failure is
 * printed and the row is left as it was.
 */
package com.belvinex.shejiao.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.JobModel;

import org.jetbrains.annotations.Nullable;

import java.util.List;

public class JobAdapter extends BaseQuickAdapter<JobModel, BaseViewHolder> {

	public JobAdapter(@Nullable List<JobModel> data) {
		super(R.layout.item_job, data);
	}

	@Override
	protected void convert(BaseViewHolder holder, JobModel model) {
		try {
			TextView name = (TextView) holder.getView(R.id.name);
			name.setText(model.name);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
