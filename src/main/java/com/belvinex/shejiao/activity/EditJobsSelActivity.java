/*
 * Two-pane job picker. It reads job categories from the disk cache entry "jobs.json" and parses
 * them with Gson. The left list shows categories and the right list shows the jobs of the chosen
 * category, starting with the first. The jobs list is refilled in place on each category click.
 * Clicking a job returns it as the "job" extra and closes the screen. If the cache is empty or
 * parses to no categories, neither list is set up.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.JobAdapter;
import com.belvinex.shejiao.adapter.JobCategoryAdapter;
import com.belvinex.shejiao.model.JobCategoryModel;
import com.belvinex.shejiao.model.JobModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.ui.binding.EditJobsSelBinding;

// 可选择的职位列表
public class EditJobsSelActivity extends BaseActivity {

    // 职位大类列表
    List<JobCategoryModel> categories;
    // 职位列表
    List<JobModel> jobs;

    JobAdapter jobAdapter;
    JobCategoryAdapter categoryAdapter;

    EditJobsSelBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = EditJobsSelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadJobsData();
    }

    // 读取jobs.json文件内容，得到所有的职业列表
    private void loadJobsData() {
        try {
            // Created before parsing so setupJobList has a list to fill.
            jobs = new ArrayList<>();

            // An empty or missing entry leaves categories null and the screen empty.
            String c = CacheDiskUtils.getInstance().getString("jobs.json");
            if (!TextUtils.isEmpty(c)) {
                Type type = new TypeToken<List<JobCategoryModel>>() {
                }.getType();
                categories = new Gson().fromJson(c, type);
            }

            // Categories are set up first, then the jobs of category 0.
            if (categories != null && categories.size() > 0) {
                setupCategoryList();

                setupJobList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 设置职位详情列表
    private void setupJobList() {
        try {
            jobs.clear();
            // The right pane starts with the first category's jobs.
            jobs.addAll(categories.get(0).jobs);

            jobAdapter = new JobAdapter(jobs);
            jobAdapter.setOnItemClickListener(this::onJobClick);

            binding.itemDetailList.setAdapter(jobAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 设置职位大类列表
    private void setupCategoryList() {
        try {
            categoryAdapter = new JobCategoryAdapter(categories);
            categoryAdapter.setOnItemClickListener(this::onCategoryClick);

            binding.itemList.setAdapter(categoryAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 职位大类列表项点击事件
    private void onCategoryClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Marks the chosen category and refills the same jobs list the adapter holds, so notify is
        // enough and the adapter is not rebuilt.
        categoryAdapter.setSelectedPosition(position);

        jobs.clear();
        jobs.addAll(categories.get(position).jobs);
        jobAdapter.notifyDataSetChanged();
    }

    // 工作详情列表项点击事件
    private void onJobClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent();
        // position indexes jobs, which holds the current category's jobs.
        intent.putExtra("job", jobs.get(position));
        setResult(RESULT_OK, intent);

        finish();
    }
}
