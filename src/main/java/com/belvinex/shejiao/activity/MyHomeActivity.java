/*
 * Shows the signed-in user's own profile on top of a shared home-page base class, fills its header
 * from the session login model, and lets the user replace the cover image. A new cover comes
 * either from a local image that is picked, cropped, uploaded to object storage and then reported
 * to the server by its object key, or from a gallery screen whose chosen cover id is sent to the
 * server. Both server replies write the new cover into the session model. Upload results arrive
 * through a process-wide dispatcher, so the activity keeps the key of its own upload and ignores
 * other uploads. It registers with EventBus in onStart and unregisters in onDestroy. It refreshes
 * the header on user-change events and updates the praise count on dynamic-state events.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseHomeActivity;
import com.belvinex.shejiao.adapter.FragmentPagerTabAdapter;
import com.belvinex.shejiao.eventbus.CategoryEvent;
import com.belvinex.shejiao.eventbus.DynamicStateEvent;
import com.belvinex.shejiao.fragment.BottomSheetDialogListFragment;
import com.belvinex.shejiao.fragment.MyHomeFragment_01;
import com.belvinex.shejiao.fragment.MyHomeFragment_02;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.BottomSheetItemModel;
import com.belvinex.shejiao.model.CoverModel;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.net.CoverGalleryUpdateRequest;
import com.belvinex.shejiao.net.CoverUploadRequest;
import com.belvinex.shejiao.net.OSSFileUploadRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.pictureselector.PictureSelectorHelper;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import app.config.OssPaths;
import app.config.WebpImageUtils;

import app.ui.binding.MyHomeBinding;

import app.oss.callback.OssCallback;
import app.oss.callback.OssCallbackDispatcher;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的个人信息
 */
@RuntimePermissions
public class MyHomeActivity extends BaseHomeActivity implements BottomSheetDialogListFragment.OnItemSelectedListener, OssCallback {
    /**
     * Request code for the cover gallery screen, checked in onActivityResult.
     */
    public static final int REQUEST_CODE_PICK_COVER = 101;

    MyHomeBinding binding;
    /**
     * Set by refreshUserInfo. onAvatarClick and onDynamicPraiseEvent read it and assume a session
     * was found.
     */
    private UsersLoginModel user;

    /**
     * Set back to true on each choice of a phone image. It is cleared when the rationale callback
     * proceeds, so in that flow onStorageNeverAskAgain shows no settings dialog.
     */
    private boolean needStoragePermission = true;
    /**
     * Each uploadCover call overwrites this key, so only the latest upload's success is acted on.
     */
    private String uploadObjectKey; // 记录本次上传使用的objectKey，用于判断上传结果（上传结果通过全局监听器回调，所以要用objectKey来判断）

    private void onCoverClick(View v) {
        showCoverSourceDialog();
    }

    /**
     * 刷新个人信息
     */
    private void refreshUserInfo() {
        // The session model is read again on every call, so changes made to it while another
        // screen was in front show up here.
        if (UserSessionManager.getInstance().getLoginModel() != null) {
            // 个人信息 - 登陆成功后保存的登陆信息
            user = UserSessionManager.getInstance().getLoginModel();
            // Passes the header fields to the base class's bindUserInfo, and waitForBottomLayout
            // runs only after that binding.
            bindUserInfo(user.sex, user.birthday, user.isMember,
                    user.nickname, user.avatarUrl, user.frontCover,
                    user.signature, user.praiseNum, user.followedNum, user.followNum);
            waitForBottomLayout();
        } else {
            //登录信息过期了，那就需要重新登录
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            ToastUtils.showShort(R.string.login_invalid_tips);
        }
    }

    /**
     * 打开粉丝列表
     */
    private void openFansTab(View v) {
        Intent intent = new Intent(this, ContactTabsActivity.class);
        // ContactTabsActivity reads this extra. This method passes 2 and openFollowTab passes 1.
        intent.putExtra("tab_position", 2);
        startActivity(intent);
    }

    /**
     * 打开关注列表
     */
    private void openFollowTab(View v) {
        Intent intent = new Intent(this, ContactTabsActivity.class);
        intent.putExtra("tab_position", 1);
        startActivity(intent);
    }

    /**
     * 点击图片预览该图片
     */
    private void onAvatarClick(View view) {
        Intent intent = new Intent(this, SinglePhotoViewPreviewActivity.class);
        // The avatar URL goes through appendWebpParam before the preview screen loads it.
        intent.putExtra("url", WebpImageUtils.appendWebpParam(user.avatarUrl));
        startActivity(intent);
    }

    /**
     * Takes the clicked view only so that it fits the shape of a click-listener lambda.
     */
    private static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private void openAppSettings(AlertDialog dialog, View view) {
        dialog.dismiss();
        // Opens the system details page for this package, where the user can grant the storage
        // permission by hand after choosing never-ask-again.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
    }

    @Override
    public void setupAppBarListener() {
        super.setupAppBarListener();
        // 封面点击事件
        binding.cover.setOnClickListener(this::onCoverClick);

        binding.userInfo.fansNumLay.setOnClickListener(this::openFansTab);
        binding.userInfo.followNumLay.setOnClickListener(this::openFollowTab);
        binding.userInfo.avatar.setOnClickListener(this::onAvatarClick);
    }

    @Override
    protected void setupTabs() {
        // Each assignment hands a view from this layout to a base-class field, and all of them
        // come before super.setupTabs so the fields are already set when it runs.
        appBarLayout = binding.appBar;
        collapsingToolbar = binding.toolbarLayout;
        viewPager = binding.viewPager;
        tabLayout = binding.tabs;

        avatar = binding.userInfo.avatar;
        avatarToolbar = binding.toolbarAvatar;
        coordinatorLayout = binding.coordinatorLayout;
        bottomHeader = binding.userInfo.basicInfoLay;
        genderTag = binding.userInfo.genderAgeTagView;
        ageTag = binding.userInfo.astroTagView;
        verificationTag = binding.userInfo.vipTagView;
        statuTextView = binding.userInfo.signature;

        nickText = binding.userInfo.nickname;
        // The base fields and the view ids are paired as written, so followNum holds the praiseNum
        // view, and onDynamicPraiseEvent writes the praise count through followNum.
        followNum = binding.userInfo.praiseNum;
        fanNum = binding.userInfo.followNum;
        likeNum = binding.userInfo.fanNum;
        header = binding.userInfo.btnLay;
        coverImage = binding.cover;
        categoryText = binding.userInfo.distance;

        super.setupTabs();

        // 自己的个人信息中不需要按钮布局，直接隐藏
        header.setVisibility(View.GONE);
        categoryText.setVisibility(View.GONE);
    }

    @Override
    protected void setupViewPager() {
        // Page 0 is the profile-details fragment and page 1 is the dynamics fragment, in the order
        // they are added.
        FragmentPagerTabAdapter adapter = new FragmentPagerTabAdapter(getSupportFragmentManager());
        adapter.addFragment(new MyHomeFragment_01(), getString(R.string.ziliao));
        adapter.addFragment(new MyHomeFragment_02(), getString(R.string.dynamic));
        viewPager.setAdapter(adapter);
    }

    /**
     * Reached from onItemSelected through MyHomeStoragePermissions.requestStoragePermission, not
     * called directly.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void pickCoverImage() {
        PictureSelectorHelper.openSingleImage(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Uses only the first result's crop path. The image is shown locally before it is
                // uploaded, so the new cover appears before the server confirms it.
                if (result != null && result.size() > 0) {
                    String cropPath = result.get(0).getCutPath();
                    ImageLoadUtils.loadUrl(MyHomeActivity.this, coverImage, cropPath);
                    uploadCover(cropPath);
                }
            }

            // Cancelling leaves the current cover and the upload key unchanged.
            @Override
            public void onCancel() {
            }
        });
    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onStorageRationale(PermissionRequest request) {
        // The request goes ahead without any explanation dialog, and the flag is cleared so the
        // settings dialog is not also shown.
        request.proceed();
        needStoragePermission = false;
    }

    /**
     * A plain denial does nothing, and the cover stays as it was.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionDenied() {
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageNeverAskAgain() {
        if (needStoragePermission) {
            showPermissionDialog(R.string.permission_request_rationale3);
        }
    }

    /**
     * stringResId is formatted with the app name as its argument, so the given string must take
     * one placeholder.
     */
    public void showPermissionDialog(int stringResId) {
        try {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            LayoutInflater dialogInflater = LayoutInflater.from(this);
            final View dialogView = dialogInflater.inflate(R.layout.dialog_view_12, null);
            FancyButton cancelBtn = dialogView.findViewById(R.id.button1);
            FancyButton okayBtn = dialogView.findViewById(R.id.button2);
            okayBtn.setText(getString(R.string.go_to_open));
            TextView tvContent = dialogView.findViewById(R.id.content);
            tvContent.setText(getString(stringResId, getString(R.string.app_name)));
            // The dialog cannot be cancelled, so it closes only through one of its two buttons.
            dialogBuilder.setCancelable(false);
            dialogBuilder.setView(dialogView);

            AlertDialog alertDialog = dialogBuilder.create();
            Window dialogWindow = alertDialog.getWindow();
            // getWindow can return null, in which case the dialog keeps the default background.
            if (dialogWindow != null) {
                dialogWindow.setBackgroundDrawableResource(R.drawable.inset_round_dialog_bg_01);
            }
            alertDialog.show();

            // The listeners are attached after show, and they go on buttons taken from dialogView,
            // which the dialog already displays.
            cancelBtn.setOnClickListener(v -> dismissDialog(alertDialog, v));
            okayBtn.setOnClickListener(v -> openAppSettings(alertDialog, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCoverSourceDialog() {
        try {
            List<BottomSheetItemModel> items = new ArrayList<>();
            // Ids 1001 and 1002 are the values onItemSelected checks, and the color string is
            // parsed for the item text.
            items.add(new BottomSheetItemModel(1001, R.mipmap.cover_sel_icon_01, "从手机相册选择", Color.parseColor("#687684")));
            items.add(new BottomSheetItemModel(1002, R.mipmap.cover_sel_icon_02, "从封面图库选择", Color.parseColor("#687684")));
            BottomSheetDialogListFragment dialogFragment = BottomSheetDialogListFragment.newInstance(items, getString(R.string.replace_cover_bg));
            dialogFragment.show(getSupportFragmentManager(), "dialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传封面图片到OSS服务器
     */
    private void uploadCover(String filePath) {
        // A null or empty crop path skips the upload, and the cover is then shown locally only.
        if (!TextUtils.isEmpty(filePath)) {
            // A fresh UUID gives each upload its own key, and the key is stored before the request
            // starts so that onSuccess can match the result.
            uploadObjectKey = OssPaths.buildFileName("shejiao_v2/cover/upload/",
                    LocationManager2.getInstance().generateUuid(), FileUtils.getFileExtension(filePath));
            OSSFileUploadRequest uploadRequest = new OSSFileUploadRequest();
            uploadRequest.request("example-bucket", uploadObjectKey, filePath);
        }
    }

    @Override
    public void onItemSelected(int id) {
        if (id == 1001) {
            this.needStoragePermission = true;
            MyHomeStoragePermissions.requestStoragePermission(this);
        } else if (id == 1002) {
            startActivityForResult(new Intent(this, CoverListActivity.class), REQUEST_CODE_PICK_COVER);
        }
    }

    /**
     * A static nested class holds no reference to the activity. It only updates the in-memory
     * session model and does not call persistLoginModel.
     */
    static class CoverGalleryUpdateTask extends CoverGalleryUpdateRequest {
        @Override
        public void onPostExecute(String data) {
            // An empty reply or a missing session leaves the model as it is.
            if (!TextUtils.isEmpty(data) && UserSessionManager.getInstance().getLoginModel() != null) {
                // 更新本地用户信息
                UserSessionManager.getInstance().getLoginModel().frontCover = data;
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // Only the server message is shown. The cover image set earlier stays on screen.
            ToastUtils.showShort(errorResult.msg);
        }
    }

    /**
     * Reports the uploaded object key to the server. Its reply handling matches
     * CoverGalleryUpdateTask.
     */
    static class CoverUploadTask extends CoverUploadRequest {
        @Override
        public void onPostExecute(String data) {
            if (!TextUtils.isEmpty(data) && UserSessionManager.getInstance().getLoginModel() != null) {
                // 更新本地用户信息
                UserSessionManager.getInstance().getLoginModel().frontCover = data;
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass, so a cancelled or mismatched result, or one without data, is
        // ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PICK_COVER && data != null) {
            CoverModel cover = data.getParcelableExtra("cover");
            if (cover != null) {
                ImageLoadUtils.loadWebpUrl(this, coverImage, cover.url);
                // The chosen image is shown first, then only its id is sent to the server.
                new CoverGalleryUpdateTask().request(cover.id);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        refreshUserInfo();

        // Registered in onCreate and removed in onDestroy, so the listener spans the activity's
        // whole life.
        OssCallbackDispatcher.getInstance().addListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        getMenuInflater().inflate(R.menu.menu_my_home, menu);
        // Stores the edit item in the base-class field menuItemOptions.
        menuItemOptions = menu.findItem(R.id.edit);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onStart.
        EventBus.getDefault().unregister(this);

        OssCallbackDispatcher.getInstance().removeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPraiseEvent(DynamicStateEvent event) {
        try {
            if (event.dynamicType == DynamicStateEvent.DynamicType.DYNAMIC) {
                if (event.replyCount == user.uid) { // 只处理当前用户的动态
                    if (event.followed) {
                        if (UserSessionManager.getInstance().getLoginModel() != null) {
                            UserSessionManager.getInstance().getLoginModel().praiseNum = event.commentCount;
                            UserSessionManager.getInstance().persistLoginModel(UserSessionManager.getInstance().getLoginModel());
                            followNum.setText(String.valueOf(event.commentCount));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.edit) {
            // 编辑个人资料
            startActivity(new Intent(this, EditUsersInfoActivity.class));
        }
        // The super call still runs for every item, including edit.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the results to MyHomeStoragePermissions, which acts on them for this activity.
        MyHomeStoragePermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads the session each time the screen returns to the front, and may send the user to
        // login if the session is gone.
        refreshUserInfo();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, and EventBus throws if the same
        // subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUsersInfoChangeEvent(CategoryEvent event) {
        // Only USERS events trigger a refresh, and other categories are ignored.
        if (event.category == CategoryEvent.Category.USERS) {
            refreshUserInfo();
        }
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {

    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // Example: if upload A starts, then upload B replaces the key, and A finishes later, A's
        // key differs and only B is reported.
        if (request.getObjectKey().equals(uploadObjectKey)) { // objectKey相同才更新
            CoverUploadTask coverUploadTask = new CoverUploadTask();
            coverUploadTask.request(uploadObjectKey);
        }
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }
}
