/*
 * Shows one location, passed as the "location" extra, on an AMap map view, with its title, its
 * address and a pin. The route menu item hands the location to an installed map app. Privacy
 * consent for the maps and location SDKs is set before the map view is inflated. Every lifecycle
 * callback is forwarded to the map view. The installed-app flags are read once at creation, and
 * mapInfo feeds the marker as well as both app-launch methods.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.shejiao.MyApplication;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.MapInfoModel;

import androidx.appcompat.app.AlertDialog;

import app.ui.binding.LocationMapBinding;

/**
 * 位置地图
 */
public class LocationMapActivity extends BaseActivity {
    // 是否安装了地图软件
    boolean amapInstalled, baiduInstalled;
    // views
    LocationMapBinding binding;
    // logics
    AMap aMap;
    /**
     * Taken from aMap the first time a marker is drawn.
     */
    UiSettings uiSettings;
    /**
     * Null when the extra is absent. The marker and launch methods then throw
     * NullPointerException, which their catch blocks log.
     */
    MapInfoModel mapInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 地图SDK
        MapsInitializer.updatePrivacyShow(MyApplication.getInstance(), true, true);
        // Consent for the maps and location SDKs is recorded before the map view is inflated and
        // created.
        MapsInitializer.updatePrivacyAgree(MyApplication.getInstance(), true);

        AMapLocationClient.updatePrivacyShow(MyApplication.getInstance(), true, true);
        AMapLocationClient.updatePrivacyAgree(MyApplication.getInstance(), true);

        binding = LocationMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The map view must receive onCreate, along with the saved state, before getMap is called
        // in drawMarker.
        binding.mapView.onCreate(savedInstanceState);

        // 加载地图信息
        loadMapInfo();
        // 绘制标记
        drawMarker();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.location_map_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The route item starts navigation to the shown location.
        if (item.getItemId() == R.id.route) {
            // 导航
            navigate();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view gets each lifecycle event after the activity's own super call, which keeps
        // its rendering in step with the activity.
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying the map view here releases it together with the activity.
        binding.mapView.onDestroy();
    }

    /**
     * 加载地图信息
     */
    private void loadMapInfo() {
        try {
            Intent intent = getIntent();
            // The extra must be a Parcelable MapInfoModel under the key "location".
            mapInfo = intent.getParcelableExtra("location");
            if (mapInfo != null) {
                binding.title.setText(mapInfo.title);
                binding.address.setText(mapInfo.address);
            }
            // Both install checks run only once, so an app installed while this screen is open is
            // not seen until the screen is recreated.
            amapInstalled = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.autonavi.minimap");
            // 百度地图包名 com.baidu.BaiduMap
            baiduInstalled = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.baidu.BaiduMap");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绘制标记
     */
    private void drawMarker() {
        try {
            // The null check configures the map only once: zoom buttons off and zoom level 16.
            // Later calls only move the camera and add markers.
            if (aMap == null) {
                aMap = binding.mapView.getMap();
                uiSettings = aMap.getUiSettings();
                uiSettings.setZoomControlsEnabled(false);
                aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
            }

            // 经纬度
            LatLng latLng = new LatLng(mapInfo.latitude, mapInfo.longitude);
            // 移动镜头
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
            // 标记位置图标
            int bitMapIcon = R.mipmap.share_location_pin_icon;
            // Decodes the pin mipmap to a bitmap for the marker icon. Each call adds another
            // draggable marker.
            aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), bitMapIcon))).draggable(true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调起导航
     */
    private void navigate() {
        // Both apps installed leads to the chooser, exactly one opens that app directly, and none
        // shows a toast.
        if (baiduInstalled && amapInstalled) {
            showMapChooser();
        } else if (amapInstalled) {
            openAmap();
        } else if (baiduInstalled) {
            openBaiduMap();
        } else {
            ToastUtils.showShort("您未安装地图软件");
        }
    }

    /**
     * 显示地图选择弹窗
     */
    private void showMapChooser() {
        try {
            String[] items = new String[]{
                    "高德地图",
                    "百度地图"
            };
            AlertDialog.Builder doBuilder = new AlertDialog.Builder(this);
            // The item order sets the index, so 0 is AMap and 1 is Baidu, matching onMapAppChosen.
            doBuilder.setItems(items, this::onMapAppChosen);
            doBuilder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 地图应用被选择时
     */
    private void onMapAppChosen(DialogInterface d, int i) {
        try {
            d.dismiss();
            // Any other index, such as one from an item added later, falls through and does
            // nothing.
            switch (i) {
                case 0:
                    openAmap();
                    break;
                case 1:
                    openBaiduMap();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用高德地图打开位置
     */
    private void openAmap() {
        // The address is passed through Uri.encode, while the app name goes into the query string
        // as it is.
        try {
            // 构建包含地址和经纬度的 URI
            String uriString = "androidamap://viewMap?sourceApplication=" + com.blankj.utilcode.util.AppUtils.getAppName()
                    + "&lat=" + mapInfo.latitude + "&lon=" + mapInfo.longitude + "&dev=" + 0
                    + "&poiname=" + Uri.encode(mapInfo.address);

            // 将 URI 转换为 Uri 对象
            Uri uri = Uri.parse(uriString);

            // setPackage limits the intent to the AMap app, and a failure to start it is caught
            // and logged.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // 高德地图包名
            intent.setPackage("com.autonavi.minimap");
            // 启动
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用百度地图打开位置
     */
    private void openBaiduMap() {
        try {
            // 百度地图URL Scheme
            StringBuilder uriString = new StringBuilder();
            // Latitude comes before longitude. For example, 31.2 and 121.5 give
            // location=31.2,121.5.
            uriString.append("baidumap://map/marker?location=");
            uriString.append(mapInfo.latitude).append(",");
            uriString.append(mapInfo.longitude).append("&title=");
            uriString.append(Uri.encode(mapInfo.address)).append("&content=");
            // coord_type=gcj02 declares the coordinates as GCJ-02, and traffic=on asks for the
            // traffic layer.
            uriString.append(Uri.encode(mapInfo.address)).append("&coord_type=gcj02&traffic=on&src=");
            uriString.append(com.blankj.utilcode.util.AppUtils.getAppPackageName());

            // The intent carries only the data URI, so the baidumap scheme decides what opens it,
            // and a failure to start is caught and logged.
            Intent intent = new Intent();
            // 将 URI 转换为 Uri 对象
            Uri uri = Uri.parse(uriString.toString());

            intent.setData(uri);

            // 启动
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
