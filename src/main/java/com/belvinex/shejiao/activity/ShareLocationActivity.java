/*
 * Lets the user pick a place on an AMap map and hands it back to the caller as the activity
 * result. Start-up builds the nearby and keyword lists, centres the map on the saved location and
 * starts a location request whose fix saves the location and recentres again. Each recentre, map
 * drag release or tapped search result runs a nearby POI search that refills nearbyPois, headed by
 * a "my location" row only when the search came from the saved location. Typing in the toolbar
 * SearchView runs keyword searches into searchPois, and the send item returns nearbyPois at
 * selectedIndex under the "poi" extra.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.PoiAdapter;
import com.belvinex.shejiao.adapter.PoiSelectAdapter;
import com.belvinex.shejiao.location.poi.PoiSearchCallback;
import com.belvinex.shejiao.location.poi.PoiSearchTask;
import com.belvinex.shejiao.location.poi.PoiSearcher;
import com.belvinex.shejiao.manager.ConfigManager;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.model.LocationModel;
import com.belvinex.shejiao.model.PoiModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ShareLocationBinding;

import location.AMapLocationProvider;
import location.LocationCallback;
import location.LocationHelper;

public class ShareLocationActivity extends BaseActivity {

    ShareLocationBinding binding;

    AMap aMap;
    SearchView searchView;
    /**
     * Location behind the latest nearby search; non-null only when moveToMyLocation started it,
     * and then the results gain a leading "my location" row.
     */
    LocationModel currentLocation;
    List<PoiModel> nearbyPois;
    PoiSelectAdapter poiAdapter;
    List<PoiModel> searchPois;
    PoiAdapter searchAdapter;
    /**
     * Index into nearbyPois of the highlighted row, starting at 0; each nearby result resets it to
     * 0 and the send item reads it.
     */
    int selectedIndex;

    UiSettings uiSettings;
    /**
     * False while the query box is empty, so keyword results that arrive after the box was cleared
     * are dropped.
     */
    private boolean searchEnabled = true;

    /**
     * 位置请求
     */
    private LocationHelper locationRequest;

    /**
     * 搜索POI
     */
    private PoiSearchTask poiSearchTask;
    private PoiSearchTask keywordSearchTask;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShareLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The MapView must get onCreate with the saved state before initMap reads its map; the
        // other lifecycle calls are forwarded further down.
        binding.map.onCreate(savedInstanceState);

        // Lists come first because initMap may already start a nearby search that fills nearbyPois
        // and uses the shimmer list; setListeners comes last because it needs aMap.
        initLists();
        initMap();
        initLocation();
        setListeners();

    }

    private void onMapTouch(MotionEvent event) {
        try {
            // Only a finger release searches, using the camera centre; null means no "my location"
            // row is added.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                LatLng latLng = aMap.getCameraPosition().target;
                searchPoiAround(latLng.latitude, latLng.longitude, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据经纬度搜索地点
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    private void searchPoiAround(double latitude, double longitude, LocationModel currentLocation) {
        // Overwritten on every nearby search, so a search from a touch or a search result clears
        // the previous location.
        this.currentLocation = currentLocation;
        //搜索周边地点
        PoiSearcher.PoiSearchParam poiSearchParam = new PoiSearcher.PoiSearchParam();
        // An empty keyword plus coordinates makes this a search around the point, filtered by the
        // category code from the config.
        poiSearchParam.setKeyword("");
        poiSearchParam.setPoiCode(ConfigManager.getInstance().getConfig().getPoiCode01());
        poiSearchParam.setLatitude(latitude);
        poiSearchParam.setLongitude(longitude);
        searchPoi(poiSearchParam, 0);
        // The shimmer placeholder stays until the result or error callback hides it.
        binding.recyclerView.showShimmerAdapter();
    }

    private void initLists() {
        nearbyPois = new ArrayList<>();
        searchPois = new ArrayList<>();
        initPoiList();
        initSearchList();
    }

    private void setListeners() {
        // Every touch event reaches onMapTouch, which acts only on ACTION_UP.
        aMap.setOnMapTouchListener(event -> onMapTouch(event));
        binding.searchRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change in the results closes an open keyboard so it does not
                // cover the list.
                if (KeyboardUtils.isSoftInputVisible(ShareLocationActivity.this)) {
                    KeyboardUtils.hideSoftInput(searchView);
                }
            }
        });
        binding.currentLocation.setOnClickListener(v -> onLocateClick(v));
    }

    private void initMap() {
        // The null check keeps the map from being configured twice.
        if (aMap == null) {
            aMap = binding.map.getMap();
            uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
            // Zoom is set before moveToMyLocation because changeLatLng moves only the centre and
            // keeps this zoom level.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
            moveToMyLocation();
        }
    }

    private void initPoiList() {
        // The adapter holds the same nearbyPois instance, so the in-place clear and addAll in
        // searchPoi are what it shows; selectedIndex is still 0 here.
        poiAdapter = new PoiSelectAdapter(nearbyPois, selectedIndex);
        poiAdapter.setAnimationEnable(true);
        binding.recyclerView.setAdapter(poiAdapter);
        poiAdapter.setOnItemClickListener((adapter, view, position) -> onPoiItemClick(adapter, view, position));
        binding.recyclerView.showShimmerAdapter();
    }

    private void initSearchList() {
        searchAdapter = new PoiAdapter(searchPois);
        searchAdapter.setAnimationEnable(true);
        binding.searchRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener((adapter, view, position) -> onSearchItemClick(adapter, view, position));
    }

    private void initSearchView(MenuItem item) {
        try {
            searchView = (SearchView) (item.getActionView());
            searchView.setQueryHint(getString(R.string.search_nearby_location));
            // Removes the backgrounds of the SearchView's internal appcompat views and, below, the
            // edit frame's side margins.
            searchView.findViewById(R.id.search_plate).setBackground(null);
            searchView.findViewById(R.id.submit_area).setBackground(null);
            searchView.onActionViewExpanded();
            searchView.setIconified(true);
            LinearLayout llEditFrame = searchView.findViewById(R.id.search_edit_frame);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) llEditFrame.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            llEditFrame.setLayoutParams(layoutParams);
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Each non-empty change starts a keyword search; searchPoi cancels the keyword
                    // task still running from the previous keystroke.
                    if (!TextUtils.isEmpty(newText)) {
                        searchEnabled = true;
                        // The saved location's city code is used, or an empty string when there is
                        // no saved location or it has no code.
                        LocationModel currentLocation = LocationManager2.getInstance().getLocation();
                        String cityCode = "";
                        if (currentLocation != null && !TextUtils.isEmpty(currentLocation.cityCode)) {
                            cityCode = currentLocation.cityCode;
                        }
                        binding.searchRecyclerView.showShimmerAdapter();
                        PoiSearcher.PoiSearchParam poiSearchParam = new PoiSearcher.PoiSearchParam();
                        poiSearchParam.setKeyword(newText);
                        poiSearchParam.setPoiCode(ConfigManager.getInstance().getConfig().getPoiCode01());
                        poiSearchParam.setCityCode(cityCode);
                        searchPoi(poiSearchParam, 1);
                    } else {
                        // Clearing the box empties the list at once; a keyword task still in
                        // flight is not cancelled here, and the flag discards its result.
                        searchEnabled = false;
                        binding.searchRecyclerView.hideShimmerAdapter();
                        searchPois.clear();
                        searchAdapter.notifyDataSetChanged();
                    }
                    // Returning false leaves the SearchView's default handling in place.
                    return false;
                }
            });
            searchView.setOnSearchClickListener(v -> onSearchClick(v));
            searchView.setOnCloseListener(() -> onSearchClose());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSearchClick(View v) {
        // Opening the search clears results from the previous session before the list is shown
        // over the map.
        searchPois.clear();
        searchAdapter.notifyDataSetChanged();
        binding.searchRecyclerView.setVisibility(View.VISIBLE);
    }

    private void onPoiItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter is given both the old and the new position before selectedIndex moves on, so
        // it can update both rows.
        poiAdapter.refreshSelection(selectedIndex, position);
        selectedIndex = position;
        PoiModel data = nearbyPois.get(position);
        LatLng latLng = new LatLng(data.latitude, data.longitude);
        // This camera move is not a touch, so it starts no new nearby search and the list stays as
        // it is.
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    private void onLocateClick(View view) {
        moveToMyLocation();
    }

    /**
     * Tapping a keyword result recentres there, reruns the nearby search without a "my location"
     * row, collapses the search and hides its list.
     */
    private void onSearchItemClick(BaseQuickAdapter adapter, View view, int position) {
        PoiModel poiModel = searchPois.get(position);
        LatLng latLng = new LatLng(poiModel.latitude, poiModel.longitude);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        searchPoiAround(latLng.latitude, latLng.longitude, null);
        // searchView stays null if the options menu was never created.
        if (searchView != null && !searchView.isIconified()) {
            searchView.onActionViewCollapsed();
        }
        binding.searchRecyclerView.setVisibility(View.GONE);
    }

    private boolean onSearchClose() {
        binding.searchRecyclerView.setVisibility(View.GONE);
        return false;
    }

    private void initLocation() {
        locationRequest = new LocationHelper(new AMapLocationProvider(), new LocationCallback() {
            @Override
            public void onLocationReceived(LocationModel location) {
                // Saved first so that moveToMyLocation, which reads LocationManager2, recentres on
                // this fix.
                LocationManager2.getInstance().saveLocation(location);
                moveToMyLocation();
            }

            @Override
            public void onPermissionDenied() {
                Log.d("test", "没有权限");
            }

            @Override
            public void onLocationFailed(String errorMsg) {
                Log.d("test", errorMsg);
            }
        });
        locationRequest.start();
    }

    /**
     * 搜索地点
     *
     * @param poiSearchParam 搜索参数
     * @param type           搜索类型   0是根据附近地点  1是根据关键词搜索
     */
    private void searchPoi(PoiSearcher.PoiSearchParam poiSearchParam, int type) {
        // Each call cancels and replaces the task of its own type (nearby or keyword), so only the
        // most recent task of each type delivers results and onDestroy cancels both.
        PoiSearchTask previous = type == 0 ? poiSearchTask : keywordSearchTask;
        if (previous != null) {
            previous.cancel();
        }
        PoiSearchTask task = new PoiSearchTask(poiSearchParam, new PoiSearcher(), new PoiSearchCallback() {
            @Override
            public void onSearchResult(List<PoiModel> results) {
                // A null or empty result changes nothing, so lists and shimmer keep their current
                // state.
                if (results != null && results.size() > 0) {
                    if (type == 0) {
                        // Example: with currentLocation set and 10 results, nearbyPois holds 11
                        // rows, row 0 is "my location" and it is selected.
                        selectedIndex = 0;
                        nearbyPois.clear();
                        if (currentLocation != null) {
                            PoiModel poiInfo = new PoiModel();
                            poiInfo.snippet = currentLocation.address;
                            poiInfo.latitude = currentLocation.latitude;
                            poiInfo.longitude = currentLocation.longitude;
                            poiInfo.title = getString(R.string.my_location);
                            nearbyPois.add(poiInfo);
                        }
                        nearbyPois.addAll(results);
                        binding.recyclerView.hideShimmerAdapter();
                        poiAdapter.setSelectedPosition(selectedIndex);
                    } else if (type == 1) {
                        // Keyword results are used only if the query box has not been cleared
                        // since the search started.
                        if (searchEnabled) {
                            searchPois.clear();
                            searchPois.addAll(results);
                            binding.searchRecyclerView.hideShimmerAdapter();
                            searchAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onSearchError(String errorMsg) {
                // Hides only the shimmer of the list that this search type fills.
                if (type == 0) {
                    binding.recyclerView.hideShimmerAdapter();
                } else if (type == 1) {
                    binding.searchRecyclerView.hideShimmerAdapter();
                }
                // Shimmer is hidden on every error, but a toast appears only for a non-empty
                // message.
                if (!TextUtils.isEmpty(errorMsg)) {
                    Toast.makeText(ShareLocationActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The new task is stored before it runs so the next call of the same type, or onDestroy,
        // can cancel it.
        if (type == 0) {
            poiSearchTask = task;
        } else {
            keywordSearchTask = task;
        }
        task.execute();
    }

    private void moveToMyLocation() {
        try {
            LocationModel locationModel = LocationManager2.getInstance().getLocation();
            // Without a saved fix nothing happens; the location callback calls this again once one
            // arrives.
            if (locationModel != null) {
                LatLng latLng = new LatLng(locationModel.latitude, locationModel.longitude);
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
                // Passing the model makes the nearby results start with a "my location" row built
                // from its address and coordinates.
                searchPoiAround(latLng.latitude, latLng.longitude, locationModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an expanded search and its list; only when the search is iconified
        // does it leave the screen.
        if (!searchView.isIconified()) {
            searchView.onActionViewCollapsed();
            binding.searchRecyclerView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_location, menu);
        // The search view exists only after the menu is inflated, so the search listeners are
        // attached here rather than in onCreate.
        initSearchView(menu.findItem(R.id.search));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The MapView is released and the location helper destroyed along with the pending
            // searches.
            binding.map.onDestroy();
            if (locationRequest != null) {
                locationRequest.destroy();
            }
            if (poiSearchTask != null) {
                poiSearchTask.cancel();
            }
            if (keywordSearchTask != null) {
                keywordSearchTask.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            int idItem = item.getItemId();
            if (idItem == R.id.send) {
                // The size check keeps selectedIndex within nearbyPois; with no rows, send does
                // nothing but still consumes the click.
                if (nearbyPois != null && nearbyPois.size() > 0 && nearbyPois.size() > selectedIndex) {
                    Intent resultIntent = new Intent();
                    PoiModel poiModel = nearbyPois.get(selectedIndex);
                    // The caller reads the chosen place from the result intent under the key
                    // "poi".
                    resultIntent.putExtra("poi", poiModel);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }
                return true;
            } else if (idItem == android.R.id.home) {
                // The toolbar home button mirrors back: it collapses an open search first and
                // finishes otherwise.
                if (!searchView.isIconified()) {
                    searchView.onActionViewCollapsed();
                    binding.searchRecyclerView.setVisibility(View.GONE);
                } else {
                    finish();
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The MapView is paused along with the activity.
        binding.map.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView is resumed along with the activity.
        binding.map.onResume();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's own state goes into the same bundle that onCreate later hands back to
        // binding.map.
        binding.map.onSaveInstanceState(outState);
    }
}
