/*
 * Lists the help problems of one category and opens the answer screen for a tapped problem. The
 * category comes from the "id" extra, with its name in "title". The adapter is built on an empty
 * list and a ProblemsRequest for the id is sent. Its result replaces the list content and swaps
 * the loading spinner for the content layout.
 */
package com.belvinex.shejiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.HelpCategoryProblemAdapter;
import com.belvinex.shejiao.model.HelpProblemModel;
import com.belvinex.shejiao.net.ProblemsListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

import app.ui.binding.HelpProblemBinding;

public class HelpCategoryProblemActivity extends BaseActivity {

    HelpProblemBinding binding;

    HelpCategoryProblemAdapter problemAdapter;

    List<HelpProblemModel> problems;

    private void setupRecyclerView() {
        problemAdapter = new HelpCategoryProblemAdapter(problems);
        binding.recyclerView.setAdapter(problemAdapter);
        problemAdapter.setOnItemClickListener(this::onProblemClick);
    }

    private void initData() {
        // A missing id falls back to 0. The title is applied to the action bar only when it is
        // non-empty and an action bar exists.
        int id = getIntent().getIntExtra("id", 0);
        String title = getIntent().getStringExtra("title");
        if (!StringUtils.isEmpty(title) && getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
        problems = new ArrayList<>();
        setupRecyclerView();

        new ProblemsRequest().request(id);
    }

    /**
     * The problem at the tapped position is passed to HelpAnswerActivity as its "problem" extra.
     */
    private void onProblemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, HelpAnswerActivity.class);
        intent.putExtra("problem", problems.get(position));
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HelpProblemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initData();
    }

    class ProblemsRequest extends ProblemsListRequest {
        @Override
        public void onPostExecute(List<HelpProblemModel> problemModelList) {
            if (problemModelList != null) {
                problems.clear();
                problemAdapter.addData(problemModelList);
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
