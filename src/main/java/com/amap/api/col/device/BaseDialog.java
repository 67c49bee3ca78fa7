package com.amap.api.col.device;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * 离线地图弹框基类：无标题，创建时即建好视图
 */
public abstract class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initViews();
    }

    protected abstract void initViews();
}
