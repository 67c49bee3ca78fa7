/*
 * Shows a list of offline-map provinces as expandable groups whose children are each province's
 * cities, with each city drawn by a CityItemView. The province list is held by reference, not
 * copied. groupExpanded is sized from it once in the constructor, so the two stay in step only
 * while that list's length is unchanged. The expand and collapse callbacks keep the flags that
 * choose each header's arrow image. expandedGroupIndex controls how many groups getGroupCount
 * reports; showAllGroups and showFirstGroupOnly set it and refresh the list.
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

import java.util.List;

public final class OfflineCityAdapter extends BaseExpandableListAdapter implements
		ExpandableListView.OnGroupCollapseListener, ExpandableListView.OnGroupExpandListener {

	private List<OfflineMapProvince> provinces = null;
	private OfflineMapManager offlineMapManager;
	/**
	 * -1 means every province is reported. Any other value is used directly as the group count.
	 */
	private int expandedGroupIndex = -1;
	private Context mContext;
	private boolean[] groupExpanded;

	public OfflineCityAdapter(List<OfflineMapProvince> provinceList,
			OfflineMapManager offlineMapManager, Context context) {
		this.provinces = provinceList;
		this.offlineMapManager = offlineMapManager;
		this.mContext = context;
		// One flag per province, all closed at the start. A null list makes this line throw.
		groupExpanded = new boolean[provinces.size()];
	}

	public void onGroupCollapse(int groupPosition) {
		this.groupExpanded[groupPosition] = false;
	}

	public void onGroupExpand(int groupPosition) {
		this.groupExpanded[groupPosition] = true;
	}

	public Object getChild(int groupPosition, int childPosition) {
		return null;
	}

	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	/**
	 * Every group position returns the size of that province's full city list.
	 */
	public int getChildrenCount(int groupPosition) {
		if (isMiddleGroup(groupPosition))
			return provinces.get(groupPosition).getCityList().size();
		return provinces.get(groupPosition).getCityList().size();
	}

	public Object getGroup(int groupPosition) {
		return provinces.get(groupPosition).getProvinceName();
	}

	public int getGroupCount() {
		// With 30 provinces and the index at -1, 30 groups are reported. Otherwise the stored
		// index itself is the count.
		return expandedGroupIndex == -1 ? provinces.size() : expandedGroupIndex;
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	public boolean hasStableIds() {
		return true;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * True for every position except the first and the last of getGroupCount(). With 5 groups,
	 * positions 1 to 3 qualify.
	 */
	private boolean isMiddleGroup(int groupPosition) {
		int index = groupPosition;
		int size = getGroupCount();
		return index != 0 && index != size - 1;
	}

	public void showAllGroups() {
		expandedGroupIndex = -1;

		notifyDataSetChanged();
	}

	public void showFirstGroupOnly() {
		expandedGroupIndex = 0;

		notifyDataSetChanged();
	}

	public final class CityHolder {
		public CityItemView cityItemView;
	}

	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		final CityHolder holder;
		if (convertView != null) {
			// A recycled row already carries the CityHolder that was attached to its tag when it
			// was first built.
			holder = (CityHolder) convertView.getTag();
		} else {
			holder = new CityHolder();
			CityItemView cityItemView = new CityItemView(mContext, offlineMapManager);
			cityItemView.setMode(1);
			convertView = cityItemView.getView();
			holder.cityItemView = cityItemView;
			convertView.setTag(holder);
		}
		// Child positions index straight into getCityList(), so childPosition must be below that
		// list's size for this group.
		OfflineMapCity city = provinces.get(groupPosition).getCityList()
				.get(childPosition);
		holder.cityItemView.setCity(city);
		return convertView;
	}

	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		View groupRow;
		groupRow = convertView == null ? (RelativeLayout) ViewFactory.inflate(
				this.mContext, R.array.help_colors)
				: convertView;

		TextView group = groupRow
				.findViewById(R.dimen.abc_alert_dialog_button_dimen);
		ImageView arrow = groupRow
				.findViewById(R.dimen.abc_button_inset_horizontal_material);
		OfflineMapProvince province = provinces.get(groupPosition);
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
