/*
 * Shows a popup for one offline-map city whose buttons pause, resume or remove that city's
 * download through the OfflineMapManager passed in. updateState must be given the city's download
 * state and name before the dialog is shown; it sets the button labels and stores both values.
 * onClick then reads those stored values to choose the manager call. Clicking the root view
 * outside the buttons only dismisses.
 */
package com.amap.api.col.device;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.aoyou.ouyu.R;

public final class OfflineDownloadDialog extends BaseDialog implements View.OnClickListener
{
    private OfflineMapManager mapManager;

    private View rootView;
    private TextView titleView;
    private TextView cancelButton;
    private TextView pauseButton;
    private TextView closeButton;

    /**
     * Last name and state passed to updateState; onClick acts on these, not on the manager's
     * current state.
     */
    private String cityName;
    private int state;

    public OfflineDownloadDialog(Context context, OfflineMapManager mapManager)
    {
        super(context);
        this.mapManager = mapManager;
    }

    @Override
    protected void initViews()
    {
        rootView = ViewFactory.inflate(getContext(), R.array.comment_items_02);

        setContentView(rootView);
        rootView.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });

        titleView = (TextView) rootView.findViewById(R.dimen.abc_action_bar_overflow_padding_end_material);

        pauseButton = (TextView) rootView.findViewById(R.dimen.abc_action_bar_overflow_padding_start_material);
        pauseButton.setText("暂停下载");
        cancelButton = (TextView) rootView.findViewById(R.dimen.abc_action_bar_stacked_max_height);

        closeButton = (TextView) rootView.findViewById(R.dimen.abc_action_bar_stacked_tab_max_width);

        pauseButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    public void updateState(int state, String name)
    {
        titleView.setText(name);
        // State 0 is handled by its own if and matches none of the later branches, so it ends
        // there. In the chain below, state 4 relabels the cancel button as delete and hides the
        // pause button. States outside all branches leave the labels as the previous city set
        // them.
        if (state == 0)
        {
            pauseButton.setText("暂停下载");
            pauseButton.setVisibility(View.VISIBLE);
            cancelButton.setText("取消下载");
        }
        if (state == 2)
        {
            pauseButton.setVisibility(View.GONE);
            cancelButton.setText("取消下载");
        }
        else if (state == -1 || state == 101 || state == 102 || state == 103)
        {
            pauseButton.setText("继续下载");
            pauseButton.setVisibility(View.VISIBLE);
        }
        else if (state == 3)
        {
            pauseButton.setVisibility(View.VISIBLE);
            pauseButton.setText("继续下载");
            cancelButton.setText("取消下载");
        }
        else if (state == 4)
        {
            cancelButton.setText("删除");
            pauseButton.setVisibility(View.GONE);
        }


        this.state = state;
        this.cityName = name;
    }

    @Override
    public void onClick(View v)
    {
        try
        {
            final int id = v.getId();
            if (id == R.dimen.abc_action_bar_overflow_padding_start_material)
            {// 暂停或继续下载
                // The pause label is changed before the manager call, so if that call throws, the
                // catch restores the labels from the unchanged state.
                if (state == 0)
                {
                    pauseButton.setText("继续下载");
                    mapManager.pauseByName(cityName);
                }
                else if (state == 3 || state == -1 || state == 101 || state == 102 || state == 103)
                {
                    pauseButton.setText("暂停下载");
                    mapManager.downloadByCityName(cityName);
                }
                dismiss();
            } else if (id == R.dimen.abc_action_bar_stacked_max_height)
            {// 删除下载
                // With an empty city name nothing is removed and the dialog stays open.
                if (!TextUtils.isEmpty(cityName))
                {
                    mapManager.remove(cityName);
                    dismiss();
                }
            } else if (id == R.dimen.abc_action_bar_stacked_tab_max_width)
            {// 关闭弹框
                dismiss();
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            // Reapplies the stored state to undo the label change made before the failed manager
            // call.
            updateState(state, cityName);
            Toast.makeText(getContext(), "操作失败", Toast.LENGTH_SHORT).show();
        }
    }
}
