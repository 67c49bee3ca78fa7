/*
 * Full-screen swipeable preview of the covers passed in the "cover" extra, opening at the
 * "position" extra, with a button that returns the cover on screen. onCreate makes the status bar
 * translucent, inflates the layout, gives the inherited toolbar a white back icon, then loadCovers
 * either attaches PreviewPagerAdapter or finishes when the list is null or empty. setupListeners
 * keeps the "page of total" title in step with the pager and wires the confirm button. Tapping a
 * photo hides or shows the toolbar and bottom bar with animations and recolours the status bar.
 * The chosen cover goes back as a "cover" extra with RESULT_OK, which CoverListActivity reads in
 * onActivityResult.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.CoverPagerPreviewActivityBinding;

import com.bm.library.PhotoView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.CoverModel;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.List;

public class CoverViewPagerPreviewActivity extends BaseActivity {
    CoverPagerPreviewActivityBinding binding;
    /**
     * Set once in loadCovers and read by the page listener, the confirm button and the adapter.
     */
    private List<CoverModel> covers;

    private void setupListeners() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (toolbarTitle != null) {
                    // Positions are zero-based, so the third of five covers formats 3 and 5 into
                    // photo_view_page_num.
                    toolbarTitle.setText(String.format(getString(R.string.photo_view_page_num), position + 1, covers.size()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.settingCover.setOnClickListener(view -> onConfirmClick(view));
    }

    private void loadCovers() {
        try {
            covers = getIntent().getParcelableArrayListExtra("cover");
            // Defaults to the first cover when the extra is absent.
            int position = getIntent().getIntExtra("position", 0);
            if (covers != null && covers.size() > 0) {
                // The title for the start page is set here because the page listener is added only
                // later in onCreate and so never reports this first selection.
                if (toolbarTitle != null) {
                    toolbarTitle.setText(String.format(getString(R.string.photo_view_page_num), position + 1, covers.size()));
                }
                PreviewPagerAdapter adapter = new PreviewPagerAdapter();
                binding.viewPager.setAdapter(adapter);
                // Called after setAdapter so the pager has pages to move to; ViewPager clamps an
                // index past the end.
                binding.viewPager.setCurrentItem(position);
            } else {
                // Closing without setResult leaves the caller with RESULT_CANCELED, which
                // CoverListActivity ignores.
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onConfirmClick(View view) {
        // Returns whichever cover is on screen when the button is pressed, not necessarily the one
        // first opened.
        CoverModel cover = covers.get(binding.viewPager.getCurrentItem());
        if (cover != null) {
            Intent result = new Intent();
            result.putExtra("cover", cover);
            setResult(RESULT_OK, result);
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the photos draw behind the status bar; the first photo tap replaces this through
        // setStatusBarColor.
        QMUIStatusBarHelper.translucent(this);
        binding = CoverPagerPreviewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.mipmap.icon_action_bar_back_white);
        }
        loadCovers();
        setupListeners();
    }

    /**
     * Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are both required
     * before setStatusBarColor takes effect.
     */
    public void setStatusBarColor(int color) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(color);
    }

    class PreviewPagerAdapter extends PagerAdapter {

        // Pages still to be rebuilt after the last notifyDataSetChanged
        private int forceRefreshCount = 0;

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Each page object is its own view (see isViewFromObject), so removing the view is all
            // the cleanup needed.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // After notifyDataSetChanged, the next forceRefreshCount calls report POSITION_NONE,
            // making ViewPager destroy and rebuild those pages; with 5 covers the next five calls
            // return it and later calls fall back to the default.
            if (forceRefreshCount > 0) {
                forceRefreshCount--;
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages instead of throwing.
            return covers == null ? 0 : covers.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without attaching; the view joins the container only if loading the cover
            // succeeds, but it is returned either way.
            View v = LayoutInflater.from(container.getContext()).inflate(R.layout.item_photo_view, container, false);
            try {
                CoverModel cover = covers.get(position);
                PhotoView photoView = (PhotoView) v.findViewById(R.id.iv_photo);
                photoView.enable();
                ImageLoadUtils.loadUrl(container.getContext(), photoView, cover.url);
                // Any tap on a photo shows or hides the surrounding controls.
                photoView.setOnClickListener(v1 -> toggleControls(v1));
                container.addView(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return v;
        }

        @Override
        public void notifyDataSetChanged() {
            // Set before super so the getItemPosition calls that super triggers already see the
            // count.
            forceRefreshCount = getCount();
            super.notifyDataSetChanged();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        private void toggleControls(View v) {
            try {
                // The toolbar's visibility is the only toggle state; the bottom layout and the
                // status bar colour follow it.
                if (toolbar.getVisibility() == View.VISIBLE) {
                    toolbar.startAnimation(AnimationUtils.loadAnimation(CoverViewPagerPreviewActivity.this, R.anim.translate_up_in_02));
                    toolbar.setVisibility(View.GONE);
                    // A black status bar while the controls are hidden; showing them restores
                    // photoview_colorPrimary.
                    setStatusBarColor(Color.BLACK);
                    binding.bottomLayout.startAnimation(AnimationUtils.loadAnimation(CoverViewPagerPreviewActivity.this, R.anim.translate_up_in_01));
                    binding.bottomLayout.setVisibility(View.GONE);
                } else {
                    toolbar.startAnimation(AnimationUtils.loadAnimation(CoverViewPagerPreviewActivity.this, R.anim.translate_down_out_02));
                    toolbar.setVisibility(View.VISIBLE);
                    setStatusBarColor(getResources().getColor(R.color.photoview_colorPrimary));
                    binding.bottomLayout.startAnimation(AnimationUtils.loadAnimation(CoverViewPagerPreviewActivity.this, R.anim.translate_down_out_01));
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
