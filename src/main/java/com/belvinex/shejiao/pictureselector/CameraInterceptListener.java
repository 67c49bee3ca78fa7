package com.belvinex.shejiao.pictureselector;

import com.luck.picture.lib.interfaces.OnCameraInterceptListener;

public class CameraInterceptListener implements OnCameraInterceptListener {
}
