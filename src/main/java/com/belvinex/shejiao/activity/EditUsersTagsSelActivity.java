/*
 * Lets the user choose profile tags from a category list read from the disk cache, then saves the
 * selection to the server. Tags the logged-in user already has are marked selected before the list
 * is shown. The save menu item collects every selected tag and sends the list. A progress dialog
 * is shown when the request starts, and both reply callbacks dismiss it. On success the returned
 * tags replace the session's tags and are persisted, a TAGS CategoryEvent is posted and the screen
 * closes.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.UsersTagCategoryAdapter;
import com.belvinex.shejiao.eventbus.CategoryEvent;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.UsersTagCategoryModel;
import com.belvinex.shejiao.model.UsersTagModel;
import com.belvinex.shejiao.net.AddUsersTagRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.widget.utils.ProgressDialogHelper;

import app.ui.binding.EditUsersTagsSelBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class EditUsersTagsSelActivity extends BaseActivity {
    EditUsersTagsSelBinding binding;
    /**
     * Filled only from the cached "tags.json". It stays null when the cache is empty, so no
     * adapter is set and Save falls through to the default menu handling.
     */
    List<UsersTagCategoryModel> tagCategories;
    UsersTagCategoryAdapter adapter;

    private void loadTags() {
        String json = CacheDiskUtils.getInstance().getString("tags.json");
        if (!TextUtils.isEmpty(json)) {
            // The TypeToken keeps the generic element type, so Gson builds UsersTagCategoryModel
            // objects rather than plain maps.
            Type type = new TypeToken<List<UsersTagCategoryModel>>() {
            }.getType();
            tagCategories = new Gson().fromJson(json, type);
        }

        this.bindTagList();
    }

    private void bindTagList() {
        try {
            if (tagCategories != null && tagCategories.size() > 0) {
                // With no login model or no tags, an empty list is used, so nothing is
                // preselected.
                List<UsersTagModel> usersTagList = UserSessionManager.getInstance().getLoginModel() == null || UserSessionManager.getInstance().getLoginModel().usersTags == null
                        ? new ArrayList<>()
                        : UserSessionManager.getInstance().getLoginModel().usersTags;
                for (UsersTagCategoryModel temp : tagCategories) {
                    List<UsersTagModel> tmpTagList = temp.usersTags;
                    if (tmpTagList != null) {
                        for (UsersTagModel tag : usersTagList) {
                            for (UsersTagModel model : tmpTagList) {
                                // Each of the user's tags is compared with every tag in the
                                // category by id. isSel is only ever set to true here, never
                                // cleared.
                                if (tag.id == model.id) {
                                    model.isSel = true;
                                }
                            }
                        }
                    }
                }
                // The adapter is built after marking, so the first display already shows the
                // current selection.
                adapter = new UsersTagCategoryAdapter(tagCategories);
                binding.recyclerView.setAdapter(adapter);
            }
        } catch (Exception e) {
            // Any failure while marking or binding is only logged, and the list may be left
            // without an adapter.
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditUsersTagsSelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadTags();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.save_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            if (item.getItemId() == R.id.save) {
                if (tagCategories != null && tagCategories.size() > 0) {
                    List<UsersTagModel> usersTags = new ArrayList<>();
                    // Categories with a null tag list are skipped. An empty selection is still
                    // sent. Example: category A with tags 1 (selected) and 2, and category B with
                    // tag 3 (selected), sends [1, 3].
                    for (UsersTagCategoryModel categoryModel : tagCategories) {
                        if (categoryModel.usersTags == null) continue;
                        for (UsersTagModel model : categoryModel.usersTags) {
                            if (model.isSel) usersTags.add(model);
                        }
                    }
                    new TagsSaveRequest().request(usersTags);
                    // Returning true consumes the Save item. Other items, or Save with no
                    // categories, go to the default handling.
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onOptionsItemSelected(item);
    }

    class TagsSaveRequest extends AddUsersTagRequest {
        @Override
        public void onPostExecute(final List<UsersTagModel> tagModels) {
            ProgressDialogHelper.getInstance().dismiss();
            // A null reply counts as a failure: a generic error toast is shown and the screen
            // stays open.
            if (tagModels != null) {
                // The session is updated and saved only when someone is logged in. The event is
                // posted and the screen closes either way.
                if (UserSessionManager.getInstance().getLoginModel() != null) {
                    UserSessionManager.getInstance().getLoginModel().usersTags = tagModels;
                    //本地化
                    UserSessionManager.getInstance().persistLoginModel(UserSessionManager.getInstance().getLoginModel());
                }
                // 触发notification
                EventBus.getDefault().post(new CategoryEvent(CategoryEvent.Category.TAGS));
                EditUsersTagsSelActivity.this.finish();
            } else {
                ToastUtils.showShort(R.string.request_error);
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ProgressDialogHelper.getInstance().dismiss();
            // The server's error message is shown and the screen stays open so the user can retry.
            ToastUtils.showShort(errorResult.msg);
        }

        @Override
        public Call request(List<UsersTagModel> usersTagModelArrayList) {
            // The dialog is shown before sending because both onPostExecute and onErrorResult
            // dismiss it.
            ProgressDialogHelper.getInstance().showMessageRes(EditUsersTagsSelActivity.this, R.string.dialog_request_submit);
            return super.request(usersTagModelArrayList);
        }
    }
}
