/*
 * Receives the picture picker's result when choosing an avatar. It keeps the first item's cropped
 * path on the owning activity and shows that image in the avatar row's center icon, with the
 * default avatar as placeholder and error image.
 */
package com.belvinex.shejiao.activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.ArrayList;

class EditUsersInfoActivity$AvatarPickCallback implements OnResultCallbackListener<LocalMedia> {
    final EditUsersInfoActivity owner;

    EditUsersInfoActivity$AvatarPickCallback(EditUsersInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> arrayList) {
        // A null or empty result, like a cancel, changes nothing.
        if (arrayList != null && arrayList.size() > 0) {
            owner.originalAvatarUrl = arrayList.get(0).getCutPath();
            ImageLoadUtils.loadUrlWithPlaceholderAndError(owner, owner.binding.avatarSetting.getCenterIcon(), owner.originalAvatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
        }
    }

    @Override
    public void onCancel() {
    }
}
