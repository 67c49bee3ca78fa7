/*
 * Lists the user's feedback entries, and a tap opens the message thread for one entry. The list is
 * fetched once in onCreate by FeedbackListRequest. The result is added through an adapter that is
 * built on the same feedbacks list the click handler reads. When there are no rows, an empty view
 * with a tips text and a hidden button is shown.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.MyFeedbackAdapter;
import com.belvinex.shejiao.model.FeedbackModel;
import com.belvinex.shejiao.net.MyFeedbackListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.MyFeedbackBinding;

public class MyFeedbackActivity extends BaseActivity {

    MyFeedbackBinding binding;
    MyFeedbackAdapter adapter;
    /**
     * The adapter is built on this list, so a click position indexes it directly.
     */
    List<FeedbackModel> feedbacks;

    private View createEmptyView() {

        // The parent is passed only for layout parameters. The adapter decides when to show this
        // view.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        TextView tv1 = emptyView.findViewById(R.id.tv1);
        TextView button = emptyView.findViewById(R.id.button);

        tv1.setText(R.string.empty_tips_12);
        button.setVisibility(View.GONE);

        return emptyView;
    }

    private void setupAdapter() {

        adapter = new MyFeedbackAdapter(feedbacks);
        adapter.setEmptyView(createEmptyView());

        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onFeedbackItemClick);

    }

    private void onFeedbackItemClick(BaseQuickAdapter adapter, View view, int position) {

        Intent intent = new Intent(this, FeedbackMessageActivity.class);
        // Passes the tapped entry's id as "id" so the message screen can load that conversation.
        intent.putExtra("id", feedbacks.get(position).id);
        startActivity(intent);
    }

    private void loadFeedbacks() {

        // A new empty list is made before the adapter, because setupAdapter hands this list to the
        // adapter.
        feedbacks = new ArrayList<>();
        setupAdapter();

        FeedbackListRequest request = new FeedbackListRequest();
        request.request();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = MyFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadFeedbacks();
    }

    class FeedbackListRequest extends MyFeedbackListRequest {

        @Override
        public void onPostExecute(List<FeedbackModel> list) {


            // A null reply changes nothing. An empty reply still runs clear, and the adapter then
            // shows the empty view.
            if (list != null) {
                feedbacks.clear();
                // Goes through the adapter, not the list, so the new rows are also shown.
                adapter.addData(list);
            }

        }

        @Override
        public void onErrorResult(ErrorResult result) {
            // On failure only the server message is shown, and the list stays as it was.
            ToastUtils.showShort(result.msg);
        }
    }
}
