/*
 * Previews the photos picked for a chat one per page and lets the user mark up to nine for
 * sending. The photo list and start index come from the intent. Each photo's selected flag in
 * photos is the source of truth: updateSelection rebuilds the selected list from it, and that list
 * feeds both the thumbnail strip and the send button text. Page changes sync the title, checkbox
 * and highlighted thumbnail, and a thumbnail tap moves the pager. Send returns the chosen paths
 * and the original-image flag as the activity result.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.belvinex.library.chattoolbar.model.MediaModel;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.ChatPhotoPreviewAdapter;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ChatPhotoViewPagerPreviewActivityBinding;
import app.ui.binding.PhotoViewItemBinding;

public class ChatPhotoViewPagerPreviewActivity extends BaseActivity {
    ChatPhotoViewPagerPreviewActivityBinding binding;
    ChatPhotoPreviewAdapter thumbAdapter;
    /**
     * Whether the original-image option is on; returned with the send result as the "original"
     * extra.
     */
    boolean isOriginal = false;
    List<MediaModel> photos;
    /**
     * Photos whose selected flag is set, in photos order. It is the thumbnail adapter's data, so
     * it is cleared and refilled in place rather than replaced.
     */
    List<MediaModel> selected;
    /**
     * Upper bound on selected photos, checked in onSelectChanged and shown in the send button
     * text.
     */
    final int maxSelect = 9;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this);
        binding = ChatPhotoViewPagerPreviewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // toolbar comes from the base activity and may be absent, so its icon is set only when it
        // exists.
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.mipmap.icon_action_bar_back_white);
        }
        loadIntentData();
        bindListeners();
    }

    private void loadIntentData() {
        selected = new ArrayList<>();
        // If the extra is missing or empty, the else branch below finishes the activity.
        photos = getIntent().getParcelableArrayListExtra("photo");
        int currentPosition = getIntent().getIntExtra("position", 0);

        if (photos != null && photos.size() > 0) {
            if (toolbarTitle != null) {
                // Page numbers are shown one-based: start position 2 of 5 photos passes 3 and 5 to
                // the format.
                toolbarTitle.setText(String.format(getString(R.string.photo_view_page_num),
                        currentPosition + 1, photos.size()));
                // Runs before bindListeners, so setting the checkbox here does not reach
                // onSelectChanged; jumpDrawablesToCurrentState skips the check animation.
                binding.selCheckbox.setChecked(photos.get(currentPosition).selected);
                binding.selCheckbox.jumpDrawablesToCurrentState();
            }
            PhotoPagerAdapter pagerAdapter = new PhotoPagerAdapter();
            binding.viewPager.setAdapter(pagerAdapter);
            binding.viewPager.setCurrentItem(currentPosition);
            // The thumbnail adapter must exist before updateSelection, which notifies it, and
            // before setSelectedModel below.
            setupThumbnails();
            updateSelection();
            thumbAdapter.setSelectedModel(photos.get(currentPosition));
        } else {
            finish();
        }
    }

    private void bindListeners() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (toolbarTitle != null) {
                    toolbarTitle.setText(String.format(getString(R.string.photo_view_page_num),
                            position + 1, photos.size()));
                    // setChecked here does fire onSelectChanged, but the page's own flag already
                    // equals the new state, so that handler changes nothing.
                    binding.selCheckbox.setChecked(photos.get(position).selected);
                    binding.selCheckbox.jumpDrawablesToCurrentState();
                    thumbAdapter.setSelectedModel(photos.get(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.selCheckbox.setOnCheckedChangeListener(this::onSelectChanged);
        binding.originalImg.setOnClickListener(this::onOriginalClick);
        binding.send.setOnClickListener(this::onSendClick);
    }

    private void setupThumbnails() {
        thumbAdapter = new ChatPhotoPreviewAdapter(selected);
        binding.recyclerView.setAdapter(thumbAdapter);

        thumbAdapter.setOnItemClickListener(this::onThumbnailClick);
    }

    /**
     * Pager and thumbnails share MediaModel objects but not indices, so the photo is found in
     * photos by timestamp. The first match wins, and with no match the pager stays where it is.
     */
    private void onThumbnailClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            MediaModel media = selected.get(position);
            // 在photos中找到下标
            for (int i = 0; i < photos.size(); i++) {
                if (photos.get(i).timestamp == media.timestamp) {
                    binding.viewPager.setCurrentItem(i);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the checkbox state to the current page's photo. It does nothing when the flag
     * already matches, which covers the setChecked calls made when pages change.
     */
    private void onSelectChanged(CompoundButton buttonView, boolean checked) {
        try {
            int position = binding.viewPager.getCurrentItem();
            MediaModel model = photos.get(position);
            if (model.selected != checked) {
                // With 9 already selected, checking a tenth unchecks the box again. That nested
                // call sees checked false, equal to the photo's false flag, and returns without
                // change.
                if (checked && selected.size() >= maxSelect) {
                    binding.selCheckbox.setChecked(false);
                    ToastUtils.showShort(R.string.chat_max_sel_img);
                    return;
                }
                photos.get(position).selected = checked;
                updateSelection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onOriginalClick(View view) {
        // The checked state is flipped from isOriginal and then read back, keeping the flag and
        // the view in step.
        binding.originalImg.setChecked(!isOriginal);
        isOriginal = binding.originalImg.isChecked();
    }


    private void onSendClick(View view) {
        try {
            // This is the same list as selected, not a copy.
            List<MediaModel> externalSelected = this.selected;
            // With nothing selected, send uses only the photo on the current page.
            if (externalSelected.size() == 0) {
                externalSelected.add(photos.get(binding.viewPager.getCurrentItem()));
            }

            // Paths are returned in photos order, because selected is rebuilt in that order.
            ArrayList<String> selectFilePaths = new ArrayList<>();
            for (MediaModel model : externalSelected) {
                selectFilePaths.add(model.path);
            }
            Intent intent = new Intent();
            intent.putStringArrayListExtra("photo", selectFilePaths);
            intent.putExtra("original", isOriginal);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds from scratch on each change. Ticking page 4 and then page 1 yields thumbnails for 1
     * then 4, following pager order rather than tap order.
     */
    private void updateSelection() {
        try {
            selected.clear();
            for (MediaModel model : photos) {
                if (model.selected) {
                    selected.add(model);
                }
            }
            thumbAdapter.notifyDataSetChanged();
            updateSendButton();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateSendButton() {
        try {
            // The count and the maximum fill the format, such as 3 and 9; the thumbnail strip
            // shows only while something is selected.
            if (selected.size() > 0) {
                binding.send.setText(getString(R.string.send_img_format,
                        selected.size(),
                        maxSelect));
                binding.recyclerView.setVisibility(View.VISIBLE);
            } else {
                binding.send.setText(getString(R.string.send));
                binding.recyclerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setStatusBarColor(int color) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    class PhotoPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        /**
         * Same scheme as notifyDataSetChanged below: a positive count makes getItemPosition return
         * POSITION_NONE (-2) for that many calls, so every page is rebuilt.
         */
        private int refreshCount = 0;

        @Override
        public int getCount() {
            return photos == null ? 0 : photos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoViewItemBinding viewItem = PhotoViewItemBinding.inflate(ChatPhotoViewPagerPreviewActivity.this.getLayoutInflater());
            try {
                MediaModel media = photos.get(position);
                viewItem.photo.reset();
                // Photos are loaded only from their local path.
                ImageLoadUtils.loadUrl(container.getContext(), viewItem.photo, media.path);
                // A tap on any page toggles the bars rather than closing the screen.
                viewItem.photo.setOnClickListener(this::toggleBars);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Added after the try, so a page is still placed even if its photo failed to load.
            container.addView(viewItem.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return viewItem.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            if (refreshCount > 0) {
                refreshCount--;
                return -2;
            }
            return super.getItemPosition(object);
        }

        @Override
        public void notifyDataSetChanged() {
            refreshCount = getCount();
            super.notifyDataSetChanged();
        }

        private void toggleBars(View v) {
            try {
                // The toolbar's visibility decides the direction, and the bottom layout always
                // switches with it. Hiding paints the status bar black; showing restores the
                // photo-view primary color.
                if (toolbar.getVisibility() == View.VISIBLE) {
                    toolbar.startAnimation(AnimationUtils.loadAnimation(ChatPhotoViewPagerPreviewActivity.this, R.anim.translate_up_in_02));
                    toolbar.setVisibility(View.GONE);
                    setStatusBarColor(0xFF000000);

                    binding.bottomLayout.startAnimation(AnimationUtils.loadAnimation(ChatPhotoViewPagerPreviewActivity.this, R.anim.translate_up_in_01));
                    binding.bottomLayout.setVisibility(View.GONE);
                } else {
                    toolbar.startAnimation(AnimationUtils.loadAnimation(ChatPhotoViewPagerPreviewActivity.this, R.anim.translate_down_out_02));
                    toolbar.setVisibility(View.VISIBLE);
                    setStatusBarColor(getResources().getColor(R.color.photoview_colorPrimary));

                    binding.bottomLayout.startAnimation(AnimationUtils.loadAnimation(ChatPhotoViewPagerPreviewActivity.this, R.anim.translate_down_out_01));
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
