/*
 * Shows a list of moods and returns the one the user taps to the calling activity. The list comes
 * from the "moods" intent extra. When that is missing or empty, the list is fetched from the
 * network through MoodListLoadRequest. That request fills the same list object the adapter shows
 * and then refreshes the view.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.DynamicMoodAdapter;
import com.belvinex.shejiao.model.DynamicMoodModel;
import com.belvinex.shejiao.net.MoodListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.MoodListBinding;

public class MoodListActivity extends BaseActivity {

    MoodListBinding binding;
    /**
     * The adapter holds this same list object, so clearing and refilling it in the request
     * callback changes what is on screen.
     */
    private List<DynamicMoodModel> moods;
    private DynamicMoodAdapter adapter;

    private void onMoodItemClick(BaseQuickAdapter adapter, View view, int position) {

        Intent intent = new Intent();
        // The position from the adapter indexes this list directly, and the chosen model goes back
        // under "mood" with RESULT_OK.
        intent.putExtra("mood", moods.get(position));
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    private void loadMoods() {
        try {
            // Null when the caller passed no "moods" extra.
            moods = getIntent().getParcelableArrayListExtra("moods");

            // A null or zero-size list triggers the network fetch. An empty list is set up first
            // so that the adapter and the callback share one instance.
            if (moods == null || moods.size() <= 0) {
                // 网络获得
                moods = new ArrayList<>();
                MoodListLoadRequest request = new MoodListLoadRequest();
                request.request();
            }

            adapter = new DynamicMoodAdapter(moods);
            adapter.setOnItemClickListener(this::onMoodItemClick);

            binding.recyclerView.setAdapter(adapter);

        } catch (Exception e) {
            // Any failure while setting up is only printed, and the screen stays without an
            // adapter.
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = MoodListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadMoods();
    }

    /**
     * 获得心情数据
     */
    class MoodListLoadRequest extends MoodListRequest {
        @Override
        public void onPostExecute(List<DynamicMoodModel> list) {

            // A null or empty reply leaves the current list as it is. Otherwise the whole list is
            // replaced and the adapter is told to redraw.
            if (list != null && list.size() > 0) {
                moods.clear();
                moods.addAll(list);

                adapter.notifyDataSetChanged();
            }

        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastUtils.showShort(result.msg);
        }
    }


}
