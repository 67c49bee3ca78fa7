/*
 * Edits the user's answer to a question passed as "my_problem", pre-filled from "answer_content",
 * with a counter of characters left out of 100. Save sends the trimmed text with the question id.
 * A non-empty reply replaces the session's answer list, is saved, and is announced by an ANSWER
 * event before the screen returns RESULT_OK and closes. A failed request shows its message and
 * keeps the screen open.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;

import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.eventbus.CategoryEvent;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.MyAnswerModel;
import com.belvinex.shejiao.model.MyProblemModel;
import com.belvinex.shejiao.net.AddMyAnswerRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.List;

import app.ui.binding.EditMyAnswerBinding;

// 编辑我的回答
public class EditMyAnswerActivity extends BaseActivity {
    // 我的回答内容
    String answerContent;

    // 问题
    MyProblemModel myProblem;

    /**
     * Used only for the counter, as 100 minus the current length: 37 characters show 63.
     */
    private final int maxLength = 100; // 回答编辑的最大字数

    EditMyAnswerBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = EditMyAnswerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadIntentData();

        setupCounter();
    }

    // 设置输入的字数
    private void setupCounter() {
        // Recomputes the counter from the whole text on every change.
        binding.answer.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.answer.getText() != null) {
                    binding.inputLength.setText(String.valueOf(maxLength - binding.answer.getText().toString().length()));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // 加载传递过来的数据（我的问题、回答的内容）
    private void loadIntentData() {
        // Both extras may be missing. Then the question stays blank and the answer starts empty.
        answerContent = getIntent().getStringExtra("answer_content");
        myProblem = getIntent().getParcelableExtra("my_problem");

        if (myProblem != null) {
            binding.problem.setText(myProblem.content);

        }

        if (!TextUtils.isEmpty(answerContent)) {
            // Places the cursor after the pre-filled text.
            binding.answer.setText(answerContent);

            // 设置光标位置
            binding.answer.setSelection(answerContent.length());
        }

        // Sets the first counter value; the text watcher is added later, in setupCounter, so
        // setText above did not update it.
        if (binding.answer.getText() != null) {
            binding.inputLength.setText(String.valueOf(maxLength - binding.answer.getText().toString().length()));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            // 保存回答内容
            String ans = null;
            // Trims the text, so an answer of only spaces counts as empty and shows the hint.
            if (binding.answer.getText() != null) {
                ans = binding.answer.getText().toString().trim();
            }

            if (!TextUtils.isEmpty(ans)) {
                // Sends the question id with the answer.
                new SaveAnswerTask().request(myProblem.id, ans);
            } else {
                ToastUtils.showShort(R.string.input_answer_tips);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // 保存我的回答
    class SaveAnswerTask extends AddMyAnswerRequest {
        @Override
        public void onPostExecute(List<MyAnswerModel> answers) {
            // An empty or null reply leaves the screen open with no message.
            if (answers != null && answers.size() > 0) {
                // 更新session中的数据
                UserSessionManager.getInstance().getLoginModel().myAnswers = answers;
                // Writes the updated login model back so the new answers last beyond this screen.
                UserSessionManager.getInstance().persistLoginModel(UserSessionManager.getInstance().getLoginModel());

                // 发送回答已更新的事件
                org.greenrobot.eventbus.EventBus.getDefault().post(new CategoryEvent(CategoryEvent.Category.ANSWER));

                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            // Shows the server message, and the text stays for another try.
            ToastUtils.showShort(result.msg);
        }
    }
}
