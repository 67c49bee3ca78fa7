package com.amap.api.col.device;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;

/**
 * 离线地图城市列表的一行：城市名、大小、下载状态
 * mode 1：全部城市列表，点击未下载的城市开始下载；mode 2：已下载列表，点击由列表处理
 */
public final class CityItemView implements View.OnClickListener {
    private final OfflineMapManager mapManager;
    private final LinearLayout rootView;
    private final TextView nameView;
    private final TextView sizeView;
    private final TextView statusView;
    private int mode = 1;
    private OfflineMapCity city;

    public CityItemView(Context context, OfflineMapManager mapManager) {
        this.mapManager = mapManager;
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.HORIZONTAL);
        rootView.setGravity(Gravity.CENTER_VERTICAL);
        rootView.setPadding(padding * 2, padding, padding, padding);

        nameView = new TextView(context);
        nameView.setTextColor(Color.BLACK);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        rootView.addView(nameView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        sizeView = new TextView(context);
        sizeView.setTextColor(Color.GRAY);
        sizeView.setPadding(padding, 0, padding, 0);
        rootView.addView(sizeView);

        statusView = new TextView(context);
        statusView.setTextColor(Color.GRAY);
        rootView.addView(statusView);
    }

    public void setMode(int mode) {
        this.mode = mode;
        rootView.setOnClickListener(mode == 1 ? this : null);
    }

    public View getView() {
        return rootView;
    }

    public void setCity(OfflineMapCity city) {
        this.city = city;
        nameView.setText(city.getCity());
        double size = (int) (city.getSize() / 1024.0 / 1024.0 * 100) / 100.0;
        sizeView.setText(size + " M");
        showState(city.getState());
    }

    private void showState(int state) {
        switch (state) {
            case 0:
            case 1:
                statusView.setText("下载中");
                break;
            case 2:
                statusView.setText("等待下载");
                break;
            case 3:
                statusView.setText("暂停中");
                break;
            case 4:
                statusView.setText("已下载");
                break;
            case -1:
            case 101:
            case 102:
            case 103:
                statusView.setText("下载失败");
                break;
            default:
                statusView.setText("下载");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (mode != 1 || city == null || city.getState() != 6) {
            return;
        }
        try {
            mapManager.downloadByCityName(city.getCity());
            statusView.setText("等待下载");
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }
}
