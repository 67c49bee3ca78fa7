/*
 * Binds a mixed feed of posts to a RecyclerView, choosing each row's layout from the model's item
 * type: 0 is a post, 102 is a block of recommended users, and 101 is a layout that gets no data.
 * convert dispatches on the holder's view type. Post rows first go through bindContent for author,
 * flags, mood and text, then through bindPictures for the image grid, whose taps open the
 * full-screen preview. Each bind step catches and logs its own exceptions, so a failure in one
 * step still lets the next step run.
 */
package com.belvinex.shejiao.adapter;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.library.picturecombine.PictureCombineView;
import com.belvinex.library.picturecombine.PictureInfo;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.DynamicPhotoViewPagerPreviewActivity;
import com.belvinex.shejiao.adapter.help.UserFollowListener;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.model.DynamicPictureModel;
import com.belvinex.shejiao.model.UsersRecommendFollowModel;
import com.belvinex.shejiao.ui.widget.LikeButton;
import com.belvinex.shejiao.ui.widget.TagView;
import com.belvinex.shejiao.utils.ImageLoadUtils;
import com.belvinex.shejiao.utils.PictureCombineImageLoader;
import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DynamicAdapter extends BaseMultiItemQuickAdapter<DynamicModel, BaseViewHolder> {
    public DynamicAdapter(List<DynamicModel> data) {
        super(data);
        // The three view types are registered against their layouts before any row is bound; a
        // model whose type is not among 0, 102 and 101 has no layout registered here.
        addItemType(0, R.layout.item_dynamic_01);
        addItemType(102, R.layout.item_dynamic_recommend_users);
        addItemType(101, R.layout.item_no_type_lay);

        // Taps on these child views are forwarded to whatever OnItemChildClickListener is set on
        // this adapter rather than handled here.
        addChildClickViewIds(R.id.more, R.id.location, R.id.praise_btn, R.id.collect_btn, R.id.avatar, R.id.nickname, R.id.comment_btn);
    }

    /**
     * Sends the whole post, cast to Parcelable (so DynamicModel must implement it), plus the
     * tapped picture index under "position". The post is looked up by the holder's current binding
     * position rather than by the bound model. A stale index or a failed cast is caught and
     * logged, and then no screen opens.
     */
    private void openPhotoPreview(BaseViewHolder holder, int groupIndex, int position, View view) {
        try {
            Intent intent = new Intent(getContext(), DynamicPhotoViewPagerPreviewActivity.class);
            intent.putExtra("dynamic", (Parcelable) getData().get(holder.getBindingAdapterPosition()));
            intent.putExtra("position", position);
            getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each DynamicPictureModel becomes a PictureInfo that carries its id as position, its path as
     * name and its width and height, in list order. A null pictures list throws inside the loop
     * and is caught before the view is given anything.
     */
    private void bindPictures(BaseViewHolder holder, DynamicModel model) {
        try {
            PictureCombineView picturesView = (PictureCombineView) holder.getView(R.id.pictures_view);
            List<PictureInfo> pictures = new ArrayList<>();
            for (DynamicPictureModel picture : model.pictures) {
                PictureInfo pictureInfo = new PictureInfo();
                pictureInfo.position = picture.id;
                pictureInfo.name = picture.path;
                pictureInfo.width = picture.width;
                pictureInfo.height = picture.height;
                pictures.add(pictureInfo);
            }

            picturesView.setImagesAt(pictures, model.id, new PictureCombineImageLoader());
            // The listener is set again on every bind, so the holder it captures is the one now
            // showing this post.
            picturesView.setOnItemClickListener((group, position, view) -> {
                openPhotoPreview(holder, group, position, view);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new DynamicRecommendUsersAdapter is attached on every bind of a type-102 row, replacing
     * the one the recycled list held. A single UserFollowListener serves both item clicks and
     * child clicks in that nested list.
     */
    private void bindRecommendUsers(BaseViewHolder holder, DynamicModel model) {
        try {
            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_view);

            BaseQuickAdapter<UsersRecommendFollowModel, BaseViewHolder> adapter = new DynamicRecommendUsersAdapter(model.recommendUsers);
            recyclerView.setAdapter(adapter);

            UserFollowListener listener = new UserFollowListener(getContext());
            adapter.setOnItemClickListener(listener);
            adapter.setOnItemChildClickListener(listener);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Optional views are reset before being shown, because recycled rows would otherwise keep the
     * previous post's location, tags, private icon, mood icon or text.
     */
    private void bindContent(BaseViewHolder holder, DynamicModel model) {
        try {
            TextView content = (EmojiTextView) holder.getView(R.id.content);
            ImageView moodIcon = (ImageView) holder.getView(R.id.mood_icon);
            ImageView privateIcon = (ImageView) holder.getView(R.id.private_icon);
            TextView nickname = (TextView) holder.getView(R.id.nickname);
            CircleImageView avatar = (CircleImageView) holder.getView(R.id.avatar);
            TextView tagsView = (TextView) holder.getView(R.id.tags_view);
            TagView location = (TagView) holder.getView(R.id.location);
            LikeButton btnPraise = (LikeButton) holder.getView(R.id.praise_btn);
            LikeButton btnCollect = (LikeButton) holder.getView(R.id.collect_btn);
            LikeButton comment = (LikeButton) holder.getView(R.id.comment_btn);

            // 按钮反馈
            btnCollect.setLiked(model.isCollect);
            btnPraise.setLiked(model.isPraise);
            btnPraise.setRightTextNum(model.praiseNum);

            tagsView.setVisibility(View.GONE);
            location.setVisibility(View.GONE);

            // Only a publicLocation of 1 reveals the address title; any other value leaves the tag
            // hidden.
            if (model.publicLocation == 1) {
                location.setVisibility(View.VISIBLE);
                location.setText(model.releaseAddressTitle);
            }

            // 私密图标
            if (model.publicType == 1 && UserSessionManager.getInstance().getLoginModel() != null
                    && UserSessionManager.getInstance().getLoginModel().uid == model.users.uid) {
                // Shown only when the post has publicType 1 and the logged-in user's uid equals
                // the author's uid, so only the author sees the mark; with no login model the icon
                // stays hidden.
                privateIcon.setVisibility(View.VISIBLE);
            } else {
                privateIcon.setVisibility(View.GONE);
            }

            ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), avatar, model.users.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            nickname.setText(model.users.nickname);

            // 心情图标
            if (model.dynamicMood != null && !TextUtils.isEmpty(model.dynamicMood.icon)) {
                moodIcon.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadUrl(getContext(), moodIcon, model.dynamicMood.icon);
            } else {
                moodIcon.setVisibility(View.GONE);
            }

            // TextUtils.isEmpty covers both null and "", so a post with no text collapses the view
            // instead of leaving a blank line.
            content.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(model.content)) {
                content.setVisibility(View.VISIBLE);
                content.setText(model.content);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Type 101 and any other unmatched type fall through and bind nothing, leaving the row as it
     * was inflated.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, DynamicModel model) {
        try {
            int type = holder.getItemViewType();
            switch (type) {
                case 0:
                    bindContent(holder, model);
                    bindPictures(holder, model);
                    break;
                case 102:
                    bindRecommendUsers(holder, model);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
