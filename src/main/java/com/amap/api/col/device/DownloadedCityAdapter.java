/*
 * Turns the offline-map provinces that have at least one downloaded city into an expandable list,
 * with province headers and city rows. The constructor takes a snapshot of the given provinces and
 * filters it. Later, refreshData grows the filtered list from that snapshot and
 * removeEmptyProvinces shrinks it. A boolean array, indexed like the filtered list, records which
 * groups are open and is updated by the expand and collapse callbacks, so it has to be resized
 * whenever the list changes. Row clicks go to the OfflineMapPage callback, which shows a city
 * dialog.
 */
package com.amap.api.col.device;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.amap.api.maps.offlinemap.OfflineMapProvince;
import com.aoyou.ouyu.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DownloadedCityAdapter extends BaseExpandableListAdapter
		implements ExpandableListView.OnGroupCollapseListener, ExpandableListView.OnGroupExpandListener {
	private Context context = null;
	private OfflineMapPage cityClickListener = null;
	private OfflineMapManager offlineMapManager;
	/**
	 * Snapshot of every province handed to the constructor. refreshData only scans this list, so a
	 * province not passed in at construction can never appear as a group.
	 */
	private List<OfflineMapProvince> provinces = new ArrayList<OfflineMapProvince>();
	/**
	 * Provinces shown as groups, in display order. Group positions and groupExpanded indexes both
	 * refer to this list.
	 */
	List<OfflineMapProvince> downloadedProvinces = new ArrayList<OfflineMapProvince>();
	/**
	 * Holds only the most recently created row view. Each row that has been bound keeps its own
	 * view in its ChildHolder.
	 */
	private CityItemView cityItemView;
	/**
	 * Open or closed flag per group, used to pick the arrow image. Its length must equal
	 * downloadedProvinces.size(), or the callbacks and getGroupView index outside the array.
	 */
	private boolean[] groupExpanded;

	public DownloadedCityAdapter(Context context, OfflineMapPage callBack,
			OfflineMapManager offlineMapMgr,
			List<OfflineMapProvince> downloadedProvinces) {
		this.context = context;
		this.cityClickListener = callBack;
		this.offlineMapManager = offlineMapMgr;
		// A null or empty argument leaves both lists empty and gives zero groups. Null entries in
		// the list are skipped by the filter.
		if (downloadedProvinces != null && downloadedProvinces.size() > 0) {
			provinces.clear();
			provinces.addAll(downloadedProvinces);
			for (OfflineMapProvince prov : this.provinces) {
				if (prov != null && prov.getDownloadedCityList().size() > 0) {
					this.downloadedProvinces.add(prov);
				}
			}
		}

		groupExpanded = new boolean[this.downloadedProvinces.size()];
	}

	/**
	 * 方法描述：刷新界面数据
	 */
	public void refreshData() {
		// Appends, at the end, provinces that have gained downloads since the last pass.
		// contains() stops a province from being added twice.
		for (OfflineMapProvince prov : this.provinces) {
			if (prov.getDownloadedCityList().size() > 0
					&& !this.downloadedProvinces.contains(prov)) {
				this.downloadedProvinces.add(prov);
			}
		}
		// copyOf keeps the existing flags at their indexes and pads new trailing groups with
		// false. For example, growing 3 flags to 5 adds two closed groups.
		groupExpanded = Arrays.copyOf(groupExpanded, this.downloadedProvinces.size());
		notifyDataSetChanged();
	}

	public void removeEmptyProvinces() {
		try {
			int size = this.downloadedProvinces.size();
			// Walks from the end, so removing an entry never shifts an entry that has not been
			// visited yet.
			for (int i = size; i > 0; i--) {
				OfflineMapProvince prov = downloadedProvinces.get(i - 1);
				int cdSize = prov.getDownloadedCityList().size();
				if (cdSize == 0) {
					this.downloadedProvinces.remove(prov);
				}
			}
			// Removals shift the indexes, so every group is reset to closed instead of keeping
			// flags that now point at other provinces.
			groupExpanded = new boolean[this.downloadedProvinces.size()];
			notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onGroupCollapse(int index) {
		groupExpanded[index] = false;
	}

	@Override
	public void onGroupExpand(int index) {
		groupExpanded[index] = true;
	}

	public Object getChild(int groupPosition, int childPosition) {
		return downloadedProvinces.get(groupPosition).getDownloadedCityList()
				.get(childPosition);
	}

	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	public int getChildrenCount(int groupPosition) {
		return downloadedProvinces.get(groupPosition).getDownloadedCityList()
				.size();
	}

	public Object getGroup(int groupPosition) {

		return downloadedProvinces.get(groupPosition).getProvinceName();
	}

	public int getGroupCount() {
		return downloadedProvinces.size();
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/**
	 * Ids are plain positions, and these change when provinces are added or removed.
	 */
	public boolean hasStableIds() {
		return false;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	public final class ChildHolder {
		public CityItemView cityItemView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		final ChildHolder holder;
		// A recycled row carries its ChildHolder in its tag, which is set when the row is first
		// built below.
		if (convertView != null) {
			holder = (ChildHolder) convertView.getTag();
		} else {
			holder = new ChildHolder();
			cityItemView = new CityItemView(context, offlineMapManager);
			cityItemView.setMode(2);
			convertView = cityItemView.getView();
			holder.cityItemView = cityItemView;
			convertView.setTag(holder);
		}

		OfflineMapProvince province = downloadedProvinces.get(groupPosition);
		// If the index is past the city list, the recycled row is returned with its previous
		// content and listener.
		if (childPosition < province.getDownloadedCityList().size()) {
			final OfflineMapCity city = province.getDownloadedCityList().get(
					childPosition);
			holder.cityItemView.setCity(city);
			// The listener is replaced on every bind, so a recycled row opens the dialog for the
			// city it now shows.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					cityClickListener.showCityDialog(city);
				}
			});
		}
		return convertView;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		View groupRow;
		if (convertView == null) {
			groupRow = (RelativeLayout) ViewFactory.inflate(context,
					R.array.help_colors);
		} else {
			groupRow = convertView;
		}
		TextView group = groupRow
				.findViewById(R.dimen.abc_alert_dialog_button_dimen);
		ImageView arrow = groupRow
				.findViewById(R.dimen.abc_button_inset_horizontal_material);
		OfflineMapProvince province = downloadedProvinces.get(groupPosition);
		group.setText(province.getProvinceName());
		// The arrow follows groupExpanded, which the expand and collapse callbacks maintain, not
		// the isExpanded argument.
		if (groupExpanded[groupPosition]) {
			arrow.setImageDrawable(ViewFactory.getResources().getDrawable(
					R.animator.fragment_fade_enter));
		} else {
			arrow.setImageDrawable(ViewFactory.getResources().getDrawable(
					R.animator.fragment_fade_exit));
		}

		return groupRow;
	}
}
