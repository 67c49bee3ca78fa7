/*
 * Lists the questions the user has not answered yet and opens the answer editor for the one
 * tapped. The full list comes from JSON cached on disk. It is filtered against the answers in the
 * session login model and only then handed to the adapter. A successful edit closes this screen.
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
import com.belvinex.shejiao.adapter.MyProblemSelectAdapter;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.MyAnswerModel;
import com.belvinex.shejiao.model.MyProblemModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.ui.binding.MyProblemSelBinding;

// 选择问题
public class MyProblemSelActivity extends BaseActivity {
    /**
     * Checked in onActivityResult to recognize the answer editor's result.
     */
    public static final int REQUEST_CODE_EDIT_ANSWER = 101;

    MyProblemSelBinding binding;
    /**
     * Filled by loadProblems before the adapter is built, and its indices are the adapter
     * positions that onProblemClick uses.
     */
    List<MyProblemModel> problems;
    MyProblemSelectAdapter adapter;

    private void setupAdapter() {
        adapter = new MyProblemSelectAdapter(problems);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // 点击编辑问题
            onProblemClick(baseQuickAdapter, view, i);
        });
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 加载所有用户问题列表
     */
    private void loadProblems() {
        // Any exception, such as malformed JSON, is printed and setupAdapter is skipped, so the
        // list then has no adapter.
        try {
            problems = new ArrayList<>();
            // A missing or empty cache entry leaves problems empty, but the adapter is still set.
            String sBuilder = CacheDiskUtils.getInstance().getString("allproblem.json");
            if (!TextUtils.isEmpty(sBuilder)) {
                Gson gson = new Gson();
                Type classType = new TypeToken<List<MyProblemModel>>() {
                }.getType();
                // The parsed list may be null, and the checks below allow for that.
                List<MyProblemModel> allProblems = gson.fromJson(sBuilder, classType);

                // 获取回答过的问题
                List<MyAnswerModel> myAnswers = null;
                if (UserSessionManager.getInstance().getLoginModel() != null) {
                    myAnswers = UserSessionManager.getInstance().getLoginModel().myAnswers;
                }
                // With no answers, every cached question is kept. Example: questions 1, 2 and 3
                // with an answer to question 2 leave 1 and 3.
                if (myAnswers != null && myAnswers.size() > 0) {
                    if (allProblems != null && allProblems.size() > 0) {
                        // 过滤掉已经回答过的问题
                        // 如果在“已回答的问题”中找不到，则保留“所有问题”中的问题
                        for (MyProblemModel problem : allProblems) {
                            boolean hasAnswer = false;
                            for (MyAnswerModel answerModel : myAnswers) {
                                // A question counts as answered when any answer's problem has the
                                // same id.
                                if (answerModel.myProblem.id == problem.id) {
                                    hasAnswer = true;
                                    break;
                                }
                            }
                            if (!hasAnswer) {
                                problems.add(problem);
                            }
                        }
                    }

                } else {
                    // 全部问题默认都是没有回答过的
                    if (allProblems != null && allProblems.size() > 0) {
                        problems.addAll(allProblems);
                    }
                }
            }

            // 加载完数据之后手动调用初始适配器
            setupAdapter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onProblemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, EditMyAnswerActivity.class);
        // position indexes problems directly, because the adapter was built from this same list.
        intent.putExtra("my_problem", problems.get(position));
        startActivityForResult(intent, REQUEST_CODE_EDIT_ANSWER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result closes the screen, and cancelling the editor returns to the list.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_EDIT_ANSWER) {
            // 提交答案成功，关闭当前页面
            try {
                this.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyProblemSelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Called after setContentView, because setupAdapter uses binding.recyclerView.
        loadProblems();
    }
}
