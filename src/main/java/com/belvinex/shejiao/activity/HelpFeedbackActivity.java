/*
 * Help center home screen. One request loads both the help categories and the frequent problems,
 * which fill two lists. Tapping a category opens HelpCategoryProblemActivity with its id and name.
 * Tapping a problem opens HelpAnswerActivity with that problem. The search bar opens the help
 * search, the feedback button opens a new feedback form, and the menu item opens the user's past
 * feedback.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.HelpCategoryAdapter;
import com.belvinex.shejiao.adapter.HelpProblemAdapter;
import com.belvinex.shejiao.model.HelpCategoryModel;
import com.belvinex.shejiao.model.HelpHomeModel;
import com.belvinex.shejiao.model.HelpProblemModel;
import com.belvinex.shejiao.net.HelpHomeRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.HelpFeedbackBinding;

public class HelpFeedbackActivity extends BaseActivity {

    HelpFeedbackBinding binding;

    HelpCategoryAdapter categoryAdapter;
    HelpProblemAdapter problemAdapter;

    /**
     * These lists back the category and problem adapters. The click handlers read them by
     * position, so they must match the rows shown.
     */
    List<HelpCategoryModel> categories;
    List<HelpProblemModel> problems;

    private void setupCategoryList() {
        categoryAdapter = new HelpCategoryAdapter(categories);
        binding.recyclerView2.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(this::onCategoryClick);
    }

    /**
     * Both lists and both adapters must exist before the request goes out, because its callback
     * clears the lists and adds to the adapters.
     */
    private void initData() {
        categories = new ArrayList<>();
        problems = new ArrayList<>();
        setupProblemList();
        setupCategoryList();

        new HelpFeedbackActivity.HelpHomeRequest2().request();
    }

    private void setupClickListeners() {
        binding.searchLay.setOnClickListener(this::onSearchClick);
        binding.feedback.setOnClickListener(this::onNewFeedbackClick);
    }

    private void onNewFeedbackClick(View v) {
        startActivity(new Intent(this, FeedbackActivity.class));
    }

    private void setupProblemList() {
        problemAdapter = new HelpProblemAdapter(problems);
        binding.recyclerView1.setAdapter(problemAdapter);
        problemAdapter.setOnItemClickListener(this::onProblemClick);
    }

    /**
     * The category's id and name become the "id" and "title" extras that
     * HelpCategoryProblemActivity reads.
     */
    private void onCategoryClick(BaseQuickAdapter adapter, View view, int position) {
        HelpCategoryModel category = categories.get(position);
        Intent intent = new Intent(this, HelpCategoryProblemActivity.class);
        intent.putExtra("id", category.id);
        intent.putExtra("title", category.name);
        startActivity(intent);
    }

    private void onSearchClick(View v) {
        startActivity(new Intent(this, HelpSearchActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HelpFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initData();
        setupClickListeners();
    }

    private void onProblemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, HelpAnswerActivity.class);
        intent.putExtra("problem", problems.get(position));
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.my_feedback_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.my_feedback) {
            startActivity(new Intent(this, MyFeedbackActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Both sections are refilled from a single response. The spinner is hidden only when a
     * non-null response arrives. A null response or an error leaves it showing, and an error also
     * shows its message.
     */
    class HelpHomeRequest2 extends HelpHomeRequest {

        @Override
        public void onPostExecute(HelpHomeModel helpHome) {
            if (helpHome != null) {
                categories.clear();
                categoryAdapter.addData(helpHome.helpCategorys);
                problems.clear();
                problemAdapter.addData(helpHome.helpProblems);
                binding.spinKit.setVisibility(View.GONE);
                binding.contentLay.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ToastUtils.showShort(error.msg);
        }
    }
}
