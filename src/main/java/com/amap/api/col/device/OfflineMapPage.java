/*
 * Drives the offline map screen: a list of provinces and their cities, a section of downloaded
 * cities, and a search box that filters cities by name, pinyin or initials. onCreateView wires
 * views from the root layout, so getRootView must run first, then creates the OfflineMapManager
 * and builds the shared provinces list. The search and download adapters are only created once the
 * manager reports onVerifyComplete. Download progress arrives in onDownload, which refreshes every
 * adapter on a status change and otherwise throttles redraws of the downloaded list, while
 * setSearchMode swaps between the result list and the normal sections.
 */
package com.amap.api.col.device;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AutoCompleteTextView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.amap.api.maps.offlinemap.City;
import com.amap.api.maps.offlinemap.DownLoadExpandListView;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.amap.api.maps.offlinemap.OfflineMapProvince;
import com.aoyou.ouyu.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class OfflineMapPage extends com.amap.api.offlineservice.BasePage
        implements AbsListView.OnScrollListener, View.OnTouchListener, OfflineMapManager.OfflineLoadedListener,
        OfflineMapManager.OfflineMapDownloadListener, TextWatcher
{
    /**
     * Created in onCreateView; if the constructor throws, the error is only logged and this stays
     * null.
     */
    private OfflineMapManager mapManager = null;

    private RelativeLayout rootLayout;

    private DownLoadExpandListView downloadListView;
    private DownloadedCityAdapter downloadAdapter;
    private OfflineCityAdapter provinceAdapter;
    private RelativeLayout downloadedHeader;
    private RelativeLayout provinceHeader;
    private ImageView downloadToggle;
    private ImageView provinceToggle;
    private boolean provinceExpanded = true;
    private boolean downloadExpanded = true;
    private RelativeLayout bottomBar;
    private ImageView closeButton;
    private ExpandableListView provinceList;
    private ImageView searchIcon;
    private ImageView clearSearchButton;
    private ListView searchResultList;
    private CitySearchAdapter searchAdapter;
    private AutoCompleteTextView searchInput;
    /**
     * Cleared and refilled in place by buildProvinceList, never reassigned, so the adapters given
     * this list hold the same object; index 0 is the combined base group.
     */
    private List<OfflineMapProvince> provinces = new ArrayList<OfflineMapProvince>();

    // 全局变量
    private int lastState = -1;
    /**
     * Time of the last throttled redraw of the downloaded list in onDownload, in milliseconds.
     */
    private long lastRefreshTime = 0;
    /**
     * False only while the province list is flinging; touch scrolling and rest count as idle.
     */
    private boolean listIdle = true;
    @Override
    public void afterTextChanged(Editable arg0)
    {
    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
    {
    }

    // 根据搜索框输入的字符进行查找(输入的是城市汉字+城市拼音+拼音缩写均可)
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // Clearing the box restores the normal sections and hides the clear button; typing again
        // resumes search.
        if (TextUtils.isEmpty(s))
        {// 搜索框没有内容，则无需走搜索流程
            setSearchMode(false);
            clearSearchButton.setVisibility(View.GONE);
            return;
        } else
        {
            clearSearchButton.setVisibility(View.VISIBLE);
        }

        List<OfflineMapCity> cities = new ArrayList<OfflineMapCity>();
        if (provinces != null && provinces.size() > 0)
        {
            List<OfflineMapCity> cityList = new ArrayList<OfflineMapCity>();
            for (int i = 0; i < provinces.size(); i++)
            {
                cityList.addAll(provinces.get(i).getCityList());
            }

            for (City city : cityList)
            {
                String name = city.getCity();
                String pinyin = city.getPinyin();
                String jianpin = city.getJianpin();
                // A single character matches only city initials, so "b" finds cities whose jianpin
                // starts with b. Two or more characters also match the start of the full pinyin or
                // the Chinese name, and all matching is case-sensitive prefix matching via
                // startsWith.
                if (s.length() == 1)
                {
                    if (jianpin.startsWith(String.valueOf(s)))
                    {
                        cities.add((OfflineMapCity) city);
                    }
                } else if (jianpin.startsWith(String.valueOf(s)) || pinyin.startsWith(String.valueOf(s))|| name.startsWith(String.valueOf(s)))
                {
                    cities.add((OfflineMapCity) city);
                }
            }
        }
        // With no match a toast is shown and the view keeps whatever mode and results it had.
        if (cities.size() > 0)
        {
            setSearchMode(true);
            Collections.sort(cities, new Comparator() {

                // 只比较拼音缩写的前两个字母
                private int compareJianpin(OfflineMapCity first, OfflineMapCity second)
                {
                    String firstJianpin = first.getJianpin();
                    String secondJianpin = second.getJianpin();
                    // Only the first two initials decide the order, so "bj" and "bjx" compare
                    // equal and, because Collections.sort is stable, keep their province-list
                    // order. Math.min lets a one-letter jianpin compare: "b" sorts before "bj".
                    return firstJianpin.substring(0, Math.min(2, firstJianpin.length()))
                            .compareTo(secondJianpin.substring(0, Math.min(2, secondJianpin.length())));
                }

                @Override
                public int compare(Object o1, Object o2)
                {
                    return compareJianpin((OfflineMapCity) o1, (OfflineMapCity) o2);
                }

            });
            // searchAdapter is null until onVerifyComplete; before then matches switch on search
            // mode but the result list is not filled.
            if (searchAdapter != null)
            {
                searchAdapter.setCities(cities);
                searchAdapter.notifyDataSetChanged();
            }
        } else
        {
            Toast.makeText(activity, "未找到相关城市", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // Every touch on a registered view hides the keyboard. Returning false leaves the event to
        // the view's own handling, so scrolling and focusing still work.
        hideKeyboard();
        if (v.getId() == R.dimen.abc_control_corner_material)
        {
            // Touching the search input moves the icon to 18 dp and the text padding to 30 dp, the
            // compact layout; the clear button puts them back to 95 and 105 dp.
            adjustSearchPadding();
        }
        return false;
    }

    private void adjustSearchPadding()
    {
        try
        {
            RelativeLayout.LayoutParams iconLp = (RelativeLayout.LayoutParams) searchIcon.getLayoutParams();
            iconLp.leftMargin = dipToPx(18);
            searchIcon.setLayoutParams(iconLp);
            searchInput.setPadding(dipToPx(30), 0, 0, 0);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void setupSearchAdapter()
    {
        // Rebuilds provinces from the manager before the search adapter is created.
        buildProvinceList();
        searchAdapter = new CitySearchAdapter(mapManager, activity);
        searchResultList.setAdapter(searchAdapter);
    }

    private void setupDownloadAdapter()
    {
        // Receives the same provinces list the province adapter uses.
        downloadAdapter = new DownloadedCityAdapter(activity, this, mapManager, provinces);
        downloadListView.setAdapter(downloadAdapter);
        downloadAdapter.notifyDataSetChanged();
    }

    private void hideKeyboard()
    {
        // Only acts while the search input has focus. Focus is cleared first, then the soft
        // keyboard is hidden if the input method manager is active.
        if (searchInput != null && searchInput.isFocused())
        {
            searchInput.clearFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null ? inputMethodManager.isActive() : false)
            {
                inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void buildProvinceList()
    {
        List<OfflineMapProvince> offlineMapProvinceList = mapManager.getOfflineMapProvinceList();
        provinces.clear();
        // The placeholder keeps index 0 free while the loop fills the rest; the base group can
        // only be built after the loop, and set(0) then replaces the null.
        provinces.add(null); // 索引为0的位置保留给"基本功能包+直辖市"
        List<OfflineMapCity> zhixiashiDatas = new ArrayList<OfflineMapCity>();
        List<OfflineMapCity> gangaoDatas = new ArrayList<OfflineMapCity>();
        List<OfflineMapCity> baseDatas = new ArrayList<OfflineMapCity>();
        for (int i = 0; i < offlineMapProvinceList.size(); i++)
        {
            OfflineMapProvince province = offlineMapProvinceList.get(i);
            List<OfflineMapCity> cityList = province.getCityList();
            // Provinces whose city count is anything but one keep their own group in manager
            // order, and single-city ones are merged. For example, manager input [A with 5 cities,
            // 香港, 全国概要图, X with 1 city] gives [base {全国概要图, X}, A, 港澳 {香港}].
            if (cityList.size() != 1)
            {
                provinces.add(province);
            }
            else if (province.getProvinceName().contains("香港"))
            {
                gangaoDatas.addAll(province.getCityList());
            }
            else if (province.getProvinceName().contains("澳门"))
            {
                gangaoDatas.addAll(province.getCityList());
            }
            else if (province.getProvinceName().contains("全国概要图"))
            {
                // This entry is inserted at the front of the base group, ahead of single-city
                // entries added before or after it.
                baseDatas.addAll(0, province.getCityList());
            } else
            {
                baseDatas.addAll( province.getCityList());
            }
        }

        OfflineMapProvince baseProvince = new OfflineMapProvince();
        baseProvince.setProvinceName("基本功能包+直辖市");
        baseProvince.setCityList(baseDatas);
        provinces.set(0, baseProvince);

        OfflineMapProvince zhixiashiProvince = new OfflineMapProvince();
        zhixiashiProvince.setProvinceName("直辖市");
        zhixiashiProvince.setCityList(zhixiashiDatas);

        OfflineMapProvince gangaoProvince = new OfflineMapProvince();
        gangaoProvince.setProvinceName("港澳");
        gangaoProvince.setCityList(gangaoDatas);
        // The Hong Kong and Macau group is always appended last, even when empty.
        provinces.add(gangaoProvince);
    }

    @Override
    public void onClick2(View v)
    {
        try
        {
            final int id = v.getId();
            if (id == R.dimen.abc_button_padding_vertical_material)
            {
                // These ids are the close button and the two section headers, which register the
                // activity as their click listener in onCreateView.
                activity.closeScr();
            } else if (id == R.dimen.abc_action_bar_content_inset_material)
            {// 已下载标题栏
                // The downloaded section hides its list outright. The province header below leaves
                // the list visible and lets provinceAdapter change which groups show.
                if (downloadExpanded)
                {
                    downloadListView.setVisibility(View.GONE);
                    downloadToggle.setBackgroundResource(R.animator.fragment_close_exit);
                    downloadExpanded = false;
                } else
                {
                    downloadListView.setVisibility(View.VISIBLE);
                    downloadToggle.setBackgroundResource(R.animator.design_appbar_state_list_animator);
                    downloadExpanded = true;
                }
            }
            else if (id == R.dimen.abc_action_bar_elevation_material)
            {// 省份标题栏
                // provinceExpanded is also read by setSearchMode, which hides provinceList
                // entirely when it is false on leaving search.
                if (provinceExpanded)
                {
                    provinceAdapter.showFirstGroupOnly();
                    provinceToggle.setBackgroundResource(R.animator.fragment_close_exit);
                    provinceExpanded = false;
                } else
                {
                    provinceAdapter.showAllGroups();
                    provinceToggle.setBackgroundResource(R.animator.design_appbar_state_list_animator);
                    provinceExpanded = true;
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onBackPressed()
    {
        try
        {
            // While search results are showing, back only leaves search mode and returns false;
            // otherwise the base page handles it.
            if (searchResultList.getVisibility() == View.VISIBLE)
            {
                searchInput.setText("");
                clearSearchButton.setVisibility(View.GONE);
                setSearchMode(false);
                return false;
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return super.onBackPressed();
    }

    @Override
    public void onCreateView()
    {
        // The header view holds the downloaded section, both section headers and the bottom bar.
        // It is added as a header of provinceList, so it scrolls with the provinces.
        View headerView = ViewFactory.inflate(activity, R.array.comment_items_01);
        downloadListView = (DownLoadExpandListView) headerView.findViewById(R.dimen.abc_action_bar_default_padding_end_material);
        downloadListView.setOnTouchListener(this);

        downloadedHeader = (RelativeLayout) headerView.findViewById(R.dimen.abc_action_bar_content_inset_material);
        downloadToggle = (ImageView) headerView.findViewById(R.dimen.abc_action_bar_default_height_material);
        downloadedHeader.setOnClickListener(activity);

        provinceHeader = (RelativeLayout) headerView.findViewById(R.dimen.abc_action_bar_elevation_material);
        provinceToggle = (ImageView) headerView.findViewById(R.dimen.abc_action_bar_icon_vertical_padding_material);
        provinceHeader.setOnClickListener(activity);

        bottomBar = (RelativeLayout) headerView.findViewById(R.dimen.abc_action_bar_default_padding_start_material);

        // rootLayout is read without a null check, so getRootView must have been called before
        // this method.
        closeButton = (ImageView) rootLayout.findViewById(R.dimen.abc_button_padding_vertical_material);
        closeButton.setOnClickListener(activity);

        searchIcon = (ImageView) rootLayout.findViewById(R.dimen.abc_config_prefDialogWidth);
        clearSearchButton = (ImageView) rootLayout.findViewById(R.dimen.abc_control_inset_material);

        clearSearchButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                try
                {
                    searchInput.setText("");
                    clearSearchButton.setVisibility(View.GONE);
                    setSearchMode(false);
                    RelativeLayout.LayoutParams iconLp = (RelativeLayout.LayoutParams) searchIcon.getLayoutParams();
                    // Restores the wide layout that the search input touch handler narrows: icon
                    // at 95 dp, text padding 105 dp.
                    iconLp.leftMargin = dipToPx(95);
                    searchIcon.setLayoutParams(iconLp);
                    searchInput.setPadding(dipToPx(105), 0, 0, 0);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
        View searchContainer = rootLayout.findViewById(R.dimen.abc_control_padding_material);
        searchContainer.setOnTouchListener(this);

        searchInput = (AutoCompleteTextView) rootLayout.findViewById(R.dimen.abc_control_corner_material);
        searchInput.addTextChangedListener(this);
        searchInput.setOnTouchListener(this);

        searchResultList = (ListView) rootLayout.findViewById(R.dimen.abc_dialog_fixed_height_major);

        //省份列表
        provinceList = (ExpandableListView) rootLayout.findViewById(R.dimen.abc_dialog_corner_radius_material);
        provinceList.addHeaderView(headerView);
        provinceList.setOnTouchListener(this);
        provinceList.setOnScrollListener(this);

        try
        {
            // The page is passed as download listener and set as loaded listener, so onDownload,
            // onRemove and onVerifyComplete arrive here.
            mapManager = new OfflineMapManager(activity, this);
            mapManager.setOnOfflineLoadedListener(this);
        } catch (Exception e)
        {
            Log.e("OfflineMapPage", "e=" + String.valueOf(e));
        }

        buildProvinceList();

        // provinceAdapter also listens for group collapse and expand, and the default group arrow
        // is removed.
        provinceAdapter = new OfflineCityAdapter(provinces, mapManager, activity);
        provinceList.setAdapter(provinceAdapter);
        provinceList.setOnGroupCollapseListener(provinceAdapter); // 折叠时的监听事件
        provinceList.setOnGroupExpandListener(provinceAdapter); // 展开时的监听事件
        provinceList.setGroupIndicator(null);

        // Both flags start true, so on first creation both lists are visible with the expanded
        // icon.
        if (provinceExpanded)
        {
            provinceToggle.setBackgroundResource(R.animator.design_appbar_state_list_animator);
            provinceList.setVisibility(View.VISIBLE);
        }
        else
        {
            provinceToggle.setBackgroundResource(R.animator.fragment_close_exit);
            provinceList.setVisibility(View.GONE);
        }

        if (downloadExpanded)
        {
            downloadToggle.setBackgroundResource(R.animator.design_appbar_state_list_animator);
            downloadListView.setVisibility(View.VISIBLE);
        }
        else
        {
            downloadToggle.setBackgroundResource(R.animator.fragment_close_exit);
            downloadListView.setVisibility(View.GONE);
        }
    }

    @Override
    public RelativeLayout getRootView()
    {
        if (rootLayout == null)
        {
            // Inflated once and cached, so later calls return the same layout that onCreateView
            // searches.
            rootLayout = (RelativeLayout) ViewFactory.inflate(activity, R.array.public_types);
        }

        return rootLayout;
    }

    @Override
    public void onDestroy()
    {
        mapManager.destroy();
    }

    private OfflineDownloadDialog cityDialog;

    public void showCityDialog(OfflineMapCity city)
    {
        try
        {
            // One dialog is created lazily and reused; it is refreshed with the city's current
            // state and name before every show.
            if (cityDialog == null)
            {
                cityDialog = new OfflineDownloadDialog(activity, mapManager);
            }
            cityDialog.updateState(city.getState(), city.getCity());
            cityDialog.show();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
    }

    @Override
    public void onScrollStateChanged(AbsListView arg0, int scrollState)
    {
        // Only a fling counts as busy; onDownload skips throttled redraws while listIdle is false.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING)
        {
            listIdle = false;
        } else
        {
            listIdle = true;
        }
    }

    @Override
    public void onVerifyComplete()
    {
        // Order matters: setupSearchAdapter rebuilds provinces, which setupDownloadAdapter then
        // hands to the new download adapter.
        setupSearchAdapter();
        setupDownloadAdapter();
    }

    @Override
    public void onCheckUpdate(boolean arg0, String arg1)
    {
    }

    public void setSearchMode(boolean searchMode)
    {
        // Search mode hides both headers, both lists and the bottom bar. Leaving it restores each
        // list from its expand flag, not from its previous visibility.
        if (searchMode)
        {
            downloadedHeader.setVisibility(View.GONE);
            provinceHeader.setVisibility(View.GONE);
            downloadListView.setVisibility(View.GONE);
            provinceList.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);

            searchResultList.setVisibility(View.VISIBLE);
        } else
        {
            downloadedHeader.setVisibility(View.VISIBLE);
            provinceHeader.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.VISIBLE);

            downloadListView.setVisibility(downloadExpanded ? View.VISIBLE : View.GONE);
            provinceList.setVisibility(provinceExpanded ? View.VISIBLE : View.GONE);
            searchResultList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDownload(int status, int completeCode, String downName)
    {
        try
        {
            // Status 101 shows a network error and pauses downloads through the manager; the
            // callback then still reaches the status comparison below.
            if(status == 101)
            {
                Toast.makeText(activity, "网络异常", Toast.LENGTH_SHORT).show();
                mapManager.pause();
            }
            if (status == 2)
            {
                downloadAdapter.refreshData();
            }
            // lastState starts at -1, so the first callback with any other status refreshes all
            // three adapters.
            if (lastState != status)
            {// 如果状态发生了变化，则需要刷新所有列表
                if (provinceAdapter != null)
                {
                    provinceAdapter.notifyDataSetChanged();
                }
                if (downloadAdapter != null)
                {
                    downloadAdapter.notifyDataSetChanged();
                }
                if (searchAdapter != null)
                {
                    searchAdapter.notifyDataSetChanged();
                }
                lastState = status;
            } else
            {
                long now = System.currentTimeMillis();
                // Same-status callbacks redraw the downloaded list at most once per 1200 ms. With
                // the last redraw at 10,000 ms, a callback at 10,800 is skipped and one at 11,300
                // redraws and sets the time to 11,300. The time is reset even when a fling skipped
                // the redraw, so the next chance comes 1.2 s later.
                if (now - lastRefreshTime > 1200)
                {// 如果距离上次绘制超过了1.2秒，则可以允许绘制
                    if (listIdle)
                    {// 列表没有滑动
                        downloadAdapter.notifyDataSetChanged();
                    }
                    lastRefreshTime = System.currentTimeMillis();
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onRemove(boolean success, String name, String describe)
    {
        if (downloadAdapter != null)
        {
            // On every removal callback, success or not, the download adapter drops provinces left
            // empty.
            downloadAdapter.removeEmptyProvinces();
        }
    }
}
