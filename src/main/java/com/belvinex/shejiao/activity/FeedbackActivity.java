/*
 * Collects a feedback text, an optional contact, a category picked from a list fetched at start-up
 * and up to three pictures, then sends them as one `FeedbackModel`. `selectedPictures` backs the
 * picture grid and keeps a trailing null entry as the "add" tile, which `ensureAddButton` adds or
 * removes after each change. On submit without pictures the model is sent at once. With pictures,
 * one `FeedbackPictureModel` is built per picture and one upload is started for each; the activity
 * listens to `OssCallbackDispatcher`, and `onSuccess` sends the feedback once every model holds a
 * remote key. A progress dialog covers the whole submit and is dismissed on any upload failure, on
 * the request's result or error, or on an exception while sending.
 */
package com.belvinex.shejiao.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.FeedbackImageAdapter;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.model.FeedbackCategoryModel;
import com.belvinex.shejiao.model.FeedbackModel;
import com.belvinex.shejiao.model.FeedbackPictureModel;
import com.belvinex.shejiao.net.FeedbackCategoryRequest;
import com.belvinex.shejiao.net.FeedbackRequest;
import com.belvinex.shejiao.net.OSSFileUploadRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.pictureselector.PictureSelectorHelper;
import com.belvinex.shejiao.utils.ImageUtils;
import com.belvinex.shejiao.widget.utils.ProgressDialogHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import app.config.OssPaths;

import app.ui.binding.FeedbackBinding;

import app.oss.callback.OssCallback;
import app.oss.callback.OssCallbackDispatcher;


import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * Marked for runtime permissions so the storage request goes through `FeedbackPermissions`, and
 * implements `OssCallback` to receive the picture upload results.
 */
@RuntimePermissions
public class FeedbackActivity extends BaseActivity implements OssCallback {

    /**
     * Request code for `PhotoViewPagerDeleteActivity`; `onActivityResult` only handles results
     * carrying this code.
     */
    public static final int PICTURE_REQUEST_CODE = 102;
    /**
     * Caps the number of pictures and also decides when the add tile is shown, see
     * `ensureAddButton`.
     */
    private static final int MAX_PICTURE_COUNT = 3;
    FeedbackBinding binding;
    /**
     * Filled by `CategoryRequest`; `selectedCategoryIndex` indexes into it, and the dialog lists
     * names in this same order.
     */
    List<FeedbackCategoryModel> categories;
    /**
     * One entry per picture of the current submit attempt, cleared at each submit; `onSuccess`
     * fills each entry's remote path.
     */
    List<FeedbackPictureModel> pictureModels;
    FeedbackImageAdapter pictureAdapter;
    /**
     * Starts at 0, so the first category is used unless the user picks another one.
     */
    int selectedCategoryIndex;
    /**
     * Real pictures followed by at most one null add tile. The adapter holds this same list
     * instance, so every change here needs `notifyDataSetChanged`.
     */
    private List<LocalMedia> selectedPictures;
    /**
     * Set to true on each tap of the add tile and cleared by the rationale callback, so the
     * settings dialog only appears when no rationale step ran in that request.
     */
    private boolean shouldShowRationale = true;

    private void onCategoryClick(View v) {
        showCategoryDialog();
    }

    private void setupPictureAdapter() {
        FeedbackActivity activity = this;

        // The adapter gets the list itself, not a copy, so later `clear`/`add` calls on
        // `selectedPictures` change what the grid shows.
        pictureAdapter = new FeedbackImageAdapter(selectedPictures);
        binding.recyclerView.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener((adapter, view, position) -> {
            activity.onPictureItemClick(adapter, view, position);
        });


    }

    /**
     * Creates the three lists, shows a grid with only the add tile and starts loading the
     * categories.
     */
    private void initData() {
        categories = new ArrayList<>();
        selectedPictures = new ArrayList<>();
        pictureModels = new ArrayList<>();

        // null entry acts as the "add picture" slot
        selectedPictures.add(null);

        // Needs `binding` already inflated, because it sets the adapter on `binding.recyclerView`.
        setupPictureAdapter();

        // Runs asynchronously; until it returns, `categories` is empty and `showCategoryDialog`
        // does nothing.
        new CategoryRequest().request();
    }

    /**
     * Trims the text and shows the matching hint on failure: blank text gets `tips_01`, and fewer
     * than 6 characters gets `tips_02`. Example: "  abc " trims to "abc", length 3, so `tips_02`
     * is shown and false is returned. Null text counts as valid.
     */
    private boolean validateInput() {
        boolean isValid = true;
        try {
            int stringResource = R.string.feedback_input_tips_01;

            if (binding.contentInput.getText() != null && TextUtils.isEmpty(binding.contentInput.getText().toString().trim())) {
                isValid = false;
            } else if (binding.contentInput.getText() != null && binding.contentInput.getText().toString().trim().length() < 6) {
                isValid = false;
                stringResource = R.string.feedback_input_tips_02;
            }

            if (!isValid) {
                ToastUtils.showShort(stringResource);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isValid;
    }

    private void setupListeners() {
        // Registers for upload callbacks for the activity's lifetime; `onDestroy` removes it.
        OssCallbackDispatcher.getInstance().addListener(this);

        // The button stays disabled until the text watcher sees at least one non-blank character;
        // the 6-character minimum is only checked in `validateInput` on click.
        binding.feedbackButton.setEnabled(false);

        binding.contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    binding.feedbackButton.setEnabled(binding.contentInput.getText() != null && binding.contentInput.getText().toString().trim().length() > 0);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        // Method references route taps to `showCategoryDialog` and the submit flow.
        binding.problemTypeView.setOnClickListener(this::onCategoryClick);
        binding.feedbackButton.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Returns true only when the focused view is an `EditText` and the touch lies outside
     * `bottomLayout`, whose bounds are taken in window coordinates. Any other focus returns false.
     */
    private boolean isTouchOutsideEditText(View currentFocus, MotionEvent ev) {
        boolean isOutside = false;
        try {
            if (currentFocus instanceof EditText) {
                int[] layout = new int[]{0, 0};
                binding.bottomLayout.getLocationInWindow(layout);
                int top = layout[1];
                int bottom = top + binding.bottomLayout.getHeight();
                int left = layout[0];
                int right = left + binding.bottomLayout.getWidth();
                // The comparisons are strict, so a touch exactly on the layout's edge counts as
                // outside.
                isOutside = !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOutside;
    }

    /**
     * `position` indexes `selectedPictures`. The null tile is always appended last, so a real
     * picture's position matches its index in `getSelectedPictures()`, the list passed to the
     * viewer.
     */
    private void onPictureItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            LocalMedia localMedia = (LocalMedia) selectedPictures.get(position);

            if (localMedia == null) {
                shouldShowRationale = true;
                // A null item is the add tile; selecting pictures first needs storage permission,
                // and the flag reset allows the settings dialog for this request.
                FeedbackPermissions.requestStoragePermission(this);
            } else {
                Intent intent = new Intent(this, PhotoViewPagerDeleteActivity.class);
                intent.putExtra("position", position);
                // `getSelectedPictures` returns an `ArrayList`, which the cast relies on.
                intent.putParcelableArrayListExtra("picture_urls", (ArrayList<? extends Parcelable>) getSelectedPictures());
                startActivityForResult(intent, PICTURE_REQUEST_CODE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onOpenSettingsClick(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
        // Opens this app's system details page so the user can grant the permission by hand.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
    }

    private static void onDialogDismissClick(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }

    private void onCategorySelected(DialogInterface dialogInterface, int which) {
        selectCategory(which);
        dialogInterface.dismiss();
    }

    /**
     * Hides the keyboard, validates, then either uploads the pictures first or sends the feedback
     * right away.
     */
    private void onSubmitClick(View v) {
        KeyboardUtils.hideSoftInput(FeedbackActivity.this);

        if (validateInput()) {
            // Clearing the list drops models from an earlier attempt, so the counts in `onSuccess`
            // only see this submit's pictures.
            pictureModels.clear();

            // The dialog is dismissed in `SubmitRequest`, `onFailure` or the catch in
            // `submitFeedback`.
            ProgressDialogHelper.getInstance().showMessageRes(this, R.string.dialog_request_submit);

            if (getSelectedPictureCount() > 0) {
                uploadPictures();
            } else {
                submitFeedback();
            }
        }
    }

    /**
     * Out-of-range indexes are ignored, keeping the previous selection and label.
     */
    private void selectCategory(int index) {
        try {
            if (categories != null && categories.size() > index) {
                selectedCategoryIndex = index;
                binding.problemTypeView.setRightText(categories.get(index).name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the model through `SubmitRequest`. When `categories` is still empty, `get` throws
     * inside the try, which dismisses the progress dialog and sends nothing.
     */
    private void submitFeedback() {
        try {
            if (binding.contentInput.getText() != null && binding.contactInput.getText() != null) {
                FeedbackModel feedbackModel = new FeedbackModel();

                feedbackModel.categoryId = categories.get(selectedCategoryIndex).id;
                feedbackModel.content = binding.contentInput.getText().toString();
                feedbackModel.contact = binding.contactInput.getText().toString();
                // Passes the list itself, which is empty when no pictures were chosen.
                feedbackModel.pictures = pictureModels;

                new SubmitRequest().request(feedbackModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ProgressDialogHelper.getInstance().dismiss();
        }
    }

    /**
     * Uses screen coordinates and measured size with inclusive edges; a null view returns false.
     */
    private boolean isPointInView(View v, float x, float y) {
        if (v == null) {
            return false;
        }

        try {
            int[] location = new int[2];
            v.getLocationOnScreen(location);

            int locationX = location[0];
            int locationY = location[1];
            int widthX = locationX + v.getMeasuredWidth();
            int heightY = locationY + v.getMeasuredHeight();

            if (y >= locationY && y <= heightY && x >= locationX && x <= widthX) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onProgress(PutObjectRequest ossUploadRequestparamOssUploadRequest, long paramLong1, long paramLong2) {
    }

    /**
     * Called for any failed upload. The failed model keeps an empty path, so `onSuccess` can no
     * longer reach the full count and the feedback is not sent from this attempt.
     */
    @Override
    public void onFailure(PutObjectRequest ossUploadRequest, ClientException clientException, ServiceException serviceException) {
        ProgressDialogHelper.getInstance().dismiss();
        ToastUtils.showShort("图片上传失败，请稍后重试");
    }

    /**
     * Matches the finished upload to its model by local file path and stores the object key, then
     * counts models that have a path. Example: with 3 models, the second success gives a count of
     * 2 and nothing happens; the third gives 3 and the feedback is sent.
     */
    @Override
    public void onSuccess(PutObjectRequest ossUploadRequest, PutObjectResult uploadResult) {
        try {
            int compareCount = 0;

            for (FeedbackPictureModel pictureModel : pictureModels) {
                if (pictureModel.localPath.equals(ossUploadRequest.getUploadFilePath())) {
                    pictureModel.path = ossUploadRequest.getObjectKey();
                }

                if (!TextUtils.isEmpty(pictureModel.path)) {
                    ++compareCount;
                }
            }

            // submit once every picture has a remote path
            if (compareCount == pictureModels.size()) {
                submitFeedback();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Copy without the add tile. `remove(null)` drops only the first null, and the list holds at
     * most one.
     */
    public List<LocalMedia> getSelectedPictures() {
        try {
            List<LocalMedia> list2 = new ArrayList<>(selectedPictures);
            list2.remove(null);
            return list2;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Example: 3 pictures plus the tile gives size 4 > 3, so the tile is removed. 2 pictures with
     * no tile gives size 2 < 3, so it is appended, making size 3. 2 pictures plus the tile (size
     * 3) stays as is.
     */
    public void ensureAddButton() {
        if (selectedPictures.size() > MAX_PICTURE_COUNT) {
            selectedPictures.remove(null);
        } else if (selectedPictures.size() < MAX_PICTURE_COUNT && !selectedPictures.contains(null)) {
            selectedPictures.add(null);
        }
    }

    /**
     * Counts real pictures only, excluding the add tile.
     */
    public int getSelectedPictureCount() {
        return getSelectedPictures().size();
    }

    /**
     * Runs once storage permission is granted. The picker gets the current pictures as its
     * preselection and a limit of 3.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void openPictureSelector() {
        PictureSelectorHelper.openGalleryWithSelectedLimit(this, getSelectedPictures(), MAX_PICTURE_COUNT, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Clearing also drops the tile. Each loop check counts items already re-added, so
                // at most 3 are kept, and paths whose file does not exist are skipped.
                selectedPictures.clear();

                if (result != null && result.size() > 0) {
                    for (LocalMedia item : result) {
                        if (FileUtils.isFileExists(item.getPath()) && getSelectedPictureCount() < MAX_PICTURE_COUNT) {
                            selectedPictures.add(item);
                        }
                    }
                }

                // Restores the add tile that the `clear` removed, when there is room.
                ensureAddButton();

                pictureAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Continues the request without showing any UI, and clears the flag so a following
     * never-ask-again callback shows no settings dialog.
     */
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onPermissionRequest(final PermissionRequest request) {
        request.proceed();

        this.shouldShowRationale = false;
    }

    /**
     * A plain denial leaves the screen unchanged.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onPermissionDenied() {
    }

    /**
     * Offers the settings page only if no rationale step ran during this request.
     */
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showPermissionRationale() {
        if (this.shouldShowRationale) {
            showSettingsDialog(R.string.permission_request_rationale3);
        }
    }

    /**
     * The viewer returns the pictures left after deletions under "picture_urls"; they replace the
     * list wholesale. A missing extra gives an empty list, leaving only the add tile.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK
                && requestCode == PICTURE_REQUEST_CODE
                && data != null) {
            try {
                ArrayList<LocalMedia> pictures = data.getParcelableArrayListExtra("picture_urls");

                if (pictures == null) {
                    pictures = new ArrayList<>();
                }

                selectedPictures.clear();
                selectedPictures.addAll(pictures);

                ensureAddButton();

                pictureAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Does nothing while no categories are loaded; otherwise the current selection is preselected
     * in a single-choice list.
     */
    public void showCategoryDialog() {
        try {
            if (categories == null || categories.size() <= 0) {
                return;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(FeedbackActivity.this);
            List<String> list = new ArrayList<>();

            for (FeedbackCategoryModel category : categories) {
                list.add(category.name);
            }

            FeedbackActivity activity = this;

            // `which` matches an index in `categories` because the names were built in the same
            // order.
            builder.setSingleChoiceItems(list.toArray(new String[0]), selectedCategoryIndex, (dialogInterface, which) -> {
                activity.onCategorySelected(dialogInterface, which);
            });

            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * `messageId` must be a format string with one argument, the app name. The dialog cannot be
     * cancelled, so only its two buttons close it.
     */
    public void showSettingsDialog(int messageId) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            View view = LayoutInflater.from(this).inflate(R.layout.dialog_view_12, null);

            FancyButton cancelButton = view.findViewById(R.id.button1);
            FancyButton confirmButton = view.findViewById(R.id.button2);

            confirmButton.setText(getString(R.string.go_to_open));

            TextView contentText = view.findViewById(R.id.content);
            contentText.setText(getString(messageId, getString(R.string.app_name)));

            builder.setCancelable(false);
            builder.setView(view);

            AlertDialog alertDialog = builder.create();

            Window window = alertDialog.getWindow();

            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.inset_round_dialog_bg_01);
            }

            alertDialog.show();

            FeedbackActivity activity = this;

            cancelButton.setOnClickListener(v -> {
                onDialogDismissClick(alertDialog, v);
            });

            confirmButton.setOnClickListener(v -> {
                activity.onOpenSettingsClick(alertDialog, v);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the sandbox path first, then the compressed path, then the original, and records its
     * size, dimensions and MIME type.
     */
    public void uploadPictures() {
        try {
            List<LocalMedia> selectedPictures = getSelectedPictures();

            for (LocalMedia selectedPicture : selectedPictures) {
                String path;
                if (selectedPicture.isToSandboxPath()) {
                    path = selectedPicture.getSandboxPath();
                } else if (selectedPicture.isCompressed()) {
                    path = selectedPicture.getCompressPath();
                } else {
                    path = selectedPicture.getPath();
                }

                BitmapFactory.Options bitmapOptions = ImageUtils.getBitmapOptions(path);

                FeedbackPictureModel pictureModel = new FeedbackPictureModel();

                pictureModel.localPath = path;
                // The length is cast to int and is 0 when the file does not exist.
                pictureModel.size = (int) new File(path).length();
                pictureModel.width = bitmapOptions.outWidth;
                pictureModel.height = bitmapOptions.outHeight;
                pictureModel.format = bitmapOptions.outMimeType;
                pictureModels.add(pictureModel);
            }

            // Every model is built before the first upload starts, so `pictureModels` already has
            // its full size when `onSuccess` compares counts.
            for (FeedbackPictureModel pictureModel : pictureModels) {
                // The object key is a fixed prefix plus a new UUID plus the file's extension;
                // `onSuccess` stores it as the model's path.
                String fileName = OssPaths.buildFileName("shejiao_v2/feedback/image/",
                        LocationManager2.getInstance().generateUuid(), FileUtils.getFileExtension(pictureModel.localPath));

                new OSSFileUploadRequest().request("belvinex", fileName, pictureModel.localPath);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * On a press outside the content field, hides the keyboard when focus sits in an `EditText`
     * and the press is outside `bottomLayout`. The event is always passed on.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            if (ev.getAction() == MotionEvent.ACTION_DOWN
                    && !isPointInView(binding.contentInput, ev.getX(), ev.getY())) {

                View currentFocus = getCurrentFocus();

                if (currentFocus != null && isTouchOutsideEditText(currentFocus, ev)) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * `binding` must exist before `initData` and `setupListeners`, which both use its views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = FeedbackBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        initData();
        setupListeners();
    }

    /**
     * Stops upload callbacks from reaching this finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        OssCallbackDispatcher.getInstance().removeListener(this);
    }

    /**
     * Hands the results to `FeedbackPermissions`, the same helper that started the storage
     * request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        FeedbackPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    /**
     * A non-null result replaces the list and selects the first category, showing its name. A null
     * result leaves the list as it was.
     */
    class CategoryRequest extends FeedbackCategoryRequest {

        @Override
        public void onPostExecute(List<FeedbackCategoryModel> feedbackCategoryModels) {
            if (feedbackCategoryModels != null) {
                categories.clear();
                categories.addAll(feedbackCategoryModels);

                selectCategory(0);
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
        }
    }

    /**
     * The Boolean result is not checked; any result opens the success screen and closes this one.
     */
    class SubmitRequest extends FeedbackRequest {

        @Override
        public void onPostExecute(Boolean aBoolean) {
            ProgressDialogHelper.getInstance().dismiss();

            Intent intent = new Intent(FeedbackActivity.this, SuccessActivity.class);

            intent.putExtra("title", getString(R.string.iwant_feedback));
            intent.putExtra("message", getString(R.string.success_01));

            startActivity(intent);
            finish();
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(errorResult.msg);
        }
    }
}
