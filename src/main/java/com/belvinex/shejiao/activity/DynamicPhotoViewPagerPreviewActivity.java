/*
 * Shows a post's pictures full screen in a swipeable pager, with a page counter in the toolbar,
 * the post text, and praise, collect and comment buttons below. onCreate inflates the binding,
 * then initViews reads the post and starting page from the Intent and fills the pager, and
 * bindListeners wires the page and button handlers; the dynamic field is the shared state they all
 * read. Praise and collect clicks flip their button at once and send a request; its callback
 * either copies the server result into dynamic and posts an EventBus event, or restores the button
 * from dynamic. The save menu item downloads the current picture and inserts it into the device's
 * image gallery.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.viewpager.widget.ViewPager;

import app.ui.binding.PhotoViewPagerPreviewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.bm.library.PhotoView;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.eventbus.DynamicCollectEvent;
import com.belvinex.shejiao.eventbus.DynamicStateEvent;
import com.belvinex.shejiao.model.DynamicCollectModel;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.model.DynamicPictureModel;
import com.belvinex.shejiao.model.DynamicPraiseModel;
import com.belvinex.shejiao.net.DownloadFileRequest;
import com.belvinex.shejiao.net.DynamicCollectRequest;
import com.belvinex.shejiao.net.DynamicPraiseRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.utils.AppFileUtils;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

public class DynamicPhotoViewPagerPreviewActivity extends BaseActivity {

  /**
   * Post passed in under the "dynamic" extra; it holds the confirmed praise and collect state that
   * the request callbacks restore the buttons from on failure.
   */
  private DynamicModel dynamic;
  PhotoViewPagerPreviewBinding binding;
  /**
   * MD5 names of downloads started by saveCurrentPhoto that have not yet finished; taskEnd uses it
   * to act only on its own downloads and to act on each just once.
   */
  private List<String> pendingFileNames;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The status bar starts translucent; setStatusBarColor later clears that flag when the
    // controls are toggled.
    com.qmuiteam.qmui.util.QMUIStatusBarHelper.translucent(this);
    binding = PhotoViewPagerPreviewBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    if (toolbar != null)
      toolbar.setNavigationIcon(R.mipmap.icon_action_bar_back_white);
    // initViews must run after the binding is set as content, because it reads and fills the bound
    // views.
    initViews();
    bindListeners();
  }

  /**
   * Constructing it disables the collect button, so a second tap can't send an overlapping
   * request; both callbacks enable it again.
   */
  class CollectRequest extends DynamicCollectRequest {

    CollectRequest() {
      binding.collectButton.setEnabled(false);
    }

    @Override
    public void onPostExecute(DynamicCollectModel model) {
      try {
        binding.collectButton.setEnabled(true);
        if (model != null) {
          // Only a confirmed server result is stored in dynamic, so onErrorResult can revert to
          // the last confirmed value.
          dynamic.isCollect = model.isCollect;
          if (binding.collectButton.isLiked() != model.isCollect) {
            binding.collectButton.setLiked(model.isCollect);
          }
          org.greenrobot.eventbus.EventBus.getDefault().post(new DynamicCollectEvent(model));
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    @Override
    public void onErrorResult(ErrorResult errorResult) {
      ToastUtils.showShort(errorResult.msg);
      binding.collectButton.setEnabled(true);
      // Undoes the flip made in onCollectClick: dynamic.isCollect still holds the value from
      // before the tap.
      binding.collectButton.setLiked(dynamic.isCollect);
    }
  }

  /**
   * Same pattern as CollectRequest, but it also tracks the praise count shown beside the button.
   */
  class PraiseRequest extends DynamicPraiseRequest {

    PraiseRequest() {
      binding.praiseButton.setEnabled(false);
    }

    @Override
    public void onPostExecute(DynamicPraiseModel model) {
      try {
        if (model != null) {
          dynamic.isPraise = model.isPraise;
          dynamic.praiseNum = model.praiseNum;
          if (binding.praiseButton.isLiked() != model.isPraise) {
            binding.praiseButton.setLiked(model.isPraise);
          }
          org.greenrobot.eventbus.EventBus.getDefault()
              .post(new DynamicStateEvent(DynamicStateEvent.DynamicType.DYNAMIC, model.dynamicId,
                  model.isPraise, model.praiseNum, model.toUsersPraiseNum, model.toUid, true));
        }
        // Reached only when no exception is thrown above; a null model still re-enables the button
        // without changing any state.
        binding.praiseButton.setEnabled(true);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    @Override
    public void onErrorResult(ErrorResult errorResult) {
      ToastUtils.showShort(errorResult.msg);
      binding.praiseButton.setEnabled(true);
      // Reverts both the liked state and the count. Example: count 5, not liked; a tap shows 6 and
      // liked, and an error puts back 5 and not liked, since dynamic was never changed.
      binding.praiseButton.setLiked(dynamic.isPraise);
      binding.praiseButton.setRightTextNum(dynamic.praiseNum);
    }
  }

  private void bindListeners() {
    binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int pos) {
        // 当某一页被选中了，将显示页码的TextView的文本内容进行更新
        if (toolbarTitle != null) {
          int index = pos + 1;
          // Example: pos 0 of 4 pictures gives index 1 and total 4 for the photo_view_page_num
          // format.
          toolbarTitle.setText(String.format(getString(R.string.photo_view_page_num), index,
              dynamic.pictures.size()));
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    binding.commentButton.setOnClickListener(this::openComments);
    binding.praiseButton.setOnClickListener(this::onPraiseClick);
    binding.collectButton.setOnClickListener(this::onCollectClick);
  }

  private void initViews() {
    try {
      pendingFileNames = new ArrayList<>();
      dynamic = getIntent().getParcelableExtra("dynamic");
      // Zero-based page to open first; it defaults to 0 when the extra is absent.
      int position = getIntent().getIntExtra("position", 0);
      // Without at least one picture there is nothing to show, so the screen closes before any
      // view is filled.
      if (dynamic == null || dynamic.pictures == null || dynamic.pictures.size() <= 0) {
        finish();
        return;
      }
      binding.praiseButton.setLiked(dynamic.isPraise);
      binding.praiseButton.setRightTextNum(dynamic.praiseNum);
      binding.collectButton.setLiked(dynamic.isCollect);
      if (toolbarTitle != null) {
        int index = position + 1;
        toolbarTitle.setText(
            String.format(getString(R.string.photo_view_page_num), index, dynamic.pictures.size()));
      }
      PhotoPagerAdapter pagerAdapter = new PhotoPagerAdapter();
      binding.viewPager.setAdapter(pagerAdapter);
      // Set after the adapter so the pager opens on the requested picture instead of the first.
      binding.viewPager.setCurrentItem(position);
      if (!TextUtils.isEmpty(dynamic.content)) {
        binding.contentView.setText(dynamic.content);
        binding.contentView.setVisibility(View.VISIBLE);
      } else {
        binding.contentView.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    //加载menu文件到布局
    getMenuInflater().inflate(R.menu.photo_preview_menu, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The save item still falls through to super, so other handling of the event is kept.
    if (item.getItemId() == R.id.save)
      saveCurrentPhoto();
    return super.onOptionsItemSelected(item);
  }

  class PhotoPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    /**
     * Count of getItemPosition calls still due to answer "page gone" after notifyDataSetChanged.
     */
    private int pendingResets = 0;

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
      // Inflated without attaching so it can be added below with explicit full-size layout params.
      View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_photo_view,
          container, false);
      try {
        DynamicPictureModel picture = dynamic.pictures.get(position);
        PhotoView photoView = view.findViewById(R.id.iv_photo);
        photoView.enable();
        ImageLoadUtils.loadWebpUrl(container.getContext(), photoView, picture.path);
        photoView.setOnClickListener(this::toggleControls);
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      } catch (Exception e) {
        e.printStackTrace();
      }
      // The page view itself serves as the pager's key object, which is why isViewFromObject
      // compares by identity.
      return view;
    }


    /**
     * Tapping a photo shows or hides both the toolbar and the bottom bar together, picking the
     * animation by the toolbar's current visibility; the status bar turns black while hidden and
     * back to the theme colour when shown.
     */
    private void toggleControls(View unusedView) {
      if (toolbar.getVisibility() == View.VISIBLE) {
        toolbar.startAnimation(
            AnimationUtils.loadAnimation(DynamicPhotoViewPagerPreviewActivity.this,
                R.anim.translate_up_in_02));
        toolbar.setVisibility(View.GONE);
        setStatusBarColor(Color.BLACK);
        binding.bottomLayout.startAnimation(
            AnimationUtils.loadAnimation(DynamicPhotoViewPagerPreviewActivity.this,
                R.anim.translate_up_in_01));
        binding.bottomLayout.setVisibility(View.GONE);
      } else {
        toolbar.startAnimation(
            AnimationUtils.loadAnimation(DynamicPhotoViewPagerPreviewActivity.this,
                R.anim.translate_down_out_02));
        toolbar.setVisibility(View.VISIBLE);
        setStatusBarColor(
            getResources().getColor(R.color.photoview_colorPrimary));
        binding.bottomLayout.startAnimation(
            AnimationUtils.loadAnimation(DynamicPhotoViewPagerPreviewActivity.this,
                R.anim.translate_down_out_01));
        binding.bottomLayout.setVisibility(View.VISIBLE);
      }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
      View view = (View) object;
      // Removes the same view that instantiateItem added and returned.
      container.removeView(view);
    }

    @Override
    public int getCount() {
      // Zero pages when the post has no picture list.
      return dynamic.pictures == null ? 0 : dynamic.pictures.size();
    }

    @Override
    public void notifyDataSetChanged() {
      // Arms one reset per page. Example: with 3 pictures, the next 3 getItemPosition calls return
      // -2, and later calls fall back to the default.
      pendingResets = getCount();
      super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
      if (pendingResets > 0) {
        pendingResets--;
        // the page is rebuilt after a data change
        return -2;
      }
      return super.getItemPosition(object);
    }
  }

  private void openComments(View view) {
    Intent intent = new Intent(this, DynamicCommentListActivity.class);
    intent.putExtra("dynamic", dynamic);
    startActivity(intent);
  }

  private void onPraiseClick(View view) {
    // 赞操作
    int praiseNum;
    if (!binding.praiseButton.isLiked()) {
      // 点赞
      praiseNum = dynamic.praiseNum + 1;
    } else {
      // 取消点赞
      praiseNum = dynamic.praiseNum - 1;
    }
    binding.praiseButton.setRightTextNum(praiseNum);
    binding.praiseButton.setLiked(!binding.praiseButton.isLiked());
    // The request's constructor disables the button until a callback runs.
    new PraiseRequest().request(dynamic.id);
  }

  private void onCollectClick(View view) {
    // Flipped at once for feedback; CollectRequest syncs or restores it when the reply arrives.
    binding.collectButton.setLiked(!binding.collectButton.isLiked());
    new CollectRequest().request(dynamic.id);
  }

  public void setStatusBarColor(int color) {
    try {
      Window window = getWindow();
      // A translucent status bar ignores the colour set below; the window must also draw the
      // system bar backgrounds for it to take effect.
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(color);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void saveCurrentPhoto() {
    try {
      // Returns when the pager's current index lies past the list. Example: 3 pictures and current
      // item 3 stops here.
      if (dynamic == null || dynamic.pictures == null
          || dynamic.pictures.size() <= binding.viewPager.getCurrentItem()) {
        return;
      }
      DynamicPictureModel dynamicPicture = dynamic.pictures.get(binding.viewPager.getCurrentItem());
      if (dynamicPicture == null || TextUtils.isEmpty(dynamicPicture.path)) {
        return;
      }
      // MD5 of the picture path, used to tie the finished download back to this request.
      String fileName = EncryptUtils.encryptMD5ToString(dynamicPicture.path);
      String toFileName = System.currentTimeMillis() + ".jpg";
      // 保存到相册
      File file = new File(AppFileUtils.getStorageDir("/belvinex/download_img"), toFileName);
      // A download starts only when the target file does not exist yet.
      if (!FileUtils.isFileExists(file)) {
        // The download callback acts only on names found in this list. Each entry must match
        // String.valueOf(task.getTag()) for that task.
        pendingFileNames.add(fileName);
        new DownloadFileRequest().request(dynamicPicture.path, file, fileName,
            new com.liulishuo.okdownload.DownloadListener() {
              @Override
              public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause,
                  @Nullable Exception realCause) {
                try {
                  // Acts only on a completed download whose tag is still pending and that has a
                  // file; other end causes, such as errors or cancels, leave the name in the list.
                  if (cause == EndCause.COMPLETED
                      && pendingFileNames.contains(String.valueOf(task.getTag())) && task.getFile() != null) {
                    ToastUtils.showShort(R.string.save_to_photo_success);
                    // Removed before the gallery insert, so the same download can't be handled a
                    // second time.
                    pendingFileNames.remove(String.valueOf(task.getTag()));
                    MediaStore.Images.Media.insertImage(getContentResolver(),
                        task.getFile().getPath(), String.valueOf(task.getTag()), "description");
                    // The gallery entry is written from the file's contents, so the downloaded
                    // file in the app folder is deleted afterwards.
                    FileUtils.delete(task.getFile().getPath());
                  }
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }

              // The remaining callbacks are required by DownloadListener but do nothing; only
              // taskEnd affects this screen.
              @Override
              public void connectTrialStart(@NonNull DownloadTask task,
                  @NonNull Map<String, List<String>> requestHeaderFields) {

              }

              @Override
              public void connectTrialEnd(@NonNull DownloadTask task, int responseCode,
                  @NonNull Map<String, List<String>> responseHeaderFields) {

              }

              @Override
              public void downloadFromBeginning(@NonNull DownloadTask task,
                  @NonNull com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info,
                  @NonNull ResumeFailedCause cause) {

              }

              @Override
              public void downloadFromBreakpoint(@NonNull DownloadTask task,
                  @NonNull com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info) {

              }

              @Override
              public void connectStart(@NonNull DownloadTask task, int blockIndex,
                  @NonNull Map<String, List<String>> requestHeaderFields) {

              }

              @Override
              public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode,
                  @NonNull Map<String, List<String>> responseHeaderFields) {

              }

              @Override
              public void fetchStart(@NonNull DownloadTask task, int blockIndex,
                  long contentLength) {

              }

              @Override
              public void fetchProgress(@NonNull DownloadTask task, int blockIndex,
                  long increaseBytes) {

              }

              @Override
              public void fetchEnd(@NonNull DownloadTask task, int blockIndex,
                  long contentLength) {

              }

              @Override
              public void taskStart(@NonNull DownloadTask task) {

              }
            });
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
