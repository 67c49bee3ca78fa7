/*
 * Lets the user pick up to five tags for a post, either from a cloud of recommended tags or from
 * keyword search results, and returns the chosen list as the "tags" extra. onCreate fills the
 * three lists from the intent, and can start a recommend request, before it wires listeners and
 * adapters. The adapters hold searchResults and selectedTags, and tag-cloud positions index
 * recommendTags. Each edit of the search text starts a new search request and cancels the one
 * running before it, and the reply refills searchResults in place. Back and home first leave
 * search mode, and only a second press closes the screen.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.TagSearchAdapter;
import com.belvinex.shejiao.adapter.SelectedTagAdapter;
import com.belvinex.shejiao.model.DynamicTagModel;
import com.belvinex.shejiao.net.DynamicTagRecommendRequest;
import com.belvinex.shejiao.net.DynamicTagSearchRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnMultiListener;

import app.ui.binding.DynamicTagAddBinding;

import okhttp3.Call;

// 动态标签添加界面
public class DynamicTagAddActivity extends BaseActivity {

    // 关键字搜索结果列表
    private List<DynamicTagModel> searchResults;
    // 推荐标签列表
    private List<DynamicTagModel> recommendTags;

    // 关键字搜索请求
    private Call searchCall;

    // 已选标签列表
    private List<DynamicTagModel> selectedTags;

    /**
     * Built over selectedTags, so addTag only has to add to that list and notify.
     */
    private SelectedTagAdapter selectedAdapter;

    /**
     * Shows searchResults, which is always cleared and refilled in place rather than replaced, so
     * the adapter keeps seeing the current data.
     */
    private TagSearchAdapter searchAdapter;

    DynamicTagAddBinding binding;


    // 隐藏软键盘
    private void hideKeyboard() {
        // Hides the keyboard only when it is showing, so drag callbacks can call this on every
        // move.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
    }

    // 删除搜索框的输入内容
    private void clearSearchInput() {
        // Leaves search mode: hides the keyboard and result list and empties the field. Setting
        // the text to null runs afterTextChanged, which clears searchResults.
        try {
            KeyboardUtils.hideSoftInput(this);
            binding.recyclerView2.setVisibility(View.GONE);
            binding.searchContent.setText(null);
            binding.searchContent.clearFocus();
            // With focus turned off, a touch cannot give the field focus again;
            // showKeyboardAndFocus turns it back on.
            binding.searchContent.setFocusableInTouchMode(false);
            binding.searchContent.setFocusable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置关键字搜索结果列表
     */
    private void setupSearchList() {
        // Must run after loadIntentData, because searchResults is created there and the adapter
        // holds that list.
        searchAdapter = new TagSearchAdapter(searchResults);
        searchAdapter.setAnimationEnable(true);
        // Items animate every time they appear, not only the first time.
        searchAdapter.setAnimationFirstOnly(false);
        searchAdapter.setOnItemClickListener(this::onSearchItemClick);

        binding.recyclerView2.setAdapter(searchAdapter);
    }

    /**
     * 注册事件监听
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupListeners() {
        // Keyboard height changes go to onKeyboardStateChanged, which opens or leaves search mode.
        KeyboardUtils.registerSoftInputChangedListener(this, this::onKeyboardStateChanged);

        // 搜索框输入文字监听
        binding.searchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text means no search: the list is hidden and emptied, and no request is
                // sent.
                if (binding.searchContent.getText() == null || TextUtils.isEmpty(binding.searchContent.getText().toString())) {
                    binding.recyclerView2.setVisibility(View.GONE);
                    searchResults.clear();
                    searchAdapter.notifyDataSetChanged();

                    return;
                }

                binding.recyclerView2.setVisibility(View.VISIBLE);

                // 取消请求
                if (searchCall != null && searchCall.isExecuted() && !searchCall.isCanceled()) {
                    searchCall.cancel();
                }

                // A new task for each change; it keeps the query so its reply can offer the typed
                // word as a new tag.
                searchCall = new SearchTagTask().request(binding.searchContent.getText().toString());
            }
        });


        binding.tagView.setOnTagClickListener(new co.lujun.androidtagview.TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // position indexes recommendTags, because showRecommendTags builds the cloud from
                // that list in the same order.
                DynamicTagModel tag = recommendTags.get(position);
                addTag(tag);   // 相同的不能添加

                // After adding, the screen leaves search mode if any sign of it is active: focus,
                // keyboard or visible results.
                if (binding.searchContent.hasFocus() || KeyboardUtils.isSoftInputVisible(DynamicTagAddActivity.this)
                        || binding.recyclerView2.getVisibility() == View.VISIBLE) {
                    clearSearchInput();
                }
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }
        });


        // Only the moving callbacks do anything: dragging the layout either way hides the
        // keyboard.
        binding.refreshLayout.setOnMultiListener(new OnMultiListener() {
            @Override
            public void onFooterMoving(RefreshFooter header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                hideKeyboard();
            }

            @Override
            public void onHeaderMoving(RefreshHeader footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
                hideKeyboard();
            }

            @Override
            public void onFooterStartAnimator(RefreshFooter header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter header, boolean isDragging) {

            }

            @Override
            public void onFooterReleased(RefreshFooter header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean isDragging) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onHeaderReleased(RefreshHeader footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull com.scwang.smart.refresh.layout.constant.RefreshState oldState, @NonNull com.scwang.smart.refresh.layout.constant.RefreshState newState) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader footer, int footerHeight, int maxDragHeight) {

            }
        });

        // All three areas open the keyboard on the search field.
        binding.searchViewLay.setOnClickListener(this::onInputAreaClick);
        binding.searchIcon.setOnClickListener(this::onRecommendAreaClick);
        binding.searchContent.setOnClickListener(this::onSearchFieldClick);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DynamicTagAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The order below matters: lists must exist before the adapters and listeners that use
        // them.
        setFixedSizeRecyclers();

        loadIntentData();

        setupListeners();

        setupSelectedList();

        setupSearchList();

        // Draws tags passed in the intent at once; fetched tags are drawn again later by
        // RecommendTagsTask.
        showRecommendTags();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ok_menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Home uses the same two-step exit as back: leave search mode first, finish only when it
        // is not active.
        if (itemId == android.R.id.home) {
            if (binding.searchContent.hasFocus() || KeyboardUtils.isSoftInputVisible(DynamicTagAddActivity.this) || binding.recyclerView2.getVisibility() == View.VISIBLE) {
                // 清除searchContent中输入的内容
                clearSearchInput();
            } else {
                finish();
            }
            return true;
        } else if (itemId == R.id.ok) {
            // 往回跳转
            if (selectedTags != null && selectedTags.size() > 0) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("tags", (ArrayList<? extends Parcelable>) selectedTags);
                intent.putExtras(bundle);

                setResult(RESULT_OK, intent);

                finish();
            } else {
                // With nothing selected, the screen stays open and shows a hint.
                ToastUtils.showShort(R.string.no_sel_tag_tips);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        // Resets the search field and keyboard as the screen closes, whether through ok or home.
        super.finish();

        clearSearchInput();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves search mode. Only when that mode is not active does it close the
        // screen.
        if (binding.searchContent.hasFocus() || KeyboardUtils.isSoftInputVisible(DynamicTagAddActivity.this) ||
                binding.recyclerView2.getVisibility() == View.VISIBLE) {
            // 清除searchContent中输入的内容
            clearSearchInput();
        } else {
            super.onBackPressed();
        }
    }

    // 搜索推荐标签
    class RecommendTagsTask extends DynamicTagRecommendRequest {
        /**
         * An empty or null reply leaves the empty cloud and its hidden title as they are.
         */
        @Override
        public void onPostExecute(List<DynamicTagModel> models) {
            if (models != null && models.size() > 0) {
                recommendTags = models;

                showRecommendTags();
            }
        }
    }

    // 搜索关键字
    class SearchTagTask extends DynamicTagSearchRequest {
        /**
         * Set by request before the call is sent and read in onPostExecute.
         */
        private String query;

        @Override
        public void onPostExecute(List<DynamicTagModel> models) {
            // The typed word goes first as a new tag unless the first result has exactly that
            // name. For example, "run" with results [running, run club] gives [run, running, run
            // club], and with no results gives [run]. Only the first result is compared.
            DynamicTagModel tag = new DynamicTagModel();
            tag.name = query;
            searchResults.clear();
            if (models != null && models.size() > 0) {
                // 如果新加的关键字不存在
                if (!models.get(0).name.equals(query)) {
                    searchResults.add(tag);
                }
                searchResults.addAll(models);
            } else {
                searchResults.add(tag);
            }

            searchAdapter.notifyDataSetChanged();
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            // On error, the list keeps its earlier contents.
            ToastUtils.showShort(result.msg);
        }

        @Override
        public Call request(String query) {
            // Stored before super.request so the reply can read it.
            this.query = query;
            return super.request(query);
        }
    }

    // 加载传递过来的候选标签列表、已选标签列表
    private void loadIntentData() {
        // 搜索列表
        searchResults = new ArrayList<>();

        // 候选标签列表
        recommendTags = new ArrayList<>();
        // Passed-in "tags" fill the cloud. Without them, a request fetches recommendations and the
        // cloud is drawn when it replies.
        List<DynamicTagModel> tags = getIntent().getParcelableArrayListExtra("tags");
        if (tags != null && tags.size() > 0) {
            recommendTags = tags;
        } else {
            // 获取所有的动态推荐标签
            new RecommendTagsTask().request();
        }

        // 已选标签列表
        selectedTags = getIntent().getParcelableArrayListExtra("tags_sel");
        // An empty list lets addTag and the adapter work with nothing passed in.
        if (selectedTags == null) {
            selectedTags = new ArrayList<>();
        }
    }

    // 显示动态推荐标签列表
    private void showRecommendTags() {
        // Each tag gets one random color from R.array.tag_colors, used in three of its four slots
        // with white in the other. With no tags, the title is hidden.
        if (recommendTags != null && recommendTags.size() > 0) {
            binding.popularTagTitle.setVisibility(View.VISIBLE);

            binding.tagView.removeAllTags();

            List<String> tags = new ArrayList<>();
            String[] tagColors = getResources().getStringArray(R.array.tag_colors);
            List<int[]> colors = new ArrayList<>();
            for (DynamicTagModel tag : recommendTags) {
                // Math.random() is below 1, so the index is in range: for 5 colors, 0.93 gives 4.
                int index = (int) (Math.random() * tagColors.length);
                int color = Color.parseColor(tagColors[index]);
                colors.add(new int[]{color, color, Color.WHITE, color});

                tags.add(tag.name);
            }

            binding.tagView.setTags(tags, colors);
        } else {
            binding.popularTagTitle.setVisibility(View.GONE);
        }
    }

    // 设置SelectedTagAdapter
    private void setupSelectedList() {
        // Only the del_tag child of a row reacts, through onSelectedItemClick.
        selectedAdapter = new SelectedTagAdapter(selectedTags);
        selectedAdapter.setOnItemChildClickListener(this::onSelectedItemClick);

        binding.recyclerView1.setAdapter(selectedAdapter);
    }

    // 键盘变化的事件
    private void onKeyboardStateChanged(int height) {
        // A closed keyboard with blank (trimmed) text leaves search mode. A closed keyboard with
        // text keeps the results. An open keyboard makes sure the field is focusable and focused.
        if (height == 0 && binding.searchContent.getText() != null && TextUtils.isEmpty(binding.searchContent.getText().toString().trim())) {
            clearSearchInput();
        } else if (height > 0) {
            showKeyboardAndFocus();
        }
    }

    // 输入区点击事件
    private void onInputAreaClick(View v) {
        showKeyboardAndFocus();
    }

    // 推荐区点击事件
    private void onRecommendAreaClick(View v) {
        showKeyboardAndFocus();
    }

    // 搜索框点击事件
    private void onSearchFieldClick(View v) {
        showKeyboardAndFocus();
    }

    // 搜索列表项点击事件
    private void onSearchItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes searchResults, which the adapter shows in order.
        DynamicTagModel tag = searchResults.get(position);
        addTag(tag);

        clearSearchInput();
    }

    // 已选标签点击事件
    private void onSelectedItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.del_tag) {
            // Removes the tag at this row through the adapter, which also updates the list.
            selectedAdapter.removeAt(position);

            if (binding.searchContent.hasFocus() || KeyboardUtils.isSoftInputVisible(DynamicTagAddActivity.this)
                    || binding.recyclerView2.getVisibility() == View.VISIBLE) {
                clearSearchInput();
            }
        }
    }

    // 显示软键盘并获取焦点
    private void showKeyboardAndFocus() {
        try {
            // Focus must be turned back on before requestFocus, because clearSearchInput turned it
            // off.
            binding.searchContent.setFocusable(true);
            binding.searchContent.setFocusableInTouchMode(true);
            binding.searchContent.requestFocus();

            KeyboardUtils.showSoftInput(binding.searchContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置RecyclerView为固定大小
     */
    private void setFixedSizeRecyclers() {
        try {
            // Lets RecyclerView skip re-measuring its own size when items change.
            binding.recyclerView1.setHasFixedSize(true);
            binding.recyclerView2.setHasFixedSize(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加标签
     */
    public void addTag(DynamicTagModel tag) {
        try {
            // Names are compared, so a second tag with the same name is silently ignored. With 5
            // selected, a new name only shows the limit toast.
            boolean has = false;

            // 标签是否已存在
            for (DynamicTagModel mTag : selectedTags) {
                if (mTag.name.equals(tag.name)) {
                    has = true;
                    break;
                }
            }
            if (!has) {
                if (selectedTags.size() < 5) {  // 最多添加5个标签
                    selectedTags.add(tag);
                    selectedAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(R.string.max_add_tag_num);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
