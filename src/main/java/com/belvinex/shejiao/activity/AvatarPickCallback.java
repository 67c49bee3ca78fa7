/*
 * Receives the picture selector's result for the registration screen: the first picked item's
 * cropped path becomes the activity's avatarPath and is shown in its avatar view, while cancelling
 * changes nothing.
 */
package com.belvinex.shejiao.activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.ArrayList;

/**
 * 选择头像回调
 */
class AvatarPickCallback implements OnResultCallbackListener<LocalMedia> {
    final RegisterSubmitActivity activity;

    AvatarPickCallback(RegisterSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (result != null && result.size() > 0) {
            // A null or empty result keeps the previous avatar; storing the cropped path here
            // means a later submit uploads this file.
            activity.avatarPath = result.get(0).getCutPath();
            ImageLoadUtils.loadUrlWithPlaceholderAndError(activity, activity.binding.avatar,
                    activity.avatarPath, R.mipmap.default_avatar,
                    R.mipmap.default_avatar);
        }
    }

    @Override
    public void onCancel() {
    }
}
