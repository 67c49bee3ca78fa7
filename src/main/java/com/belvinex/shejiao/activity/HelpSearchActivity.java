/*
 * Search screen for help questions: each non-blank change in the search box cancels the running
 * search, shows a shimmer placeholder and starts a new request for the typed text. When a result
 * arrives it replaces the contents of the list. Tapping a result opens the answer screen and
 * closes this one. The field problems holds the rows the adapter shows and the click handler
 * reads, and searchCall holds the most recent request so that the next keystroke can cancel it.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.HelpCategoryProblemAdapter;
import com.belvinex.shejiao.model.HelpProblemModel;
import com.belvinex.shejiao.net.UserHelpSearchRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.HelpSearchBinding;

import okhttp3.Call;

/**
 * 帮助中心搜索
 */
public class HelpSearchActivity extends BaseActivity {
    // views
    HelpSearchBinding binding;
    // data
    List<HelpProblemModel> problems;
    HelpCategoryProblemAdapter adapter;

    /**
     * Latest search request, replaced on every non-blank text change.
     */
    Call searchCall;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HelpSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        // Hides the title and the navigation icon, so the search view and the cancel menu item are
        // the only controls in the bar.
        if (actionBar != null && initToolbar() != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            initToolbar().setNavigationIcon(null);
        }
        // Runs after setContentView because it reaches into the inflated binding.
        resetSearchView();

        initProblemList();
        setupSearchView();
    }

    /**
     * 重置 SearchView 边框
     */
    public void resetSearchView() {
        // If either inner view id is not found, findViewById returns null and the
        // NullPointerException is caught and logged. The search view then keeps its default look.
        try {
            View pView = binding.searchView.findViewById(R.id.search_plate);
            pView.setBackground(null);
            View sView = binding.searchView.findViewById(R.id.submit_area);
            sView.setBackground(null);
            // Expanding and then setting iconified collapses the view to its icon, so the screen
            // opens with the search view in that state.
            binding.searchView.onActionViewExpanded();
            // 折叠为图标
            binding.searchView.setIconified(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cancel_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The cancel item is the way off this screen, since the navigation icon is removed in
        // onCreate.
        if (item.getItemId() == R.id.cancel) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 初始化问题列表
     */
    private void initProblemList() {
        problems = new ArrayList<>();
        setupAdapter();
    }

    private void setupAdapter() {
        adapter = new HelpCategoryProblemAdapter(problems);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onProblemClick);
    }

    private void setupSearchView() {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // Empty or whitespace-only text, such as "   ", only hides the list. No request is
                // sent for it.
                if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    // Cancels a call only if it has started and has not already been cancelled, so
                    // the list cannot be filled by an earlier query.
                    if (searchCall != null
                            && searchCall.isExecuted()
                            && !searchCall.isCanceled()) {
                        searchCall.cancel();
                    }

                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.recyclerView.showShimmerAdapter();
                    // Sends the text untrimmed, so "  faq" is searched with its leading spaces.
                    searchCall = new SearchRequest().request(text);
                }

                // Returning false leaves the search view's default handling in place.
                return false;
            }
        });
    }

    /**
     * 问题被点击时执行
     */
    private void onProblemClick(BaseQuickAdapter quickAdapter, View v, int position) {
        Intent intent = new Intent(this, HelpAnswerActivity.class);
        // The position indexes problems, the list that onPostExecute fills, and the chosen model
        // is passed under the key "problem".
        intent.putExtra("problem", problems.get(position));
        startActivity(intent);
        // Closing the search screen means that going back from the answer does not return here.
        finish();
    }

    /**
     * 搜索
     */
    class SearchRequest extends UserHelpSearchRequest {

        @Override
        public void onPostExecute(List<HelpProblemModel> ps) {
            // Clears the old rows before appending the new ones, so each response replaces the
            // list rather than extending it. The shimmer is hidden only after the data is in
            // place.
            problems.clear();
            adapter.addData(ps);
            binding.recyclerView.hideShimmerAdapter();
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
        }
    }
}
