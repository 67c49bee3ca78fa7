package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.PoiTagAdapter;
import com.belvinex.shejiao.adapter.PublishImageAdapter;
import com.belvinex.shejiao.helper.DynamicPublisher;
import com.belvinex.shejiao.location.poi.PoiSearchCallback;
import com.belvinex.shejiao.location.poi.PoiSearchTask;
import com.belvinex.shejiao.location.poi.PoiSearcher;
import com.belvinex.shejiao.manager.ConfigManager;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.DynamicMoodModel;
import com.belvinex.shejiao.model.DynamicTagModel;
import com.belvinex.shejiao.model.LocationModel;
import com.belvinex.shejiao.model.PoiModel;
import com.belvinex.shejiao.pictureselector.PictureSelectorHelper;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.PublishDynamicBinding;

import location.AMapLocationProvider;
import location.LocationCallback;
import location.LocationHelper;
import permissions.dispatcher.PermissionRequest;

/**
 * 发布动态：文字、最多9张图片、心情、话题、位置和公开/私密，交给 DynamicPublisher 上传并发布。
 */
public class PublishDynamicActivity extends BaseActivity {

    private static final int MAX_PICTURE_COUNT = 9;
    private static final int REQUEST_CODE_PICTURE = 101;
    private static final int REQUEST_CODE_MOOD = 102;
    private static final int REQUEST_CODE_TAG = 103;
    private static final int REQUEST_CODE_LOCATION = 104;

    PublishDynamicBinding binding;

    // 已选图片，末尾的 null 为添加按钮
    private final List<LocalMedia> selectedPictures = new ArrayList<>();
    private PublishImageAdapter pictureAdapter;

    // 第一项为已选位置（未选时为 null），其后为附近地点
    private final List<PoiModel> pois = new ArrayList<>();
    private PoiTagAdapter poiAdapter;

    private ArrayList<DynamicTagModel> selectedTags = new ArrayList<>();
    private DynamicMoodModel mood;
    // 0 公开 1 私密
    private int publicType = 0;

    private LocationHelper locationHelper;
    private PoiSearchTask poiSearchTask;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PublishDynamicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);

        ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(this, binding.avatar, UserSessionManager.getInstance().getLoginModel().avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
        binding.nickname.setText(UserSessionManager.getInstance().getLoginModel().nickname);

        selectedPictures.add(null);
        pictureAdapter = new PublishImageAdapter(selectedPictures);
        pictureAdapter.setOnItemClickListener(this::onPictureItemClick);
        binding.recyclerView.setAdapter(pictureAdapter);

        pois.add(null);
        poiAdapter = new PoiTagAdapter(pois);
        poiAdapter.setOnItemClickListener(this::onPoiItemClick);
        binding.recyclerView2.setAdapter(poiAdapter);

        updatePublicType();
        setupListeners();

        PublishDynamicPermissions.requestLocationPermission(this);
    }

    private void setupListeners() {
        binding.toolbarIcon01.setOnClickListener(v -> PublishDynamicPermissions.requestStoragePermission(this));
        binding.toolbarIcon02.setOnClickListener(this::openTagAdd);
        binding.toolbarIcon03.setOnClickListener(this::openMoodList);
        binding.toolbarIcon04.setOnClickListener(v -> openShareLocation());
        binding.tag.setOnClickListener(this::openTagAdd);
        binding.moodLay.setOnClickListener(this::openMoodList);
        binding.publicTypeLay.setOnClickListener(v -> showPublicTypeDialog());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationHelper != null) {
            locationHelper.destroy();
        }
        if (poiSearchTask != null) {
            poiSearchTask.cancel();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ok_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.ok) {
            publish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void publish() {
        KeyboardUtils.hideSoftInput(this);
        String content = binding.feedInput.getText() == null ? "" : binding.feedInput.getText().toString().trim();
        List<LocalMedia> pictures = getSelectedPictures();
        if (TextUtils.isEmpty(content) && pictures.isEmpty()) {
            ToastUtils.showShort("请输入内容或选择图片");
            return;
        }
        PoiModel poi = pois.get(0);
        DynamicPublisher.getInstance().publishDynamic(pictures, content, mood == null ? 0 : mood.id,
                poi, poi == null ? 0 : 1, publicType, selectedTags);
        finish();
    }

    /****************************** 图片 ********************************/

    private List<LocalMedia> getSelectedPictures() {
        List<LocalMedia> list = new ArrayList<>(selectedPictures);
        list.remove(null);
        return list;
    }

    /**
     * 不足9张时末尾保留添加按钮
     */
    private void ensureAddButton() {
        selectedPictures.remove(null);
        if (selectedPictures.size() < MAX_PICTURE_COUNT) {
            selectedPictures.add(null);
        }
    }

    private void onPictureItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (selectedPictures.get(position) == null) {
            PublishDynamicPermissions.requestStoragePermission(this);
        } else {
            Intent intent = new Intent(this, PhotoViewPagerDeleteActivity.class);
            intent.putExtra("position", position);
            intent.putParcelableArrayListExtra("picture_urls", (ArrayList<? extends Parcelable>) getSelectedPictures());
            startActivityForResult(intent, REQUEST_CODE_PICTURE);
        }
    }

    void onStorageGranted() {
        PictureSelectorHelper.openGalleryWithSelectedLimit(this, getSelectedPictures(), MAX_PICTURE_COUNT, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null) {
                    selectedPictures.clear();
                    selectedPictures.addAll(result);
                    ensureAddButton();
                    pictureAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 存储权限被永久拒绝
     */
    void onStorageDenied() {
        ToastUtils.showShort(R.string.permission_request_rationale3);
    }

    /**
     * 存储权限被拒绝
     */
    void checkStoragePermission() {
    }

    void showStorageRationaleDialog(PermissionRequest request) {
        request.proceed();
    }

    /****************************** 位置 ********************************/

    void onLocationGranted() {
        locationHelper = new LocationHelper(new AMapLocationProvider(), new LocationCallback() {
            @Override
            public void onLocationReceived(LocationModel location) {
                LocationManager2.getInstance().saveLocation(location);
                searchPoiAround(location);
            }

            @Override
            public void onPermissionDenied() {
            }

            @Override
            public void onLocationFailed(String msg) {
            }
        });
        locationHelper.start();
    }

    /**
     * 定位权限被拒绝后不显示附近地点，仍可手动选择位置
     */
    void onLocationDenied() {
    }

    void checkLocationPermission() {
    }

    void showLocationRationaleDialog(PermissionRequest request) {
        request.proceed();
    }

    private void searchPoiAround(LocationModel location) {
        PoiSearcher.PoiSearchParam param = new PoiSearcher.PoiSearchParam();
        param.setKeyword("");
        param.setPoiCode(ConfigManager.getInstance().getConfig().getPoiCode01());
        param.setLatitude(location.latitude);
        param.setLongitude(location.longitude);
        poiSearchTask = new PoiSearchTask(param, new PoiSearcher(), new PoiSearchCallback() {
            @Override
            public void onSearchResult(List<PoiModel> results) {
                if (results != null && results.size() > 0) {
                    PoiModel selected = pois.get(0);
                    pois.clear();
                    pois.add(selected);
                    pois.addAll(results);
                    poiAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSearchError(String errorMsg) {
            }
        });
        poiSearchTask.execute();
    }

    /**
     * 第一项打开位置选择，其余附近地点点击即选中
     */
    private void onPoiItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (position == 0) {
            openShareLocation();
        } else {
            pois.set(0, pois.get(position));
            poiAdapter.notifyDataSetChanged();
        }
    }

    private void openShareLocation() {
        startActivityForResult(new Intent(this, ShareLocationActivity.class), REQUEST_CODE_LOCATION);
    }

    /****************************** 心情、话题、公开类型 ********************************/

    private void openMoodList(View view) {
        startActivityForResult(new Intent(this, MoodListActivity.class), REQUEST_CODE_MOOD);
    }

    private void openTagAdd(View view) {
        Intent intent = new Intent(this, DynamicTagAddActivity.class);
        intent.putParcelableArrayListExtra("tags_sel", selectedTags);
        startActivityForResult(intent, REQUEST_CODE_TAG);
    }

    private void showTags() {
        List<String> names = new ArrayList<>();
        List<int[]> colors = new ArrayList<>();
        String[] tagColors = getResources().getStringArray(R.array.tag_colors);
        for (DynamicTagModel tag : selectedTags) {
            int color = Color.parseColor(tagColors[(int) (Math.random() * tagColors.length)]);
            names.add("#" + tag.name);
            colors.add(new int[]{color, color, Color.WHITE, color});
        }
        binding.tagGroup.setTags(names, colors);
        binding.tagGroup.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void showPublicTypeDialog() {
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(new String[]{"公开", "私密"}, publicType, (d, which) -> {
                    publicType = which;
                    updatePublicType();
                    d.dismiss();
                })
                .show();
    }

    private void updatePublicType() {
        binding.publicTypeText.setText(publicType == 1 ? "私密" : "公开");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PublishDynamicPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) return;
        try {
            if (requestCode == REQUEST_CODE_PICTURE) {
                // 预览页删除后剩下的图片
                ArrayList<LocalMedia> pictures = data.getParcelableArrayListExtra("picture_urls");
                selectedPictures.clear();
                if (pictures != null) selectedPictures.addAll(pictures);
                ensureAddButton();
                pictureAdapter.notifyDataSetChanged();
            } else if (requestCode == REQUEST_CODE_MOOD) {
                mood = data.getParcelableExtra("mood");
                if (mood != null) {
                    binding.moodTitle.setText(mood.mood);
                    ImageLoadUtils.loadWebpUrl(this, binding.moodIcon, mood.icon);
                }
            } else if (requestCode == REQUEST_CODE_TAG) {
                ArrayList<DynamicTagModel> tags = data.getParcelableArrayListExtra("tags");
                selectedTags = tags == null ? new ArrayList<>() : tags;
                showTags();
            } else if (requestCode == REQUEST_CODE_LOCATION) {
                PoiModel poi = data.getParcelableExtra("poi");
                if (poi != null) {
                    pois.set(0, poi);
                    poiAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
