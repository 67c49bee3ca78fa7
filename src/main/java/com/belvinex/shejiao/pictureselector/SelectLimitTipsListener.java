package com.belvinex.shejiao.pictureselector;

import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;

public class SelectLimitTipsListener implements OnSelectLimitTipsListener {
}
