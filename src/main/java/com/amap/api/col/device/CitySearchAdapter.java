/*
 * Backs a list of offline-map cities that the user can download. getView builds a row or reuses
 * one, then shows each city's name, its size in megabytes and a status text chosen from its
 * download state. It also wires the row's action image to start a download through the shared
 * OfflineMapManager. setCities swaps in the whole city list at once.
 */
package com.amap.api.col.device;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.offlinemap.OfflineMapActivity;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.aoyou.ouyu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市搜索适配器
 */
public final class CitySearchAdapter extends BaseAdapter {
	private List<OfflineMapCity> cities = new ArrayList<OfflineMapCity>();// 城市列表
	private OfflineMapManager manager;// 离线地图下载控制器
	private Activity activity;


	public CitySearchAdapter(OfflineMapManager manager, OfflineMapActivity activity) {
		this.manager = manager;
		this.activity = activity;
	}

	/**
	 * Keeps the given list by reference. The list must not be null, because getCount calls size on
	 * it, and the caller must refresh the list view itself.
	 */
	public final void setCities(List<OfflineMapCity> cities) {
		this.cities = cities;
	}

	@Override
	public final int getCount() {
		return this.cities.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.cities.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		try {
			final OfflineMapCity city = this.cities.get(position);
			// A new row caches its four child views in a ViewHolder stored as the view's tag.
			// Recycled rows take them back from the tag.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = MainNavBinding.
						inflate(activity, R.array.exo_controls_playback_speeds);
				holder.cityName = convertView.findViewById(
						R.dimen.abc_action_bar_subtitle_bottom_margin_material);
				holder.sizeView = convertView.findViewById(
						R.dimen.abc_action_button_min_width_overflow_material);
				holder.statusView = convertView.findViewById(
						R.dimen.abc_action_button_min_height_material);
				holder.actionView = convertView.findViewById(
						R.dimen.abc_action_button_min_width_material);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// The listener is replaced on each bind so that it captures this position's city. A
			// click hides the button and shows the downloading text at once, and restores the
			// button if the manager throws AMapException.
			holder.actionView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					holder.actionView.setVisibility(View.GONE);
					holder.statusView.setVisibility(View.VISIBLE);
					holder.statusView.setText("下载中");
					try {
						manager.downloadByCityName(city.getCity());

					} catch (AMapException e) {
						e.printStackTrace();
						holder.actionView.setVisibility(View.VISIBLE);
						holder.statusView.setVisibility(View.GONE);
					}
				}
			});
			// 填充数据
			holder.statusView.setVisibility(View.VISIBLE);
			holder.cityName.setText(city.getCity());
			// Converts bytes to megabytes, truncated rather than rounded to two places. For
			// example, 5,500,000 bytes gives 5.245, which becomes 524 hundredths and shows as 5.24
			// M.
			double temp = city.getSize() / 1024.0 / 1024.0;
			double temp2 = (int)(temp * 100)/100.0;

			holder.sizeView.setText(temp2 + " M");
			// 按下载状态更新下载按钮与状态文字
			switch (city.getState()) {
				case 0:
					holder.actionView.setVisibility(View.GONE);

					holder.statusView.setText("下载中");
					break;
				case 1:
					holder.actionView.setVisibility(View.GONE);
					holder.statusView.setText("下载中");
					break;
				case 4:
					holder.actionView.setVisibility(View.GONE);
					holder.statusView.setText("已下载");
					break;
				case -1:
				case 101:
				case 102:
				case 103:
					holder.actionView.setVisibility(View.GONE);
					holder.statusView.setText("下载失败");
					break;
				case 3:
					holder.actionView.setVisibility(View.GONE);
					holder.statusView.setText("暂停中");

					break;
				case 2:
					holder.actionView.setVisibility(View.GONE);
					holder.statusView.setText("等待下载");
					break;
				case 6:
					holder.actionView.setVisibility(View.VISIBLE);
					holder.statusView.setVisibility(View.GONE);

					break;
				default:
					break;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

	public final class ViewHolder {
		public TextView cityName;
		public TextView statusView;
		public ImageView actionView;
		public TextView sizeView;
	}

}
