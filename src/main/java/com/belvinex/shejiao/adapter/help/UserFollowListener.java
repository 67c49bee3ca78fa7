/*
 * Handles taps on a list of UsersRecommendFollowModel rows. A row tap opens UsersHomeActivity for
 * that row's uid, and a tap on the follow view sends a follow request for it. On success the
 * returned FollowModel is saved through FollowDao and posted as a FollowEvent; on failure the
 * server message is shown in a toast.
 */
package com.belvinex.shejiao.adapter.help;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.UsersHomeActivity;
import com.belvinex.shejiao.eventbus.FollowEvent;
import com.belvinex.shejiao.model.FollowModel;
import com.belvinex.shejiao.model.UsersRecommendFollowModel;
import com.belvinex.shejiao.net.FollowRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.db.dao.FollowDao;

import org.greenrobot.eventbus.EventBus;

public class UserFollowListener implements OnItemChildClickListener, OnItemClickListener {

    private Context context;

    public UserFollowListener(Context context) {
        this.context = context;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        UsersRecommendFollowModel model = (UsersRecommendFollowModel) adapter.getData().get(position);

        int id = view.getId();
        // Only the follow view acts; any other child id is ignored.
        if (id == R.id.follow) {
            new FollowCallback().request(model.uid);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UsersRecommendFollowModel model = (UsersRecommendFollowModel) adapter.getData().get(position);

        Intent intent = new Intent(context, UsersHomeActivity.class);
        intent.putExtra("uid", model.uid);
        context.startActivity(intent);
    }

    /**
     * Static, so it keeps no context; this list is not changed here, and subscribers of
     * FollowEvent update the follow state.
     */
    private static class FollowCallback extends FollowRequest {

        @Override
        public void onPostExecute(FollowModel model) {
            if (model != null) {
                FollowDao.saveFollow(model);
                EventBus.getDefault().post(new FollowEvent(model));
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastUtils.showShort(result.msg);
        }
    }
}
