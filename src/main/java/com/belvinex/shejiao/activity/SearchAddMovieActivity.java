/*
 * This screen shows the user's saved movies in recyclerView1 and lets them search for more movies
 * to add, with the results in recyclerView2. Each non-empty change to the toolbar SearchView's
 * text starts a new search request and cancels the previous one. Tapping a result sends an add
 * request, and long-pressing a saved movie asks for confirmation and then sends a delete request.
 * Both requests answer with the full saved list, which updateLoveMovies copies into the local
 * list, writes into the session's login model and persists. The transparentBg overlay is shown
 * while search is expanded over the saved list and hidden whenever search collapses or results are
 * shown.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.LoveMovieAdapter2;
import com.belvinex.shejiao.adapter.SearchMovieAdapter;
import com.belvinex.shejiao.dialog.DialogUtils;
import com.belvinex.shejiao.eventbus.CategoryEvent;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.LoveMovieModel;
import com.belvinex.shejiao.model.MovieModel;
import com.belvinex.shejiao.net.AddLoveMovieRequest;
import com.belvinex.shejiao.net.DeleteMovieRequest;
import com.belvinex.shejiao.net.SearchMovieRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.widget.utils.ProgressDialogHelper;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.SearchAddMovieBinding;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class SearchAddMovieActivity extends BaseActivity implements SearchView.OnQueryTextListener {
    SearchAddMovieBinding binding;
    /**
     * Backs recyclerView2. It is cleared and refilled in place, followed by notifyDataSetChanged,
     * rather than being replaced.
     */
    private List<MovieModel> searchResults;
    /**
     * Backs recyclerView1 and is also handed to the search adapter. updateLoveMovies refills it in
     * place.
     */
    private List<LoveMovieModel> loveMovies;
    private SearchMovieAdapter searchResultAdapter;
    private LoveMovieAdapter2 loveMovieAdapter;
    private SearchView searchView;
    /**
     * The latest search request, kept so that a newer query or onDestroy can cancel it.
     */
    private Call searchCall;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchAddMovieBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Runs after setContentView because both adapters attach to views from the binding.
        // searchView is still null here and is only set once the options menu is created.
        initData();
        initListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.search_view, menu);
        setupSearchView(menu.findItem(R.id.search));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Cancels a search that is still in flight when the screen is destroyed.
        if (searchCall != null && !searchCall.isCanceled()) {
            searchCall.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow first collapses an expanded search and hides the overlay. It closes the
        // screen only when search is already iconified, and onBackPressed mirrors this.
        if (item.getItemId() == android.R.id.home) {
            if (!searchView.isIconified()) {
                searchView.onActionViewCollapsed();
                binding.transparentBg.setVisibility(View.GONE);
            } else {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (!searchView.isIconified()) {
            searchView.onActionViewCollapsed();
            binding.transparentBg.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    private void initData() {
        searchResults = new ArrayList<>();
        loveMovies = new ArrayList<>();
        initLoveAdapter();
        initSearchAdapter();
    }

    private void initListeners() {
        binding.recyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change on the results list hides the soft keyboard if it is
                // showing.
                if (KeyboardUtils.isSoftInputVisible(SearchAddMovieActivity.this)) {
                    KeyboardUtils.hideSoftInput(searchView);
                }
            }
        });

        // The callback receives the keyboard height, and onKeyboardStateChanged treats 0 as
        // hidden.
        KeyboardUtils.registerSoftInputChangedListener(this, this::onKeyboardStateChanged);
        binding.transparentBg.setOnClickListener(this::collapseSearch);
    }

    private void setupSearchView(MenuItem searchMenuItem) {
        try {
            searchView = (SearchView) searchMenuItem.getActionView();
            searchView.setQueryHint(getString(R.string.search_movie));
            searchView.findViewById(R.id.search_plate).setBackground(null);
            searchView.findViewById(R.id.submit_area).setBackground(null);
            // The view is expanded and then iconified at once, so the search starts out collapsed.
            searchView.onActionViewExpanded();
            searchView.setIconified(true);

            LinearLayout searchEditFrame = searchView.findViewById(R.id.search_edit_frame);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) searchEditFrame
                    .getLayoutParams();
            // Zeroes the edit frame's side margins so the field lines up with the bar edges.
            lp.leftMargin = 0;
            lp.rightMargin = 0;
            searchEditFrame.setLayoutParams(lp);

            searchView.setOnQueryTextListener(this);
            searchView.setOnSearchClickListener(this::onSearchClick);
            searchView.setOnCloseListener(this::onSearchClose);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling, since searching
        // already happens on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (!TextUtils.isEmpty(newText)) {
            // The previous call is cancelled only if it has been executed and is not already
            // cancelled.
            if (searchCall != null) {
                if (searchCall.isExecuted()) {
                    if (!searchCall.isCanceled()) {
                        searchCall.cancel();
                    }
                }
            }
            // The shimmer placeholder stays up until SearchMovieCallback hides it on success or
            // error.
            binding.recyclerView2.showShimmerAdapter();
            searchCall = new SearchMovieCallback().request(newText);
            // The lists are swapped only on the first non-empty text. Later keystrokes keep the
            // results list visible.
            if (binding.recyclerView2.getVisibility() == View.GONE) {
                binding.recyclerView1.setVisibility(View.GONE);
                binding.recyclerView2.setVisibility(View.VISIBLE);
                binding.transparentBg.setVisibility(View.GONE);
            }
        } else {
            // Clearing the text empties the results and returns to the saved list, with the
            // overlay shown because search is still expanded.
            searchResults.clear();
            searchResultAdapter.notifyDataSetChanged();
            if (binding.recyclerView2.getVisibility() == View.VISIBLE) {
                binding.recyclerView1.setVisibility(View.VISIBLE);
                binding.recyclerView2.setVisibility(View.GONE);
                binding.transparentBg.setVisibility(View.VISIBLE);
            }
        }
        return false;
    }

    /**
     * The position indexes searchResults. The progress dialog is dismissed by AddLoveMovieCallback
     * on either outcome, and search collapses right away without waiting for the reply.
     */
    private void addMovie(int position) {
        ProgressDialogHelper.getInstance().showMessageRes(this, R.string.dialog_request_submit);
        MovieModel movieModel = searchResults.get(position);
        new AddLoveMovieCallback().request(movieModel.id);

        if (searchView != null) {
            if (!searchView.isIconified()) {
                searchView.onActionViewCollapsed();
                binding.transparentBg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * OK calls deleteMovie with the position captured at the long press, and Cancel only dismisses
     * the dialog.
     */
    private void confirmDelete(int position) {
        DialogUtils.showRedTwoButtonResDialog(this,
                R.string.tips,
                R.string.tips_delete_data,
                R.string.ok, (dialog, which) -> deleteMovie(position, dialog, which),
                R.string.cancel, (dialog, which) -> dismissDialog12(dialog, which));
    }

    /**
     * Shown when the saved list is empty. Its button expands the search field.
     */
    private View createEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_01,
                (ViewGroup) binding.recyclerView1.getParent(), false);
        TextView tv = emptyView.findViewById(R.id.tv1);
        Button button = emptyView.findViewById(R.id.button);
        tv.setText(R.string.empty_add_movie_tips);
        button.setOnClickListener(this::expandSearch);
        return emptyView;
    }

    private void initSearchAdapter() {
        searchResultAdapter = new SearchMovieAdapter(searchResults, loveMovies);
        searchResultAdapter.setOnItemClickListener(this::onSearchResultClick);
        searchResultAdapter.setOnItemChildClickListener(this::onSearchResultChildClick);
        binding.recyclerView2.setAdapter(searchResultAdapter);
        // empty_view_02 appears when a search returns no movies.
        searchResultAdapter.setEmptyView(R.layout.empty_view_02);
    }

    /**
     * Seeds loveMovies from the cached login model's movieLoves, only when a user is logged in and
     * the list is non-empty. An exception is only printed and can leave loveMovieAdapter null.
     */
    private void initLoveAdapter() {
        try {
            if (UserSessionManager.getInstance().getLoginModel() != null) {
                if (UserSessionManager.getInstance().getLoginModel().movieLoves != null) {
                    if (UserSessionManager.getInstance().getLoginModel().movieLoves.size() > 0) {
                        loveMovies.addAll(UserSessionManager.getInstance().getLoginModel().movieLoves);
                    }
                }
            }
            loveMovieAdapter = new LoveMovieAdapter2(loveMovies);
            loveMovieAdapter.setEmptyView(createEmptyView());
            loveMovieAdapter.setOnItemLongClickListener(this::onLoveItemLongClick);
            binding.recyclerView1.setAdapter(loveMovieAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the id of the saved movie at that position. The confirmation dialog closes at once,
     * while the progress dialog stays until DeleteMovieCallback answers.
     */
    private void deleteMovie(int position, DialogInterface dialog, int which) {
        ProgressDialogHelper.getInstance().showMessageRes(this, R.string.dialog_request_submit);
        new DeleteMovieCallback().request(loveMovies.get(position).id);
        dialog.dismiss();
    }

    /**
     * -----------------------回调监听-----------------------
     */
    private void expandSearch(View v) {
        // setIconified(false) opens the field, and the focus requests place the cursor in it.
        searchView.setIconifiedByDefault(true);
        searchView.setIconified(false);
        searchView.setFocusable(true);
        searchView.requestFocus();
        searchView.requestFocusFromTouch();
    }

    /**
     * A height of 0 means the keyboard was hidden. Search is collapsed only while the overlay is
     * visible, that is, while it is expanded over the saved list rather than showing results.
     */
    private void onKeyboardStateChanged(int height) {
        if (height == 0
                && searchView != null
                && !searchView.isIconified()) {
            searchView.clearFocus();
            if (binding.transparentBg.getVisibility() == View.VISIBLE) {
                searchView.onActionViewCollapsed();
                binding.transparentBg.setVisibility(View.GONE);
            }
        }
    }

    private void collapseSearch(View v) {
        if (searchView != null) {
            if (!searchView.isIconified()) {
                searchView.onActionViewCollapsed();
                binding.transparentBg.setVisibility(View.GONE);
            }
        }
    }

    private static void dismissDialog12(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private boolean onLoveItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        confirmDelete(position);
        return false;
    }

    private void onSearchClick(View view) {
        binding.transparentBg.setVisibility(View.VISIBLE);
    }

    /**
     * Returning false keeps the SearchView's default close behaviour after the overlay is hidden.
     */
    private boolean onSearchClose() {
        binding.transparentBg.setVisibility(View.GONE);
        return false;
    }

    /**
     * A tap on the whole row and a tap on a child view both add the movie.
     */
    private void onSearchResultClick(BaseQuickAdapter adapter, View view, int position) {
        addMovie(position);
    }

    private void onSearchResultChildClick(BaseQuickAdapter adapter, View view, int position) {
        addMovie(position);
    }

    /**
     * A null list leaves the local list and the cache untouched but still refreshes the adapter
     * and posts the event. A non-null list replaces loveMovies' contents, and the same list object
     * is stored in the login model, which is then persisted.
     */
    private void updateLoveMovies(List<LoveMovieModel> loveMovieList) {
        try {
            if (loveMovieList != null) {
                loveMovies.clear();
                loveMovies.addAll(loveMovieList);
                //update cache
                if (UserSessionManager.getInstance().getLoginModel() != null) {
                    UserSessionManager.getInstance().getLoginModel().movieLoves = loveMovieList;
                    UserSessionManager.getInstance().persistLoginModel(UserSessionManager.getInstance().getLoginModel());
                }
            }
            loveMovieAdapter.notifyDataSetChanged();
            // Posts a movie CategoryEvent after every add or delete reply, including one with a
            // null list.
            EventBus.getDefault().post(new CategoryEvent(CategoryEvent.Category.MOVIE));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * -----------------------请求回调-----------------------
     */
    class SearchMovieCallback extends SearchMovieRequest {
        @Override
        public void onPostExecute(List<MovieModel> movies) {
            // The results are always cleared first, so a null or empty reply leaves an empty list
            // and the adapter shows empty_view_02.
            searchResults.clear();
            if (movies != null && movies.size() > 0) {
                searchResults.addAll(movies);
            }
            binding.recyclerView2.hideShimmerAdapter();
            searchResultAdapter.notifyDataSetChanged();
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            // On error the previous results stay on screen, and only the shimmer is removed.
            binding.recyclerView2.hideShimmerAdapter();
            ToastUtils.showShort(error.msg);
        }
    }

    class AddLoveMovieCallback extends AddLoveMovieRequest {
        @Override
        public void onPostExecute(List<LoveMovieModel> loveMovieList) {
            ProgressDialogHelper.getInstance().dismiss();
            // The toast appears only for a non-empty list. An empty but non-null list still
            // replaces the saved list.
            if (loveMovieList != null && loveMovieList.size() > 0) {
                ToastUtils.showShort(R.string.add_success);
            }
            updateLoveMovies(loveMovieList);
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            // On error the saved list and the cache are left as they were.
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(error.msg);
        }
    }

    class DeleteMovieCallback extends DeleteMovieRequest {
        @Override
        public void onPostExecute(List<LoveMovieModel> loveMovieList) {
            // Dismiss the progress dialog, toast on any list (deleting the last movie returns an
            // empty one), then refresh the saved list and cache.
            ProgressDialogHelper.getInstance().dismiss();
            if (loveMovieList != null) {
                ToastUtils.showShort(R.string.delete_success);
            }
            updateLoveMovies(loveMovieList);
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(error.msg);
        }
    }
}
