/*
 * Collects nickname, birthday, gender and an optional avatar to finish registration, along with
 * WeChat and phone details read from the launching intent. On submit the input is checked, and
 * then either RegisterTask is sent at once with an empty avatar key, or the avatar is first
 * uploaded to OSS and the request is sent from the upload's success callback with the uploaded
 * object key. Upload results arrive through the shared OssCallbackDispatcher, so the activity
 * registers itself when listeners are bound, unregisters in onDestroy, and matches each result
 * against ossObjectKey.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.dialog.DialogUtils;
import com.belvinex.shejiao.fragment.AvatarSelectorSheetDialogFragment;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.net.DownloadFileRequest;
import com.belvinex.shejiao.net.OSSFileUploadRequest;
import com.belvinex.shejiao.net.RegisterRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.pictureselector.PictureSelectorHelper;
import com.belvinex.shejiao.utils.AppFileUtils;
import com.belvinex.shejiao.utils.DatePickerHelper;
import com.belvinex.shejiao.utils.ImageLoadUtils;
import com.belvinex.shejiao.widget.utils.ProgressDialogHelper;

import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import app.ui.binding.RegisterSubmitBinding;
import app.oss.callback.OssCallback;
import app.oss.callback.OssCallbackDispatcher;
import app.config.OssPaths;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * 注册提交信息
 */
@RuntimePermissions
public class RegisterSubmitActivity extends BaseActivity implements OssCallback {
    public String faceUrl;
    public String unionId;
    public String wxOpenId;
    public String accessToken;
    public String refreshToken;
    public String phone;
    public String phoneZone;
    public String smsCode;
    /**
     * Gender read from the intent, default 0; the value actually submitted is selectedGender,
     * which only the gender buttons set.
     */
    public int gender;
    RegisterSubmitBinding binding;
    /**
     * -1 means no birthday has been chosen yet; validateInput rejects that, and showBirthdayPicker
     * replaces it with a real time.
     */
    public long birthdayMillis = -1;
    /**
     * -1 means none chosen, 0 female, 1 male, matching the values passed by the two gender click
     * handlers.
     */
    int selectedGender = -1;
    /**
     * Local file of the avatar to upload, from the cached face image or the cropped pick; empty
     * means registration is sent without an avatar.
     */
    String avatarPath;
    /**
     * Object key of the most recent upload started by onSubmitClicked; OSS callbacks carrying any
     * other key are ignored.
     */
    public String ossObjectKey;
    /**
     * Set before each permission request and cleared by the rationale handler, so the
     * never-ask-again settings dialog only appears when no rationale step has run since the last
     * avatar click.
     */
    private boolean pendingPermissionDialog;
    /**
     * Makes the gender hint dialog appear only on the first gender choice in this activity
     * instance.
     */
    public boolean hintShown = false;
    /**
     * Kept so openAppSettings can dismiss the permission dialog after leaving for the settings
     * page.
     */
    private AlertDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before loadIntentExtras runs, because that method writes the
        // nickname, birthday text and avatar into its views.
        binding = RegisterSubmitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        loadIntentExtras();
        bindListeners();
    }

    /**
     * Copies the intent extras into fields and pre-fills the form; any exception is printed and
     * the remaining steps are skipped, leaving the form partly filled.
     */
    private void loadIntentExtras() {
        try {
            String nickname = getIntent().getStringExtra("nickname");
            gender = getIntent().getIntExtra("gender", 0);
            wxOpenId = getIntent().getStringExtra("wx_openid");
            accessToken = getIntent().getStringExtra("access_token");
            faceUrl = getIntent().getStringExtra("faceurl");
            unionId = getIntent().getStringExtra("unionid");
            refreshToken = getIntent().getStringExtra("refresh_token");
            phone = getIntent().getStringExtra("phone");
            phoneZone = getIntent().getStringExtra("phone_zone");
            smsCode = getIntent().getStringExtra("sms_code");
            if (!TextUtils.isEmpty(nickname)) {
                // Long nicknames are cut to their first 10 characters, so a 12-character name
                // keeps characters 0 to 9, and the cursor is then placed after the last one.
                if (nickname.length() > 10) {
                    nickname = nickname.substring(0, 10);
                }
                binding.nicknameEdit.setText(nickname);
                binding.nicknameEdit.setSelection(nickname.length());
            }
            // This sets only the displayed text to 25 years before now; birthdayMillis stays -1,
            // so validation still asks for a birthday until the picker has been opened.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -25);
            binding.birthday.setText(TimeUtils.millis2String(calendar.getTimeInMillis(), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())));
            // Must run after faceUrl is assigned above, since loadAvatar reads that field.
            loadAvatar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by the back key and the toolbar home button; the activity finishes only when the OK
     * button is pressed.
     */
    private void confirmExit() {
        try {
            KeyboardUtils.hideSoftInput(this);
            DialogUtils.showRedTwoButtonResDialog(this,
                    R.string.tips,
                    R.string.back_tips_01,
                    R.string.ok,
                    (dialog, which) -> {
                        dialog.dismiss();
                        finish();
                    },
                    R.string.cancel,
                    (dialog, which) -> dialog.dismiss());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks nickname, then birthday, then gender, and shows a toast only for the first failing
     * check, so at most one message appears per submit.
     */
    private boolean validateInput() {
        boolean isSuccess = true;
        int msg = 0;
        try {
            Editable editable = binding.nicknameEdit.getText();
            // Whitespace-only text counts as empty; when the Editable is null this check is
            // skipped and the birthday check runs instead.
            if (editable != null && TextUtils.isEmpty(binding.nicknameEdit.getText().toString().trim())) {
                msg = R.string.input_nickname;
                isSuccess = false;
            } else if (birthdayMillis == -1) {
                msg = R.string.register_input_tips_01;
                isSuccess = false;
            } else if (selectedGender == -1) {
                msg = R.string.register_input_tips_02;
                isSuccess = false;
            }
            if (!isSuccess) {
                ToastUtils.showShort(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSuccess;
    }

    private void bindListeners() {
        // Registering here pairs with removeListener in onDestroy; without it the upload callbacks
        // below would never reach this screen.
        OssCallbackDispatcher.getInstance().addListener(this);
        binding.avatar.setOnClickListener(this::onAvatarClicked);
        binding.submit.setOnClickListener(this::onSubmitClicked);
        binding.maleLay.setOnClickListener(this::onMaleClicked);
        binding.femaleLay.setOnClickListener(this::onFemaleClicked);
        binding.birthdayLay.setOnClickListener(this::onBirthdayClicked);
    }

    private void onAvatarClicked(View view) {
        // Marks that the next never-ask-again result may show the settings dialog.
        pendingPermissionDialog = true;
        RegisterSubmitStoragePermissions.requestStoragePermission(this);
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void request_storage_permission() {
        AvatarSelectorSheetDialogFragment.newInstance(this::pickAvatarFromGallery)
                .show(getSupportFragmentManager(), "dialog");
    }

    private void pickAvatarFromGallery() {
        // The callback stores the cropped path in avatarPath and shows it, so that file is what
        // onSubmitClicked uploads.
        PictureSelectorHelper.openCropSingleImage(this, new AvatarPickCallback(this));
    }

    private void onMaleClicked(View view) {
        // 1 is the male value and 0 the female value that setGender and the register request use.
        setGender(1);
    }

    private void onFemaleClicked(View view) {
        setGender(0);
    }

    private void onBirthdayClicked(View view) {
        showBirthdayPicker();
    }

    private void onSubmitClicked(View view) {
        KeyboardUtils.hideSoftInput(this);
        if (validateInput()) {
            // The progress dialog stays up until RegisterTask finishes or the upload fails; each
            // of those paths dismisses it.
            ProgressDialogHelper.getInstance().showMessageRes(this, R.string.dialog_request_submit);
            // Without an avatar the registration is sent immediately with an empty avatar key,
            // skipping OSS entirely.
            if (TextUtils.isEmpty(avatarPath)) {
                // Falls back to "unknown" only when the Editable is null; validateInput has
                // already rejected blank text.
                String nick = binding.nicknameEdit.getText() == null ? "unknown" : binding.nicknameEdit.getText().toString();
                new RegisterTask().request(nick, "", phone, smsCode, selectedGender, birthdayMillis, unionId, wxOpenId, phoneZone, accessToken);
            } else {
                // Each submit builds a fresh key from the avatar prefix, a new UUID and the file's
                // extension, so callbacks from an earlier upload no longer match ossObjectKey and
                // are ignored.
                ossObjectKey = OssPaths.buildKey("shejiao_v2/avatar/", LocationManager2.getInstance().generateUuid(), FileUtils.getFileExtension(avatarPath));
                // Registration continues in onSuccess once this upload completes; nothing else
                // happens here.
                new OSSFileUploadRequest().request("belvinex", ossObjectKey, avatarPath);
            }
        }
    }

    /**
     * The face image is cached under the storage dir as the result of EncryptUtils.encryptMD5ToString(faceUrl)
     * plus ".jpg"; nothing happens when faceUrl is empty.
     */
    public void loadAvatar() {
        try {
            if (!TextUtils.isEmpty(faceUrl)) {
                String baseName = EncryptUtils.encryptMD5ToString(faceUrl);
                String fileName = baseName + ".jpg";
                File dir = AppFileUtils.getStorageDir("/belvinex/.IMG");
                File file = new File(dir, fileName);
                // When FileUtils.isFileExists(file) is false the image is downloaded; otherwise the
                // local file is used directly.
                if (!FileUtils.isFileExists(file)) {
                    // Of all the listener's events only taskEnd does anything; the rest are empty,
                    // so progress and connection details are ignored.
                    DownloadFileRequest fileRequest = new DownloadFileRequest();
                    fileRequest.request(faceUrl, file, baseName, new DownloadListener() {
                        @Override
                        public void taskStart(@NonNull DownloadTask task) {

                        }

                        @Override
                        public void connectTrialStart(@NonNull DownloadTask task, @NonNull Map<String, List<String>> requestHeaderFields) {

                        }

                        @Override
                        public void connectTrialEnd(@NonNull DownloadTask task, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

                        }

                        @Override
                        public void downloadFromBeginning(@NonNull DownloadTask task, @NonNull BreakpointInfo info, @NonNull ResumeFailedCause cause) {

                        }

                        @Override
                        public void downloadFromBreakpoint(@NonNull DownloadTask task, @NonNull BreakpointInfo info) {

                        }

                        @Override
                        public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

                        }

                        @Override
                        public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

                        }

                        @Override
                        public void fetchStart(@NonNull DownloadTask task, int blockIndex, long contentLength) {

                        }

                        @Override
                        public void fetchProgress(@NonNull DownloadTask task, int blockIndex, long increaseBytes) {

                        }

                        @Override
                        public void fetchEnd(@NonNull DownloadTask task, int blockIndex, long contentLength) {

                        }

                        @Override
                        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                            try {
                                // Only a completed task whose getUrl() equals the current faceUrl
                                // and that has a file sets the avatar; other endings leave the
                                // default image.
                                if (cause == EndCause.COMPLETED
                                        && task.getUrl().equals(faceUrl)
                                        && task.getFile() != null) {
                                    // Setting avatarPath means the downloaded face image will be
                                    // uploaded on submit unless the user picks another one.
                                    avatarPath = task.getFile().getPath();
                                    ImageLoadUtils.loadUrlWithPlaceholderAndError(RegisterSubmitActivity.this, binding.avatar, avatarPath, R.mipmap.default_avatar, R.mipmap.default_avatar);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    // A cached copy is used directly without network access, and it also becomes
                    // the file uploaded on submit.
                    avatarPath = file.getPath();
                    ImageLoadUtils.loadUrlWithPlaceholderAndError(this, binding.avatar, avatarPath, R.mipmap.default_avatar, R.mipmap.default_avatar);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Colors the chosen side and greys out the other one; values other than 0 or 1 are stored but
     * change no colors.
     */
    private void setGender(int gender) {
        try {
            selectedGender = gender;
            if (gender == 0) {
                binding.femaleText.setTextColor(getResources().getColor(R.color.female_color));
                binding.maleText.setTextColor(getResources().getColor(R.color.gender_default));
                binding.maleIcon.setColorFilter(getResources().getColor(R.color.gender_default));
                binding.femaleIcon.setColorFilter(getResources().getColor(R.color.female_color));
            } else if (gender == 1) {
                binding.maleText.setTextColor(getResources().getColor(R.color.male_color));
                binding.femaleText.setTextColor(getResources().getColor(R.color.gender_default));
                binding.maleIcon.setColorFilter(getResources().getColor(R.color.male_color));
                binding.femaleIcon.setColorFilter(getResources().getColor(R.color.gender_default));
            }
            // The hint is tied to the first choice only, so switching gender later shows no
            // dialog.
            if (!hintShown) {
                hintShown = true;
                showHintDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showHintDialog() {
        try {
            // Both buttons only dismiss the dialog; the gender just stored stays selected
            // whichever is pressed.
            DialogUtils.showRedTwoButtonResDialog(this,
                    R.string.tips,
                    R.string.register_input_tips_04,
                    R.string.think_again,
                    (dialog, which) -> dialog.dismiss(),
                    R.string.ok,
                    (dialog, which) -> dialog.dismiss());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registration request used by both submit paths; each outcome dismisses the progress dialog
     * shown in onSubmitClicked before the result or error is handled.
     */
    class RegisterTask extends RegisterRequest {
        @Override
        public void onPostExecute(UsersLoginModel usersLoginModel) {
            ProgressDialogHelper.getInstance().dismiss();
            handleLoginResult(usersLoginModel);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ProgressDialogHelper.getInstance().dismiss();
            // Shows the server's message, and the form stays open so the user can submit again.
            ToastUtils.showShort(errorResult.msg);
        }
    }

    /**
     * On first use it seeds birthdayMillis to 25 years before now and displays it as yyyy-MM-dd,
     * so the picker always opens at a defined date.
     */
    public void showBirthdayPicker() {
        try {
            if (birthdayMillis == -1) {
                SimpleDateFormat DF = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.YEAR, -25);
                birthdayMillis = calendar.getTimeInMillis();
                binding.birthday.setText(TimeUtils.millis2String(birthdayMillis, DF));
                // Black text marks the field as filled, as opposed to its initial placeholder
                // look.
                binding.birthday.setTextColor(getResources().getColor(android.R.color.black));
            }
            Calendar hireDateCalendar = Calendar.getInstance();
            hireDateCalendar.setTimeInMillis(birthdayMillis);
            // The picker opens at the current birthdayMillis; a confirmed date overwrites it and
            // redisplays it using the "yyyy年MM月dd日" pattern instead of yyyy-MM-dd.
            DatePickerHelper.showBirthdayPicker(this, hireDateCalendar, (date, v) -> {
                try {
                    birthdayMillis = date.getTime();
                    SimpleDateFormat DF = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
                    binding.birthday.setText(TimeUtils.millis2String(birthdayMillis, DF));
                    binding.birthday.setTextColor(getResources().getColor(android.R.color.black));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onAvatarPermissionDenied() {

    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onAvatarNeverAskAgain() {
        // Shows the settings dialog only when no rationale step has cleared the flag since the
        // avatar was last clicked.
        if (pendingPermissionDialog) {
            showPermissionDialog();
        }
    }

    /**
     * Builds the custom dialog: the first rationale string, two line breaks, then the second
     * string with the app name filled into its placeholder. A button opens the app's settings
     * page.
     */
    private void showPermissionDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_view_01, null);
            FancyButton button = dialogView.findViewById(R.id.button);
            TextView content = dialogView.findViewById(R.id.content);
            button.setText(getString(R.string.go_to_open));
            content.setText(getString(R.string.permission_basic_request_rationale)
                    + "".concat("\n\n")
                    + "".concat(String.format(getString(R.string.permission_basic_request_rationale1), getString(R.string.app_name))));
            builder.setView(dialogView);
            // Stored in the field before show so that openAppSettings can dismiss this dialog.
            dialog = builder.create();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.inset_round_dialog_bg_01);
            }
            dialog.show();
            // The click listener is attached after show, which works because the view was already
            // inflated above.
            button.setOnClickListener(this::openAppSettings);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the permission again, then opens this app's details page in settings and closes
     * the dialog.
     */
    private void openAppSettings(View view) {
        RegisterSubmitStoragePermissions.requestStoragePermission(this);
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
        dialog.dismiss();
    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onAvatarPermissionRationale(PermissionRequest request) {
        // Proceeds without showing an explanation; clearing the flag stops onAvatarNeverAskAgain
        // from showing the settings dialog until the avatar is clicked again.
        request.proceed();
        pendingPermissionDialog = false;
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the confirmation dialog instead of finishing right away.
        confirmExit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the shared dispatcher so upload callbacks stop reaching this destroyed
        // activity.
        OssCallbackDispatcher.getInstance().removeListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button asks for the same exit confirmation as the back key.
        if (item.getItemId() == android.R.id.home) {
            confirmExit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results of the storage-permission request to
        // RegisterSubmitStoragePermissions together with the request code.
        RegisterSubmitStoragePermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // Ignores uploads whose getObjectKey() differs from ossObjectKey; the matching value is sent as
        // the avatar.
        if (request.getObjectKey().equals(ossObjectKey) && binding.nicknameEdit.getText() != null) {
            String nick = binding.nicknameEdit.getText().toString();
            // RegisterTask dismisses the progress dialog when it finishes, so the upload path
            // needs no dismissal here.
            new RegisterTask().request(nick, request.getObjectKey(), phone, smsCode, selectedGender, birthdayMillis, unionId, wxOpenId, phoneZone, accessToken);
        }
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
        // Only the current upload reports failure; avatarPath is kept, so a new submit retries the
        // upload under a fresh key.
        if (request.getObjectKey().equals(ossObjectKey)) {
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(R.string.upload_file_error);
        }
    }
}
