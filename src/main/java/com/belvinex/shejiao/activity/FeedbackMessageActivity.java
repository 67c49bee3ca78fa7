/*
 * Shows one feedback thread, picked by the int "id" intent extra, and lets the user reply with
 * text or a single picture. onCreate inflates the binding, then initData builds both adapters and
 * starts FeedbackDetailsLoader, whose success stores the thread in feedback and fills the lists. A
 * text reply goes straight to FeedbackMessageSender. A picture first needs storage permission
 * through the generated FeedbackMessagePermissions helper, then is uploaded to OSS under
 * uploadKey. The shared OssCallbackDispatcher reports back through onSuccess or onFailure, and a
 * matching key turns into an image message. Both send paths read feedback.id, so they need the
 * loader to have succeeded first.
 */
package com.belvinex.shejiao.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.FeedbackPictureAdapter;
import com.belvinex.shejiao.adapter.FeedbackMessageAdapter;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.FeedbackMessageModel;
import com.belvinex.shejiao.model.FeedbackModel;
import com.belvinex.shejiao.model.FeedbackPictureModel;
import com.belvinex.shejiao.net.FeedbackDetailsRequest;
import com.belvinex.shejiao.net.FeedbackMessageRequest;
import com.belvinex.shejiao.net.OSSFileUploadRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.pictureselector.PictureSelectorHelper;
import com.belvinex.shejiao.utils.ImageUtils;
import com.belvinex.shejiao.widget.utils.ProgressDialogHelper;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import app.config.OssPaths;

import app.ui.binding.FeedbackDetailsBinding;

import app.oss.callback.OssCallbackDispatcher;
import app.oss.callback.OssCallback;

import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class FeedbackMessageActivity extends BaseActivity implements OssCallback {

    /**
     * Set true on each pick click and cleared once the rationale callback proceeds, so a
     * never-ask-again result in that same request shows no settings dialog.
     */
    private boolean permissionRationaleEnabled = true;

    /**
     * Limit passed to the gallery picker, so one pick yields one picture.
     */
    private final static int MAX_PICTURE_SELECTION = 1;
    FeedbackDetailsBinding binding;

    /**
     * Object key of the upload in flight, or null when none is pending. The OSS dispatcher is a
     * shared singleton, so callbacks whose key differs from this one are ignored.
     */
    String uploadKey;
    List<FeedbackMessageModel> messages;
    FeedbackMessageAdapter messageAdapter;
    FeedbackModel feedback;

    List<FeedbackPictureModel> pictures;
    FeedbackPictureAdapter pictureAdapter;

    private void initData() {
        messages = new ArrayList<>();
        pictures = new ArrayList<>();
        // Falls back to 0 when the extra is missing, and 0 is still sent to the loader.
        int id = getIntent().getIntExtra("id", 0);

        initMessageAdapter();
        initPictureAdapter();

        // Runs after the adapters exist, because bindFeedback appends to them.
        new FeedbackDetailsLoader().request(id);
    }

    /**
     * Compares the touch point with toolView's window bounds, and an edge counts as outside.
     * Example: toolView at (0,1800) sized 1080x200 puts y=1700 outside and y=1900 inside. If
     * anything throws, the touch is treated as inside, so the keyboard is left alone.
     */
    private boolean isTouchOutsideInput(MotionEvent ev) {
        try {
            int[] location = new int[]{0, 0};
            binding.toolView.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + binding.toolView.getHeight();
            int right = left + binding.toolView.getWidth();
            return ev.getX() <= left || ev.getX() >= right || ev.getY() <= top || ev.getY() >= bottom;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void initListeners() {
        // Removed again in onDestroy.
        OssCallbackDispatcher.getInstance().addListener(this);
        binding.imgIcon.setOnClickListener(this::onPickPictureClick);
        binding.sendBtn.setOnClickListener(this::onSendClick);
    }

    private void initPictureAdapter() {
        pictureAdapter = new FeedbackPictureAdapter(pictures);
        binding.recyclerView1.setAdapter(pictureAdapter);
    }

    private void initMessageAdapter() {
        messageAdapter = new FeedbackMessageAdapter(messages);
        binding.recyclerView2.setAdapter(messageAdapter);
    }

    private void onPickPictureClick(View v) {
        permissionRationaleEnabled = true;
        // If permission is granted, the generated helper calls pickPictures. Otherwise it routes
        // to the rationale, denied or never-ask-again methods below.
        FeedbackMessagePermissions.requestStoragePermission(this);
    }

    private void onSendClick(View v) {
        if (binding.inputContent.getText() != null) {
            // 隐藏键盘
            KeyboardUtils.hideSoftInput(this);
            String content = binding.inputContent.getText().toString();
            // Whitespace-only input such as "   " trims to empty, so nothing is sent and the text
            // stays in the field.
            if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(content.trim())) {
                sendTextMessage(content);
                // Cleared as soon as the request starts, not when it succeeds; the text has
                // already been copied into content.
                binding.inputContent.setText(null);
            }
        }
    }

    /**
     * The View argument only matches the click-listener lambda shape and is unused.
     */
    private static void dismissDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    private void scrollToBottom() {
        binding.scrollview.fullScroll(View.FOCUS_DOWN);
    }

    private void openAppSettings(AlertDialog dialog, View v) {
        dialog.dismiss();
        // Opens the system details screen for this package, where the user can grant the
        // permission by hand.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.fromParts("package", getPackageName(), null)));
    }

    private void sendTextMessage(String content) {
        FeedbackMessageModel model = new FeedbackMessageModel();
        model.feedbackId = feedback.id;
        model.content = content;
        // 0 marks text here, while sendImageMessage uses 1.
        model.msgType = 0;
        // FeedbackMessageSender dismisses this dialog on both success and error.
        ProgressDialogHelper.getInstance().showMessageRes(this, R.string.dialog_request_submit);
        new FeedbackMessageSender().request(model);
    }

    private void sendImageMessage(String path, String objectKey) {
        // 获取图片的真实大小
        BitmapFactory.Options options = ImageUtils.decodeBounds(path);

        FeedbackMessageModel model = new FeedbackMessageModel();
        model.feedbackId = feedback.id;
        model.fileUrl = objectKey;
        model.msgType = 1;
        model.imgW = options.outWidth;
        model.imgH = options.outHeight;
        // No dialog is shown here because pickPictures already showed one before the upload.
        new FeedbackMessageSender().request(model);
    }

    /**
     * Appends the thread's pictures and messages. It auto-scrolls only when a user with a nonzero
     * uid is logged in and the last message came from someone else. Example: last usersId 7 and
     * own uid 3 gives a scroll after 500 ms, which lets the list lay out first. Any exception is
     * only printed.
     */
    private void bindFeedback(FeedbackModel feedback) {
        try {
            binding.feedbackContent.setText(feedback.content);
            if (feedback.pictures != null && feedback.pictures.size() > 0) {
                pictureAdapter.addData(feedback.pictures);
            }
            if (feedback.messages != null && feedback.messages.size() > 0) {
                messageAdapter.addData(feedback.messages);
                if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().uid != 0) {
                    if (feedback.messages.get(feedback.messages.size() - 1).usersId != UserSessionManager.getInstance().getLoginModel().uid) {
                        new Handler().postDelayed(this::scrollToBottom, 500L);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        // 上传进度
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        if (uploadKey != null && uploadKey.equals(request.getObjectKey())) {
            uploadKey = null;
            // The upload's local path is reused to read the image size.
            sendImageMessage(request.getUploadFilePath(), request.getObjectKey());
        }
    }

    @Override
    public void onFailure(PutObjectRequest request, com.alibaba.sdk.android.oss.ClientException clientException, ServiceException serviceException) {
        // A failed upload only closes the dialog; no message is shown and nothing is sent.
        if (uploadKey != null && uploadKey.equals(request.getObjectKey())) {
            uploadKey = null;
            ProgressDialogHelper.getInstance().dismiss();
        }
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showStorageSettingsHint() {
        if (permissionRationaleEnabled) {
            showSettingsDialog(R.string.permission_request_rationale3);
        }
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void pickPictures() {
        // Null is passed as the already-selected list, and the limit is MAX_PICTURE_SELECTION.
        PictureSelectorHelper.openGalleryWithSelectedLimit(this, null, MAX_PICTURE_SELECTION, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                try {
                    if (result != null && result.size() > 0) {
                        // Shown before uploading. The sender or onFailure closes it.
                        ProgressDialogHelper.getInstance().showMessageRes(FeedbackMessageActivity.this, R.string.dialog_request_submit);
                        // uploadKey keeps only the last key assigned in this loop, and the
                        // selection limit of one means there is a single pass.
                        for (LocalMedia media : result) {
                            String picturePath;
                            // Prefers the sandbox copy, then the compressed file, then the
                            // original path.
                            if (media.isToSandboxPath()) {
                                picturePath = media.getSandboxPath();
                            } else if (media.isCompressed()) {
                                picturePath = media.getCompressPath();
                            } else {
                                picturePath = media.getPath();
                            }
                            // Key built from the feedback image folder, a fresh UUID and the
                            // file's extension.
                            uploadKey = OssPaths.buildFileName("shejiao_v2/feedback/image/", LocationManager2.getInstance().generateUuid(), com.blankj.utilcode.util.FileUtils.getFileExtension(picturePath));
                            new OSSFileUploadRequest().request("belvinex", uploadKey, picturePath);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {
                // 不需要处理
            }
        });
    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onStorageShowRationale(final PermissionRequest request) {
        // Proceeds at once without a custom rationale, and clears the flag so a never-ask-again
        // outcome shows no settings dialog.
        request.proceed();
        permissionRationaleEnabled = false;
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionDenied() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first touch of a gesture is checked.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 先判断是否点击在输入栏的外部
            if (isTouchOutsideInput(ev)) {
                // 然后再判断键盘是打开还是关闭的状态
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    binding.inputContent.clearFocus();
                    KeyboardUtils.hideSoftInput(binding.inputContent);
                    // The down event is not dispatched, so a tap that closes the keyboard does not
                    // also click the view underneath.
                    return false;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The dialog is not cancelable, so only its two buttons close it. The message resource is
     * formatted with the app name as its argument.
     */
    public void showSettingsDialog(int stringId) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            View view = LayoutInflater.from(this).inflate(R.layout.dialog_view_12, null, false);
            FancyButton button1 = view.findViewById(R.id.button1);
            FancyButton button2 = view.findViewById(R.id.button2);
            button2.setText(getString(R.string.go_to_open));
            TextView content = view.findViewById(R.id.content);
            content.setText(getString(stringId, getString(R.string.app_name)));

            builder.setCancelable(false);
            builder.setView(view);
            AlertDialog dialog = builder.create();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.inset_round_dialog_bg_01);
            }
            dialog.show();

            button1.setOnClickListener((v) -> dismissDialog(dialog, v));
            button2.setOnClickListener((v) -> openAppSettings(dialog, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initData and initListeners, because both use its views.
        binding = FeedbackDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the singleton so uploads finishing later no longer call into this
        // activity.
        OssCallbackDispatcher.getInstance().removeListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to FeedbackMessagePermissions
        FeedbackMessagePermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    /**
     * On a non-null result, stores feedback, binds it and swaps the spinner for the content. A
     * null result or an error leaves the spinner showing, and an error also shows a toast.
     */
    class FeedbackDetailsLoader extends FeedbackDetailsRequest {

        @Override
        public void onPostExecute(FeedbackModel result) {
            if (result != null) {
                feedback = result;
                bindFeedback(result);
                binding.spinKit.setVisibility(View.GONE);
                binding.contentLay.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
        }
    }

    /**
     * Closes the progress dialog on either outcome. On success it appends the returned message and
     * scrolls to the end after 200 ms.
     */
    class FeedbackMessageSender extends FeedbackMessageRequest {

        @Override
        public void onPostExecute(FeedbackMessageModel result) {
            ProgressDialogHelper.getInstance().dismiss();
            if (result != null) {
                messageAdapter.addData(result);
                new Handler().postDelayed(this::scrollToLatest, 200L);
            }
        }

        private void scrollToLatest() {
            binding.scrollview.fullScroll(View.FOCUS_DOWN);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(errorResult.msg);
        }
    }
}
