/*
 * Shows local photos full screen in a ViewPager, lets the user delete them, and returns the
 * remaining list to the caller. The list and starting index come from the intent under
 * picture_urls and position; a missing or empty list closes the screen at once. Tapping a photo
 * toggles the toolbar and status bar colour. The delete item asks for confirmation, then removes
 * the current photo, and back or home sends the list back with RESULT_OK under the same key. After
 * a deletion the adapter makes every page rebuild, so no removed photo stays on screen.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.dialog.DialogUtils;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.PhotoViewItemBinding;
import app.ui.binding.PhotoViewPagerDeleteBinding;

/**
 * 图片查看 支持删除
 */
public class PhotoViewPagerDeleteActivity extends BaseActivity {
    PhotoViewPagerDeleteBinding binding;

    private PhotoPagerAdapter pagerAdapter;

    /**
     * Shared by the adapter and the activity; deletions change it in place, and this same list
     * object is what gets returned.
     */
    private List<LocalMedia> mediaList;

    class PhotoPagerAdapter extends PagerAdapter {

        /**
         * How many upcoming getItemPosition calls should still report POSITION_NONE; set by
         * notifyDataSetChanged.
         */
        private int refreshCount = 0;

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Each query uses up one answer. Example: deleting one of 4 photos sets the count to
            // 4, so the next 4 queries get POSITION_NONE and later ones get the default.
            if (refreshCount > 0) {
                refreshCount--;
                // POSITION_NONE makes ViewPager destroy and re-create the page, so cached views
                // tied to old indices are rebuilt; the default POSITION_UNCHANGED would keep
                // showing a removed photo.
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }

        @Override
        public int getCount() {
            return mediaList == null ? 0 : mediaList.size();
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is inflated fresh rather than reused; if loading throws, the view is still
            // returned but never added to the container.
            PhotoViewItemBinding itemBinding = PhotoViewItemBinding.inflate(getLayoutInflater());
            try {
                LocalMedia localMedia = mediaList.get(position);
                itemBinding.photo.enable();
                ImageLoadUtils.loadUrl(container.getContext(), itemBinding.photo, localMedia.getPath());

                itemBinding.photo.setOnClickListener(this::toggleBars);
                container.addView(itemBinding.getRoot(), ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return itemBinding.getRoot();
        }

        private void toggleBars(View imageView) {
            // Hiding slides the toolbar away and turns the status bar black; showing brings the
            // toolbar back with the photo-view colour.
            if (toolbar.getVisibility() == View.VISIBLE) {
                toolbar.startAnimation(AnimationUtils.loadAnimation(PhotoViewPagerDeleteActivity.this, R.anim.translate_up_in_02));
                toolbar.setVisibility(View.GONE);
                setStatusBarColor(0xFF000000);
            } else {
                toolbar.startAnimation(AnimationUtils.loadAnimation(PhotoViewPagerDeleteActivity.this, R.anim.translate_down_out_02));
                toolbar.setVisibility(View.VISIBLE);
                setStatusBarColor(getResources().getColor(R.color.photoview_colorPrimary));
            }
        }

        @Override
        public void notifyDataSetChanged() {
            // This is counted after deleteCurrentMedia has already removed the item, so one is
            // added back to cover every page that existed before the removal.
            refreshCount = getCount() + 1;
            super.notifyDataSetChanged();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page object is the root view itself, as returned by instantiateItem.
            return view == object;
        }
    }

    @Override
    public void onBackPressed() {
        // Back returns the possibly shortened list instead of a plain cancel.
        finishWithResult();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);

        binding = PhotoViewPagerDeleteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (toolbar != null) {
            toolbar.setNavigationIcon(R.mipmap.icon_action_bar_back_white);
        }

        // loadMedia may call finish, but setupPageListener still runs during this call.
        loadMedia();
        setupPageListener();
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        // getParcelableArrayListExtra returned an ArrayList, so the cast holds whenever the list
        // came from the intent.
        intent.putParcelableArrayListExtra("picture_urls", (ArrayList<? extends Parcelable>) mediaList);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void loadMedia() {
        mediaList = getIntent().getParcelableArrayListExtra("picture_urls");
        // Defaults to 0; the title shows it 1-based, e.g. position 2 with 5 photos gives 3 and 5.
        int position = getIntent().getIntExtra("position", 0);
        if (mediaList != null && mediaList.size() > 0) {
            if (toolbarTitle != null) {
                toolbarTitle
                    .setText(String.format(
                        getString(R.string.photo_view_page_num),
                        position + 1,
                        mediaList.size()));
            }
            pagerAdapter = new PhotoPagerAdapter();
            binding.viewPager.setAdapter(pagerAdapter);
            binding.viewPager.setCurrentItem(position);
        } else {
            finish();
        }
    }

    private void setupPageListener() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The same 1-based format as loadMedia, using the list's size at the time the page
                // is selected.
                if (toolbarTitle != null) {
                    toolbarTitle
                        .setText(String.format(
                            getString(R.string.photo_view_page_num),
                            position + 1,
                            mediaList.size()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 显示menu
        getMenuInflater().inflate(R.menu.delete_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // After opening the dialog, delete falls through to the super call; only the home button
        // is consumed here.
        if (id == R.id.delete) {
            showDeleteDialog();
        } else if (id == android.R.id.home) {
            finishWithResult();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showDeleteDialog() {
        try {
            DialogUtils.showRedTwoButtonResDialog(this, R.string.tips, R.string.photo_view_delete_image_tips,
                    R.string.ok, this::deleteCurrentMedia,
                    R.string.cancel, PhotoViewPagerDeleteActivity::dismissDialog
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void deleteCurrentMedia(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Removes by the pager's current index, which matches the list index because pages map
        // one-to-one to list entries.
        mediaList.remove(binding.viewPager.getCurrentItem());

        // Deleting the last remaining photo returns the empty list and closes, since no page would
        // be left to show.
        if (mediaList == null || mediaList.size() == 0) {
            finishWithResult();
            return;
        }

        // Must follow the removal, because the override reads getCount to size refreshCount.
        pagerAdapter.notifyDataSetChanged();

        // The current item is read after the data change, so the title uses the index ViewPager
        // holds once the pages are rebuilt.
        if (toolbarTitle != null) {
            toolbarTitle
                .setText(String.format(
                    getString(R.string.photo_view_page_num),
                    binding.viewPager.getCurrentItem() + 1,
                    mediaList.size()));
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param color 颜色
     */
    public void setStatusBarColor(int color) {
        Window window = getWindow();
        // Window.setStatusBarColor takes effect only with translucent status cleared and system
        // bar backgrounds drawn, so both flags are set first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
