/*
 * Lets the user search books as they type and keep a personal list of loved books, switching
 * between two lists on one screen. The search view is built in onCreateOptionsMenu and drives
 * onQueryTextChange, which starts a SearchBooksRequest; its callback fills searchResults, shown in
 * recyclerView2, while an empty query brings back recyclerView1 with the loved list. Tapping a
 * result sends an add request, and confirming a long-press dialog sends a delete request. Both
 * callbacks hand the returned list to refreshLoveBooks, which replaces loveBooks, writes it into
 * the session's login model, persists it and posts a CategoryEvent. transparentBg is an overlay
 * shown when the search icon is tapped and hidden whenever the search view collapses or results
 * appear.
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

import app.ui.binding.SearchAddBooksBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.LoveBooksAdapter;
import com.belvinex.shejiao.adapter.SearchBooksAdapter;
import com.belvinex.shejiao.dialog.DialogUtils;
import com.belvinex.shejiao.eventbus.CategoryEvent;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.BooksModel;
import com.belvinex.shejiao.model.LoveBooksModel;
import com.belvinex.shejiao.net.AddLoveBooksRequest;
import com.belvinex.shejiao.net.DeleteBooksRequest;
import com.belvinex.shejiao.net.SearchBooksRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.widget.utils.ProgressDialogHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SearchAddBooksActivity extends BaseActivity
        implements SearchView.OnQueryTextListener {
    /**
     * Set in onCreate before any listener is registered; every view access in this class goes
     * through it.
     */
    SearchAddBooksBinding binding;
    /**
     * Stays null until onCreateOptionsMenu runs setupSearchView, so handlers that can fire earlier
     * (keyboard, overlay, item clicks) check it for null.
     */
    private SearchView searchView;

    /**
     * Backing list of searchBooksAdapter, changed in place with clear and addAll so the adapter
     * keeps seeing the same object; assigning a new list would detach it from the adapter.
     */
    private List<BooksModel> searchResults;
    /**
     * Given to both adapters at construction, so refreshLoveBooks edits this object in place
     * rather than replacing it.
     */
    private List<LoveBooksModel> loveBooks;
    private LoveBooksAdapter loveBooksAdapter;

    private SearchBooksAdapter searchBooksAdapter;

    /**
     * The most recent search request; it is replaced on each non-empty text change and cancelled
     * before replacement and in onDestroy.
     */
    private Call searchCall;

    @Override
    public void onBackPressed() {
        // searchView is assigned in setupSearchView from onCreateOptionsMenu. While isIconified() is
        // false, back calls onActionViewCollapsed() and hides the overlay instead of leaving the screen.
        if (!searchView.isIconified()) {
            searchView.onActionViewCollapsed();
            binding.transparentBg.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SearchAddBooksBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initData();
        setupListeners();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps a response that arrives late from reaching the views of a finished
        // screen.
        if (searchCall != null && !searchCall.isCanceled()) {
            searchCall.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_view, menu);
        MenuItem searchItem = menu.findItem(R.id.search);
        setupSearchView(searchItem);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow mirrors onBackPressed: an expanded search is collapsed first, and
        // only an iconified one closes the screen.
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
    public boolean onQueryTextChange(String newText) {
        if (!TextUtils.isEmpty(newText)) {
            // Only a call that has started and is still live is cancelled; typing "ab" after "a"
            // leaves just the "ab" request running.
            if (searchCall != null && searchCall.isExecuted() && !searchCall.isCanceled()) {
                searchCall.cancel();
            }
            // The shimmer placeholder stays until SearchBooksCallback hides it, on either success
            // or error.
            binding.recyclerView2.showShimmerAdapter();
            searchCall = new SearchBooksCallback().request(newText);
            // On the first non-empty text the loved list and overlay give way to the results list;
            // later keystrokes find recyclerView2 already visible and skip the switch.
            if (binding.recyclerView2.getVisibility() == View.GONE) {
                binding.recyclerView1.setVisibility(View.GONE);
                binding.recyclerView2.setVisibility(View.VISIBLE);
                binding.transparentBg.setVisibility(View.GONE);
            }
        } else {
            // Clearing the text empties the results and returns to the loved list, with the
            // overlay shown again because the search view is still expanded.
            searchResults.clear();
            searchBooksAdapter.notifyDataSetChanged();
            if (binding.recyclerView2.getVisibility() == View.VISIBLE) {
                binding.recyclerView1.setVisibility(View.VISIBLE);
                binding.recyclerView2.setVisibility(View.GONE);
                binding.transparentBg.setVisibility(View.VISIBLE);
            }
        }
        // Returning false leaves the SearchView's own handling of the change in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit does nothing extra, since a search already runs on every text change.
        return false;
    }

    class SearchBooksCallback extends SearchBooksRequest {
        @Override
        public void onPostExecute(List<BooksModel> results) {
            // Clearing first means a null or empty result leaves the list empty, so the adapter's
            // empty_view_02 shows instead of the previous query's books.
            searchResults.clear();
            if (results != null && results.size() > 0) {
                searchResults.addAll(results);
            }
            binding.recyclerView2.hideShimmerAdapter();
            searchBooksAdapter.notifyDataSetChanged();
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            binding.recyclerView2.hideShimmerAdapter();
            ToastUtils.showShort(error.msg);
        }
    }

    /**
     * A toast is shown only for a non-empty list, but refreshLoveBooks is called either way; a
     * null list leaves loveBooks and the session untouched.
     */
    class AddBooksCallback extends AddLoveBooksRequest {
        @Override
        public void onPostExecute(List<LoveBooksModel> booksLoves) {
            ProgressDialogHelper.getInstance().dismiss();
            if (booksLoves != null && booksLoves.size() > 0) {
                ToastUtils.showShort(R.string.add_success);
            }
            refreshLoveBooks(booksLoves);
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(error.msg);
        }
    }

    /**
     * The lists are created before the adapters because both adapters receive them at
     * construction.
     */
    private void initData() {
        searchResults = new ArrayList<>();
        loveBooks = new ArrayList<>();
        setupLoveBooks();
        setupSearchAdapter();
    }

    private void setupListeners() {
        binding.recyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change in scroll state of the results list hides the soft keyboard so the
                // results are not covered.
                if (KeyboardUtils.isSoftInputVisible(SearchAddBooksActivity.this)) {
                    KeyboardUtils.hideSoftInput(searchView);
                }
            }
        });

        // The listener receives the keyboard height, and onKeyboardStateChanged acts only when it
        // drops to zero.
        KeyboardUtils.registerSoftInputChangedListener(this, this::onKeyboardStateChanged);

        binding.transparentBg.setOnClickListener(this::onSearchPlateClick);
    }

    private void setupSearchAdapter() {
        searchBooksAdapter = new SearchBooksAdapter(searchResults, loveBooks);
        searchBooksAdapter.setOnItemClickListener(this::onSearchItemClick);
        // Child-view clicks in a result row go to the same add path as a tap on the whole row.
        searchBooksAdapter.setOnItemChildClickListener(this::onLoveItemClick);

        binding.recyclerView2.setAdapter(searchBooksAdapter);

        searchBooksAdapter.setEmptyView(R.layout.empty_view_02);
    }

    /**
     * Seeds loveBooks from the session's login model; with no login model or an empty list the
     * adapter starts empty and shows the view from createEmptyView.
     */
    private void setupLoveBooks() {
        try {
            List<LoveBooksModel> tempList;
            if (UserSessionManager.getInstance().getLoginModel() != null) {
                tempList = UserSessionManager.getInstance().getLoginModel().booksLoves;
            } else {
                tempList = null;
            }
            if (tempList != null && tempList.size() > 0) {
                loveBooks.addAll(tempList);
            }

            loveBooksAdapter = new LoveBooksAdapter(loveBooks);
            loveBooksAdapter.setEmptyView(createEmptyView());
            loveBooksAdapter.setOnItemLongClickListener(this::onLoveItemLongClick);
            binding.recyclerView1.setAdapter(loveBooksAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private View createEmptyView() {

        // The parent is passed only so layout params resolve; attachToRoot is false because the
        // adapter places the view itself.
        View child = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView1.getParent(), false);

        TextView tv1 = child.findViewById(R.id.tv1);
        tv1.setText(R.string.empty_add_books_tips);

        Button btn = child.findViewById(R.id.button);
        // The empty state's button opens the search view directly.
        btn.setOnClickListener(this::expandSearch);

        return child;
    }

    private void expandSearch(View view) {
        searchView.setIconifiedByDefault(true);
        // setIconified(false) expands the view, and the focus requests that follow put the cursor
        // in its text field.
        searchView.setIconified(false);
        searchView.setFocusable(true);
        searchView.requestFocus();
        searchView.requestFocusFromTouch();
    }

    /**
     * Also runs on a null list: loveBooks and the session stay as they were, but the adapter is
     * still notified and the event still posted.
     */
    private void refreshLoveBooks(List<LoveBooksModel> loveBooksList) {
        try {
            if (loveBooksList != null) {
                loveBooks.clear();
                loveBooks.addAll(loveBooksList);
                if (UserSessionManager.getInstance().getLoginModel() != null) {
                    // The session keeps the list object returned by the request, not loveBooks,
                    // and it is persisted right away so the stored login model matches the screen.
                    UserSessionManager.getInstance().getLoginModel().booksLoves = loveBooksList;
                    UserSessionManager.getInstance().persistLoginModel(UserSessionManager.getInstance().getLoginModel());
                }
            }

            loveBooksAdapter.notifyDataSetChanged();

            // 事件总线：通知书籍分类已更新
            org.greenrobot.eventbus.EventBus.getDefault().post(new CategoryEvent(CategoryEvent.Category.BOOKS));
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * h is the keyboard height. When the keyboard closes while search is expanded, focus is
     * cleared; the view also collapses only if the overlay is showing, so a visible results list
     * stays open.
     */
    private void onKeyboardStateChanged(int h) {
        if (h == 0) {
            if (searchView != null && !searchView.isIconified()) {
                searchView.clearFocus();
                if (binding.transparentBg.getVisibility() == View.VISIBLE) {
                    searchView.onActionViewCollapsed();
                    binding.transparentBg.setVisibility(View.GONE);
                }
            }
        }
    }

    private void setupSearchView(MenuItem searchItem) {
        try {
            searchView = (SearchView) searchItem.getActionView();
            searchView.setQueryHint(getString(R.string.search_books));
            // search_plate and submit_area are the SearchView's internal containers; their
            // backgrounds are removed.
            searchView.findViewById(R.id.search_plate).setBackground(null);
            searchView.findViewById(R.id.submit_area).setBackground(null);

            searchView.onActionViewExpanded();
            searchView.setIconified(true); // 只显示图标按钮

            // The margins of the internal edit frame are set to zero on both sides.
            LinearLayout searchEditFrame = searchView.findViewById(R.id.search_edit_frame);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) searchEditFrame.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            searchEditFrame.setLayoutParams(layoutParams);

            // This activity receives every text change; setOnSearchClickListener fires when the
            // icon is tapped to expand.
            searchView.setOnQueryTextListener(this);
            searchView.setOnSearchClickListener(this::onSearchClick);
            searchView.setOnCloseListener(this::onSearchClose);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSearchPlateClick(View view) {
        if (searchView != null && !searchView.isIconified()) {
            searchView.onActionViewCollapsed();
            binding.transparentBg.setVisibility(View.GONE);
        }
    }

    private void onSearchClick(View view) {
        // Tapping the search icon shows the overlay over the loved list until text is typed.
        binding.transparentBg.setVisibility(View.VISIBLE);
    }

    private boolean onSearchClose() {
        binding.transparentBg.setVisibility(View.GONE);
        // Returning false lets the SearchView go on with its default close behaviour.
        return false;
    }

    private void onSearchItemClick(BaseQuickAdapter adapter, View view, int position) {
        addBook(position);
    }

    /**
     * Uses the same addBook path as a row tap, so position is again read from searchResults.
     */
    private void onLoveItemClick(BaseQuickAdapter adapter, View view, int position) {
        addBook(position);
    }

    private boolean onLoveItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        confirmDelete(position);
        // Returning false reports the long click as not consumed.
        return false;
    }

    private void addBook(int position) {
        // The progress dialog opened here is dismissed by AddBooksCallback on both success and
        // error.
        ProgressDialogHelper.getInstance().showMessageRes(SearchAddBooksActivity.this, R.string.dialog_request_submit);
        BooksModel books = searchResults.get(position);
        new AddBooksCallback().request(books.id);
        // After the request is sent, an expanded search collapses and the overlay is hidden, which
        // brings the user back to the loved list.
        if (searchView != null && !searchView.isIconified()) {
            searchView.onActionViewCollapsed();
            binding.transparentBg.setVisibility(View.GONE);
        }
    }

    private void confirmDelete(int position) {
        DialogUtils.showRedTwoButtonResDialog(
                SearchAddBooksActivity.this,
                R.string.tips,
                R.string.tips_delete_data,
                R.string.ok,
                (DialogInterface dialog, int which) -> {
                    ProgressDialogHelper.getInstance().showMessageRes(SearchAddBooksActivity.this, R.string.dialog_request_submit);
                    // position is captured when the dialog opens, but loveBooks is read only when
                    // OK is pressed, so the id comes from the list as it is at that moment.
                    new DeleteBooksCallback().request(loveBooks.get(position).id);
                    dialog.dismiss();
                },
                R.string.cancel,
                (DialogInterface dialog, int which) -> dialog.dismiss()
        );
    }

    /**
     * Unlike adding, any non-null list counts as success here: deleting the last book returns an
     * empty list, the toast still shows, and refreshLoveBooks empties loveBooks so the empty view
     * appears.
     */
    class DeleteBooksCallback extends DeleteBooksRequest {
        @Override
        public void onPostExecute(List<LoveBooksModel> booksLoves) {
            ProgressDialogHelper.getInstance().dismiss();
            if (booksLoves != null) {
                ToastUtils.showShort(R.string.delete_success);
            }
            refreshLoveBooks(booksLoves);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(errorResult.msg);
        }
    }
}
