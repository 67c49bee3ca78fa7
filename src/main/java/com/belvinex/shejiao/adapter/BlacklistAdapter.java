/*
 * Binds each blacklisted user to one item_blacklist row, showing the avatar, the nickname and a
 * time built from the entry's mtime.
 */
package com.belvinex.shejiao.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.BlacklistModel;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.List;

public class BlacklistAdapter extends BaseQuickAdapter<BlacklistModel, BaseViewHolder> {
    public BlacklistAdapter(@Nullable List<BlacklistModel> data) {
        super(R.layout.item_blacklist, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BlacklistModel item) {
        try {
            RoundedImageView avatar = helper.getView(R.id.avatar);
            TextView nickname = helper.getView(R.id.nickname);
            TextView time = helper.getView(R.id.time);
            // Both the placeholder and the error image are the default avatar, so a missing or
            // failing URL still shows a picture.
            ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), avatar, item.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            nickname.setText(item.nickname);
            // mtime is read as epoch milliseconds, rendered with the utility's default pattern,
            // and then wrapped by the blacklist_time_format string.
            time.setText(getContext().getString(R.string.blacklist_time_format, TimeUtils.millis2String(item.mtime)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
