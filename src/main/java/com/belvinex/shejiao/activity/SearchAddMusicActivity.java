/*
 * Lets the user search for music and add tracks to, or remove them from, a personal loved-music
 * list. recyclerView1 shows the loved list, seeded from the session's login model, and
 * recyclerView2 shows search results. Each non-empty text change in the SearchView starts a
 * SearchMusicRequest and swaps the lists. Tapping a result sends AddLoveMusicRequest, and
 * long-pressing a loved entry asks for confirmation and then sends DeleteMusicRequest. Both
 * callbacks pass the server's returned list to onMusicLovesLoaded, which refills loveMusics,
 * writes the list back into the login model and posts a CategoryEvent. maskView overlays the loved
 * list while search is open with an empty query.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SearchAddMusicBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.MusicSearchAdapter;
import com.belvinex.shejiao.adapter.MyMusicAdapter;
import com.belvinex.shejiao.dialog.DialogUtils;
import com.belvinex.shejiao.eventbus.CategoryEvent;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.LoveMusicModel;
import com.belvinex.shejiao.model.MusicModel;
import com.belvinex.shejiao.net.AddLoveMusicRequest;
import com.belvinex.shejiao.net.DeleteMusicRequest;
import com.belvinex.shejiao.net.SearchMusicRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.widget.utils.ProgressDialogHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索添加音乐
 */
public class SearchAddMusicActivity extends BaseActivity implements SearchView.OnQueryTextListener {

    SearchAddMusicBinding binding;
    private SearchView searchView = null;
    /**
     * Latest search request, kept so a newer query can cancel it and onDestroy can cancel one
     * still pending.
     */
    private Call searchCall = null;

    /**
     * The same list instance is given to both adapters, so it is always cleared and refilled in
     * place rather than reassigned.
     */
    private List<LoveMusicModel> loveMusics;
    private MyMusicAdapter loveAdapter;
    private MusicSearchAdapter searchResultAdapter;
    /**
     * Mutated in place for the same reason as loveMusics, because searchResultAdapter holds this
     * exact reference.
     */
    private List<MusicModel> searchResults;

    /**
     * Both lists must exist before the adapters are built, because each adapter keeps the list
     * reference it is constructed with.
     */
    private void initData() {
        searchResults = new ArrayList<>();
        loveMusics = new ArrayList<>();
        setupLoveAdapter();
        setupSearchAdapter();
    }

    /**
     * 添加音乐到列表中
     */
    private void addMusic(int position) {
        // 发送请求
        ProgressDialogHelper.getInstance().showMessageRes(SearchAddMusicActivity.this, R.string.dialog_request_submit);
        // position indexes searchResults directly, so it must match the adapter's current data;
        // only the result's id is sent.
        MusicModel searchMusic = searchResults.get(position);
        new AddLoveMusicCallback().request(searchMusic.id);
        // 自动关闭搜索界面
        if (searchView != null && !searchView.isIconified()) {
            // Collapsing and hiding the mask together keeps maskView in step with the search
            // state, as every other collapse path in this class does.
            searchView.onActionViewCollapsed();
            binding.maskView.setVisibility(View.GONE);
        }
    }

    // 显示确认删除对话框
    private void confirmDelete(int position) {
        // Only the OK button leads to deleteMusic; cancel just dismisses the dialog and sends
        // nothing.
        DialogUtils.showRedTwoButtonResDialog(SearchAddMusicActivity.this,
                R.string.tips,
                R.string.tips_delete_data,
                R.string.ok,
                (dialogInterface, i) -> deleteMusic(position, dialogInterface, i),
                R.string.cancel,
                (dialogInterface, i) -> dialogInterface.dismiss());
    }

    private View createEmptyView() {
        // The RecyclerView's parent is passed so layout params resolve, while attachToRoot is
        // false because the adapter places the view itself.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView1.getParent(), false);
        TextView tv1 = emptyView.findViewById(R.id.tv1);
        Button button = emptyView.findViewById(R.id.button);
        tv1.setText(R.string.empty_add_music_tips);
        // The button opens the search field, so searchView must already have been set by
        // onCreateOptionsMenu when it is tapped.
        button.setOnClickListener(view -> expandSearch(view));
        return emptyView;
    }


    private void setupSearchAdapter() {
        searchResultAdapter = new MusicSearchAdapter(searchResults, loveMusics);
        searchResultAdapter.setOnItemClickListener((adapter, view, position) -> onSearchItemClick(adapter, view, position));
        searchResultAdapter.setOnItemChildClickListener((adapter, view, position) -> onSearchItemChildClick(adapter, view, position));
        binding.recyclerView2.setAdapter(searchResultAdapter);
        // 空布局
        searchResultAdapter.setEmptyView(R.layout.empty_view_02);
    }

    private void setupLoveAdapter() {
        try {
            // The session list is copied only when it exists and is non-empty; otherwise the list
            // starts empty and the adapter shows the empty view with its search button.
            if (UserSessionManager.getInstance().getLoginModel() != null
                    && UserSessionManager.getInstance().getLoginModel().musicLoves != null
                    && UserSessionManager.getInstance().getLoginModel().musicLoves.size() > 0) {
                loveMusics.addAll(UserSessionManager.getInstance().getLoginModel().musicLoves);
            }
            loveAdapter = new MyMusicAdapter(loveMusics);
            loveAdapter.setEmptyView(createEmptyView());
            loveAdapter.setOnItemLongClickListener((adapter, view, position) -> onLoveItemLongClick(adapter, view, position));
            binding.recyclerView1.setAdapter(loveAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupListeners() {
        // On any scroll state change the keyboard is hidden if it is showing, so the user can
        // browse results without it covering them.
        binding.recyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当RecyclerView滑动时自动关闭键盘
                if (KeyboardUtils.isSoftInputVisible(SearchAddMusicActivity.this)) {
                    KeyboardUtils.hideSoftInput(searchView);
                }
            }
        });

        // A reported height of 0 means the keyboard has closed, which onKeyboardVisibilityChanged
        // uses to collapse an empty search.
        KeyboardUtils.registerSoftInputChangedListener(SearchAddMusicActivity.this, softInputHeight -> onKeyboardVisibilityChanged(softInputHeight));

        binding.maskView.setOnClickListener(view -> collapseSearch(view));
    }

    private void setupSearchView(MenuItem item) {
        try {
            // The action view comes from R.menu.search_view; the expand-then-iconify calls leave
            // it closed as an icon on first display.
            searchView = (SearchView) item.getActionView();
            searchView.setQueryHint(getString(R.string.search_music));
            searchView.findViewById(R.id.search_plate).setBackground(null);
            searchView.findViewById(R.id.submit_area).setBackground(null);
            searchView.onActionViewExpanded();
            searchView.setIconified(true);
            LinearLayout searchFrame = searchView.findViewById(R.id.search_edit_frame);
            ((ViewGroup.MarginLayoutParams) searchFrame.getLayoutParams()).leftMargin = 0;
            ((ViewGroup.MarginLayoutParams) searchFrame.getLayoutParams()).rightMargin = 0;
            // Setting the same params object again makes the changed margins take effect through a
            // new layout pass.
            searchFrame.setLayoutParams(searchFrame.getLayoutParams());

            // Queries are handled per keystroke in onQueryTextChange; submit does nothing.
            searchView.setOnQueryTextListener(this);

            searchView.setOnSearchClickListener(view -> showSearchPanel(view));

            // Returning false from the close listener lets SearchView keep its default behaviour
            // of clearing the text and collapsing.
            searchView.setOnCloseListener(() -> hideSearchPanel());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void deleteMusic(int position, DialogInterface dialogInterface, int which) {
        // 发送请求
        ProgressDialogHelper.getInstance().showMessageRes(SearchAddMusicActivity.this, R.string.dialog_request_submit);
        // position comes from the long press on the loved list, so it indexes loveMusics; the
        // dialog is dismissed right after the request starts.
        LoveMusicModel removeMusic = loveMusics.get(position);
        new DeleteMusicCallback().request(removeMusic.id);
        dialogInterface.dismiss();
    }

    /**
     * Forces the icon-only SearchView open and focuses it, so the keyboard can appear when the
     * empty view's button is tapped.
     */
    private void expandSearch(View view) {
        // 默认以图标形式显示
        searchView.setIconifiedByDefault(true);
        // 将SearchView设置为展开状态
        searchView.setIconified(false);
        // 获取焦点或显示软键盘
        searchView.setFocusable(true);
        searchView.requestFocus();
        searchView.requestFocusFromTouch();
    }

    /**
     * When the keyboard hides while search is open, focus is dropped; the search also collapses
     * only if the mask is showing, which means the query is empty. With a query typed the mask is
     * hidden, so the results stay open.
     */
    private void onKeyboardVisibilityChanged(int softInputHeight) {
        if (softInputHeight == 0) {
            // 软键盘隐藏
            if (searchView != null && !searchView.isIconified()) {
                // 清除焦点
                searchView.clearFocus();
                if (binding.maskView.getVisibility() == View.VISIBLE) {
                    // 软键盘已隐藏，关闭搜索栏
                    searchView.onActionViewCollapsed();
                    binding.maskView.setVisibility(View.GONE);
                }
            }
        }
    }

    private void collapseSearch(View view) {
        if (searchView != null && !searchView.isIconified()) {
            // 关闭搜索栏
            searchView.onActionViewCollapsed();
            binding.maskView.setVisibility(View.GONE);
        }
    }

    /**
     * Triggered by a long press on a loved entry; deletion always goes through the confirmation
     * dialog first.
     */
    private boolean onLoveItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // 显示确认删除对话框
        confirmDelete(position);
        return false;
    }

    private void showSearchPanel(View view) {
        binding.maskView.setVisibility(View.VISIBLE);
    }

    private boolean hideSearchPanel() {
        binding.maskView.setVisibility(View.GONE);
        return false;
    }

    private void onSearchItemClick(BaseQuickAdapter adapter, View view, int position) {
        addMusic(position);
    }

    private void onSearchItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        addMusic(position);
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an open search and only leaves the screen when search is already
        // closed.
        if (!searchView.isIconified()) {
            // 关闭搜索栏
            searchView.onActionViewCollapsed();
            binding.maskView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchAddMusicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 初始化数据
        initData();
        // 设置监听
        setupListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_view, menu);

        setupSearchView(menu.findItem(R.id.search));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Cancels a search still in flight so its callback does not run after the screen is
        // destroyed.
        if (searchCall != null && !searchCall.isCanceled()) {
            searchCall.cancel();
        }
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (!searchView.isIconified()) {
                // 关闭搜索栏
                searchView.onActionViewCollapsed();
                binding.maskView.setVisibility(View.GONE);
            } else {
                finish();
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false keeps the SearchView's default submit handling; results already load as
        // the user types.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Typing "a" then "ab" starts a request for "a", then cancels it and starts one for "ab",
        // so only the newest query's results are expected. A shimmer placeholder stays up until
        // the callback hides it.
        if (!TextUtils.isEmpty(s)) {
            if (searchCall != null && searchCall.isExecuted() && !searchCall.isCanceled()) {
                searchCall.cancel();
            }
            binding.recyclerView2.showShimmerAdapter();
            searchCall = new SearchMusicCallback().request(s);
            // 切换列表
            if (binding.recyclerView2.getVisibility() == View.GONE) {
                binding.recyclerView1.setVisibility(View.GONE);
                binding.recyclerView2.setVisibility(View.VISIBLE);
                binding.maskView.setVisibility(View.GONE);
            }
        } else {
            // Clearing the query empties the results and returns to the loved list with the mask
            // shown, as on first opening the search.
            searchResults.clear();
            searchResultAdapter.notifyDataSetChanged();
            // 切换列表
            if (binding.recyclerView2.getVisibility() == View.VISIBLE) {
                binding.recyclerView1.setVisibility(View.VISIBLE);
                binding.recyclerView2.setVisibility(View.GONE);
                binding.maskView.setVisibility(View.VISIBLE);
            }
        }
        return false;
    }

    /**
     * Replaces the results with the server's list; a null or empty reply leaves them empty, so the
     * adapter's empty_view_02 shows.
     */
    class SearchMusicCallback extends SearchMusicRequest {
        @Override
        public void onPostExecute(List<MusicModel> data) {
            searchResults.clear();
            if (data != null && data.size() > 0) {
                searchResults.addAll(data);
            }
            binding.recyclerView2.hideShimmerAdapter();
            searchResultAdapter.notifyDataSetChanged();
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // On error the previous results stay in place and only the shimmer and a toast change.
            binding.recyclerView2.hideShimmerAdapter();
            // 弹框显示错误内容
            ToastUtils.showShort(errorResult.msg);
        }
    }

    /**
     * 音乐喜欢请求回调
     */
    class AddLoveMusicCallback extends AddLoveMusicRequest {

        @Override
        public void onPostExecute(List<LoveMusicModel> data) {
            // The success toast appears only for a non-empty list, but the data is passed on even
            // when null.
            ProgressDialogHelper.getInstance().dismiss();
            if (data != null && data.size() > 0) {
                ToastUtils.showShort(R.string.add_success);
            }
            onMusicLovesLoaded(data);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ProgressDialogHelper.getInstance().dismiss();
            // 弹框显示错误内容
            ToastUtils.showShort(errorResult.msg);
        }
    }

    /**
     * 删除音乐请求回调
     */
    class DeleteMusicCallback extends DeleteMusicRequest {

        @Override
        public void onPostExecute(List<LoveMusicModel> data) {
            ProgressDialogHelper.getInstance().dismiss();
            // An empty list counts as success here, since removing the last loved track returns
            // one.
            if (data != null) {
                ToastUtils.showShort(R.string.delete_success);
            }
            onMusicLovesLoaded(data);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ProgressDialogHelper.getInstance().dismiss();
            // 弹框显示错误内容
            ToastUtils.showShort(errorResult.msg);
        }
    }

    /**
     * 添加或删除成功后刷新喜欢的音乐列表
     *
     * @param result 服务端返回的喜欢音乐列表
     */
    private void onMusicLovesLoaded(List<LoveMusicModel> result) {
        // A null result leaves loveMusics unchanged, but the adapter is still notified and the
        // event still posted. On success the login model takes the result list itself, while
        // loveMusics receives its elements, and the updated model is persisted.
        try {
            if (result != null) {
                loveMusics.clear();
                loveMusics.addAll(result);
                // 更新本地
                if (UserSessionManager.getInstance().getLoginModel() != null) {
                    UserSessionManager.getInstance().getLoginModel().musicLoves = result;
                    UserSessionManager.getInstance().persistLoginModel(UserSessionManager.getInstance().getLoginModel());
                }
            }
            loveAdapter.notifyDataSetChanged();
            // Posted after every add or delete reply so other screens listening for the MUSIC
            // category can refresh.
            EventBus.getDefault().post(new CategoryEvent(CategoryEvent.Category.MUSIC));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
