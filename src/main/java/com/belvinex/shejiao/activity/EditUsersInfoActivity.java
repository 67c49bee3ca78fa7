package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.LoveBooksAdapter3;
import com.belvinex.shejiao.adapter.LoveMovieAdapter3;
import com.belvinex.shejiao.adapter.LoveMusicAdapter;
import com.belvinex.shejiao.adapter.UsersAnswerAdapter;
import com.belvinex.shejiao.dialog.DialogUtils;
import com.belvinex.shejiao.eventbus.CategoryEvent;
import com.belvinex.shejiao.fragment.AvatarSelectorSheetDialogFragment;
import com.belvinex.shejiao.manager.ConfigManager;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.EduModel;
import com.belvinex.shejiao.model.EmotionModel;
import com.belvinex.shejiao.model.JobModel;
import com.belvinex.shejiao.model.LoveBooksModel;
import com.belvinex.shejiao.model.LoveMovieModel;
import com.belvinex.shejiao.model.LoveMusicModel;
import com.belvinex.shejiao.model.MyAnswerModel;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.model.UsersTagModel;
import com.belvinex.shejiao.net.DeleteMyAnswerRequest;
import com.belvinex.shejiao.net.ModifyUsersInfoRequesst;
import com.belvinex.shejiao.net.OSSFileUploadRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.pictureselector.PictureSelectorHelper;
import com.belvinex.shejiao.utils.DatePickerHelper;
import com.belvinex.shejiao.utils.ImageLoadUtils;
import com.belvinex.shejiao.widget.utils.ProgressDialogHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.config.OssPaths;
import app.oss.callback.OssCallback;
import app.oss.callback.OssCallbackDispatcher;
import app.ui.binding.EditUsersInfoBinding;
import app.ui.binding.WidgetDialogInputBinding;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.PermissionRequest;

/**
 * 编辑个人资料。头像、昵称、生日、签名、家乡、职业、学历、情感状态先改在副本上，点击保存后提交
 * （有新头像时先上传），成功后写回 session 并发送 CategoryEvent(USERS)。标签、电影、音乐、图书、
 * 回答由各自页面保存，并以 CategoryEvent 通知本页面刷新。
 */
public class EditUsersInfoActivity extends BaseActivity implements OssCallback {

    private static final int REQUEST_CODE_SIGNATURE = 101;
    private static final int REQUEST_CODE_HOMETOWN = 102;
    private static final int REQUEST_CODE_JOB = 103;

    EditUsersInfoBinding binding;

    // 头像：选择后为裁剪后的本地路径
    String originalAvatarUrl;

    private String avatarObjectKey;

    // 正在编辑的资料副本
    private UsersLoginModel usersInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditUsersInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.avatarSetting.getCenterIcon().setVisibility(View.VISIBLE);

        usersInfo = copyLoginModel();
        originalAvatarUrl = usersInfo.avatarUrl;
        ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(this, binding.avatarSetting.getCenterIcon(), originalAvatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
        showUsersInfo();
        setTags();
        setAnswerAdapter();
        showLoveSections();
        bindListeners();

        OssCallbackDispatcher.getInstance().addListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        OssCallbackDispatcher.getInstance().removeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUsersInfoChangeEvent(CategoryEvent event) {
        if (event.category == CategoryEvent.Category.TAGS) {
            setTags();
        } else if (event.category == CategoryEvent.Category.ANSWER) {
            setAnswerAdapter();
        } else if (event.category == CategoryEvent.Category.MOVIE
                || event.category == CategoryEvent.Category.MUSIC
                || event.category == CategoryEvent.Category.BOOKS) {
            showLoveSections();
        }
    }

    private void bindListeners() {
        binding.avatarSetting.setOnClickListener(v -> EditUsersInfoPermissions.requestStoragePermission(this));
        binding.nicknameSetting.setOnClickListener(v -> showNicknameDialog());
        binding.birthdaySetting.setOnClickListener(v -> showBirthdayPicker());
        binding.signatureSetting.setOnClickListener(this::openSignature);
        binding.hometownSetting.setOnClickListener(v -> startActivityForResult(new Intent(this, CitySelActivity.class), REQUEST_CODE_HOMETOWN));
        binding.jobsSetting.setOnClickListener(v -> startActivityForResult(new Intent(this, EditJobsSelActivity.class), REQUEST_CODE_JOB));
        binding.educationSetting.setOnClickListener(v -> showEduDialog());
        binding.emotionSetting.setOnClickListener(v -> showEmotionDialog());
        binding.addTagButton.setOnClickListener(v -> startActivity(new Intent(this, EditUsersTagsSelActivity.class)));
    }

    private void showUsersInfo() {
        try {
            UsersLoginModel user = usersInfo;
            binding.nicknameSetting.setCenterText(user.nickname);
            binding.birthdaySetting.setCenterText(user.birthday > 0 ? TimeUtils.millis2String(user.birthday, "yyyy-MM-dd") : "");
            binding.signatureSetting.setCenterText(user.signature);
            binding.hometownSetting.setCenterText(user.hometownProvince == null || user.hometownCity == null ? "" : user.hometownProvince.name + " " + user.hometownCity.name);
            binding.jobsSetting.setCenterText(user.job == null ? "" : user.job.name);
            binding.educationSetting.setCenterText(user.edu == null ? "" : user.edu.name);
            binding.emotionSetting.setCenterText(user.emotion == null ? "" : user.emotion.name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTags() {
        List<UsersTagModel> tags = UserSessionManager.getInstance().getLoginModel().usersTags;
        binding.tagGroup.clearTags();
        if (tags != null && tags.size() > 0) {
            binding.tagGroup.setVisibility(View.VISIBLE);
            String[] colors = getResources().getStringArray(R.array.tag_colors);
            List<int[]> colorList = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (UsersTagModel tag : tags) {
                int color = Color.parseColor(colors[(int) (Math.random() * colors.length)]);
                colorList.add(new int[]{color, color, Color.WHITE, color});
                names.add(tag.name);
            }
            binding.tagGroup.setTags(names, colorList);
        } else {
            binding.tagGroup.setVisibility(View.GONE);
        }
    }

    /**
     * 第一项为“添加”占位，点击任一项都进入对应的添加页面。
     */
    private void showLoveSections() {
        UsersLoginModel user = UserSessionManager.getInstance().getLoginModel();
        if (ConfigManager.getInstance().getConfig().getIsEnableLoveMovie()) {
            binding.loveMovieLayout.setVisibility(View.VISIBLE);
            List<LoveMovieModel> movies = new ArrayList<>();
            movies.add(new LoveMovieModel());
            if (user.movieLoves != null) movies.addAll(user.movieLoves);
            LoveMovieAdapter3 adapter = new LoveMovieAdapter3(movies);
            adapter.setOnItemClickListener((a, v, p) -> startActivity(new Intent(this, SearchAddMovieActivity.class)));
            binding.movieRecyclerView.setAdapter(adapter);
        } else {
            binding.loveMovieLayout.setVisibility(View.GONE);
        }

        if (ConfigManager.getInstance().getConfig().getIsEnableLoveMusic()) {
            binding.loveMusicLayout.setVisibility(View.VISIBLE);
            List<LoveMusicModel> musics = new ArrayList<>();
            musics.add(new LoveMusicModel());
            if (user.musicLoves != null) musics.addAll(user.musicLoves);
            LoveMusicAdapter adapter = new LoveMusicAdapter(musics);
            adapter.setOnItemClickListener((a, v, p) -> startActivity(new Intent(this, SearchAddMusicActivity.class)));
            binding.musicRecyclerView.setAdapter(adapter);
        } else {
            binding.loveMusicLayout.setVisibility(View.GONE);
        }

        if (ConfigManager.getInstance().getConfig().getIsEnableLoveBooks()) {
            binding.loveBooksLayout.setVisibility(View.VISIBLE);
            List<LoveBooksModel> books = new ArrayList<>();
            books.add(new LoveBooksModel());
            if (user.booksLoves != null) books.addAll(user.booksLoves);
            LoveBooksAdapter3 adapter = new LoveBooksAdapter3(books);
            adapter.setOnItemClickListener((a, v, p) -> startActivity(new Intent(this, SearchAddBooksActivity.class)));
            binding.booksRecyclerView.setAdapter(adapter);
        } else {
            binding.loveBooksLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 最后一项（id 为 0）为“添加回答”。点击已有回答进入编辑，长按删除。
     */
    private void setAnswerAdapter() {
        List<MyAnswerModel> answers = new ArrayList<>();
        if (UserSessionManager.getInstance().getLoginModel().myAnswers != null) {
            answers.addAll(UserSessionManager.getInstance().getLoginModel().myAnswers);
        }
        answers.add(new MyAnswerModel());
        UsersAnswerAdapter adapter = new UsersAnswerAdapter(answers);
        adapter.setOnItemClickListener(this::onAnswerClick);
        adapter.setOnItemLongClickListener(this::onAnswerLongClick);
        binding.replyRecyclerView.setAdapter(adapter);
    }

    private void onAnswerClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MyAnswerModel answer = (MyAnswerModel) adapter.getItem(position);
        if (answer.id == 0) {
            startActivity(new Intent(this, MyProblemSelActivity.class));
        } else {
            Intent intent = new Intent(this, EditMyAnswerActivity.class);
            intent.putExtra("answer_content", answer.content);
            intent.putExtra("my_problem", answer.myProblem);
            startActivity(intent);
        }
    }

    private boolean onAnswerLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MyAnswerModel answer = (MyAnswerModel) adapter.getItem(position);
        if (answer.id != 0) {
            DialogUtils.showRedTwoButtonResDialog(this, R.string.tips, R.string.tips_delete_data,
                    R.string.delete, (d, w) -> onDeleteAnswerConfirmed(d, answer.id),
                    R.string.cancel, (d, w) -> d.dismiss());
        }
        return true;
    }

    private void onDeleteAnswerConfirmed(DialogInterface dialog, int answerId) {
        dialog.dismiss();
        new DeleteAnswerTask().request(answerId);
    }

    private void openSignature(View view) {
        Intent intent = new Intent(this, EditSignatureActivity.class);
        intent.putExtra("signature", usersInfo.signature);
        startActivityForResult(intent, REQUEST_CODE_SIGNATURE);
    }

    private void showNicknameDialog() {
        WidgetDialogInputBinding inputBinding = WidgetDialogInputBinding.inflate(getLayoutInflater());
        inputBinding.input.setHint(R.string.input_nickname);
        inputBinding.input.setText(usersInfo.nickname);
        new AlertDialog.Builder(this)
                .setView(inputBinding.getRoot())
                .setPositiveButton(R.string.ok, (d, w) -> onNicknameInput(inputBinding.input.getText().toString().trim()))
                .setNegativeButton(R.string.cancel, (d, w) -> d.dismiss())
                .show();
    }

    private void onNicknameInput(String nickname) {
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showShort(R.string.input_nickname);
            return;
        }
        usersInfo.nickname = nickname;
        showUsersInfo();
    }

    private void showBirthdayPicker() {
        Calendar calendar = Calendar.getInstance();
        long birthday = usersInfo.birthday;
        if (birthday > 0) {
            calendar.setTimeInMillis(birthday);
        } else {
            calendar.add(Calendar.YEAR, -25);
        }
        DatePickerHelper.showBirthdayPicker(this, calendar, (date, v) -> {
            usersInfo.birthday = date.getTime();
            showUsersInfo();
        });
    }

    private void showEduDialog() {
        Type type = new TypeToken<List<EduModel>>() {
        }.getType();
        List<EduModel> edus = readCachedList("edus.json", type);
        if (edus.isEmpty()) return;
        String[] names = new String[edus.size()];
        for (int i = 0; i < edus.size(); i++) names[i] = edus.get(i).name;
        new AlertDialog.Builder(this).setItems(names, (d, which) -> {
            usersInfo.edu = edus.get(which);
            showUsersInfo();
        }).show();
    }

    private void showEmotionDialog() {
        Type type = new TypeToken<List<EmotionModel>>() {
        }.getType();
        List<EmotionModel> emotions = readCachedList("emotions.json", type);
        if (emotions.isEmpty()) return;
        String[] names = new String[emotions.size()];
        for (int i = 0; i < emotions.size(); i++) names[i] = emotions.get(i).name;
        new AlertDialog.Builder(this).setItems(names, (d, which) -> {
            usersInfo.emotion = emotions.get(which);
            showUsersInfo();
        }).show();
    }

    /**
     * 读取 SyncManager 缓存的列表，没有缓存时为空列表。
     */
    private <T> List<T> readCachedList(String key, Type type) {
        String json = CacheDiskUtils.getInstance().getString(key);
        List<T> list = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, type);
        return list == null ? new ArrayList<>() : list;
    }

    private UsersLoginModel copyLoginModel() {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(UserSessionManager.getInstance().getLoginModel()), UsersLoginModel.class);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            saveUsersInfo();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 选了新头像（本地文件）时先上传，上传成功后再提交资料。
     */
    private void saveUsersInfo() {
        if (!TextUtils.equals(originalAvatarUrl, usersInfo.avatarUrl) && FileUtils.isFileExists(originalAvatarUrl)) {
            ProgressDialogHelper.getInstance().showMessageRes(this, R.string.dialog_request_submit);
            avatarObjectKey = OssPaths.buildKey("shejiao_v2/avatar/", LocationManager2.getInstance().generateUuid(), FileUtils.getFileExtension(originalAvatarUrl));
            new OSSFileUploadRequest().request("belvinex", avatarObjectKey, originalAvatarUrl);
        } else {
            new ModifyUsersInfoTask().request(usersInfo);
        }
    }

    /****************************** 头像 ********************************/

    void openAvatarSelector() {
        AvatarSelectorSheetDialogFragment.newInstance(this::pickAvatar)
                .show(getSupportFragmentManager(), "dialog");
    }

    private void pickAvatar() {
        PictureSelectorHelper.openCropSingleImage(this, new EditUsersInfoActivity$AvatarPickCallback(this));
    }

    void onStoragePermissionRequest(PermissionRequest request) {
        request.proceed();
    }

    /**
     * 权限被永久拒绝
     */
    void onStoragePermissionDenied() {
        ToastUtils.showShort(R.string.permission_request_rationale3);
    }

    void onStoragePermissionNeverAsk() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EditUsersInfoPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        if (request.getObjectKey().equals(avatarObjectKey)) {
            runOnUiThread(() -> {
                ProgressDialogHelper.getInstance().dismiss();
                ToastUtils.showShort(R.string.request_error);
            });
        }
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // objectKey 相同才提交
        if (request.getObjectKey().equals(avatarObjectKey)) {
            runOnUiThread(() -> {
                ProgressDialogHelper.getInstance().dismiss();
                usersInfo.avatarUrl = avatarObjectKey;
                originalAvatarUrl = avatarObjectKey;
                new ModifyUsersInfoTask().request(usersInfo);
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) return;
        try {
            if (requestCode == REQUEST_CODE_SIGNATURE) {
                usersInfo.signature = data.getStringExtra("signature");
            } else if (requestCode == REQUEST_CODE_HOMETOWN) {
                usersInfo.hometownProvince = data.getParcelableExtra("province");
                usersInfo.hometownCity = data.getParcelableExtra("city");
            } else if (requestCode == REQUEST_CODE_JOB) {
                usersInfo.job = (JobModel) data.getSerializableExtra("job");
            }
            showUsersInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改成功后把可编辑的资料写回 session（服务器未返回数据时用提交的副本），然后关闭页面。
     */
    class ModifyUsersInfoTask extends ModifyUsersInfoRequesst {

        @Override
        public Call request(UsersLoginModel item) {
            ProgressDialogHelper.getInstance().showMessageRes(EditUsersInfoActivity.this, R.string.dialog_request_submit);
            return super.request(item);
        }

        @Override
        public void onPostExecute(UsersLoginModel result) {
            ProgressDialogHelper.getInstance().dismiss();
            try {
                UsersLoginModel source = result != null ? result : usersInfo;
                UsersLoginModel user = UserSessionManager.getInstance().getLoginModel();
                user.nickname = source.nickname;
                user.avatarUrl = source.avatarUrl;
                user.birthday = source.birthday;
                user.signature = source.signature;
                user.hometownProvince = source.hometownProvince;
                user.hometownCity = source.hometownCity;
                user.job = source.job;
                user.edu = source.edu;
                user.emotion = source.emotion;
                user.usersInfoReview = source.usersInfoReview;
                UserSessionManager.getInstance().persistLoginModel(user);
                EventBus.getDefault().post(new CategoryEvent(CategoryEvent.Category.USERS));
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(result.msg);
        }
    }

    class DeleteAnswerTask extends DeleteMyAnswerRequest {

        @Override
        public void onPostExecute(List<MyAnswerModel> answers) {
            UserSessionManager.getInstance().getLoginModel().myAnswers = answers;
            UserSessionManager.getInstance().persistLoginModel(UserSessionManager.getInstance().getLoginModel());
            EventBus.getDefault().post(new CategoryEvent(CategoryEvent.Category.ANSWER));
            ToastUtils.showShort(R.string.delete_success);
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastUtils.showShort(result.msg);
        }
    }
}
