/*
 * Keeps a local copy of the logged-in user's follow list in ObjectBox and answers questions about
 * it. Every saved row gets the logged-in uid as from_uid, and every query filters on that column,
 * so rows saved under one account do not show up in another account's results. The save methods
 * copy FollowModel fields into new FollowTable rows, write them, and then post FollowChangedEvent
 * on the default EventBus. With no login or a uid of 0, each method saves nothing or returns null,
 * 0 or false. Exceptions are swallowed in the same way.
 */
package app.db.dao;

import app.db.BoxStoreHolder;

import com.belvinex.shejiao.db.table.FollowTable;
import com.belvinex.shejiao.db.table.FollowTable_;
import com.belvinex.shejiao.eventbus.FollowChangedEvent;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.FollowModel;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FollowDao {

    // 查询当前用户对目标用户的关注记录
    private static FollowTable findFollow(int toUid) {
        try {
            if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().uid != 0) {
                // findUnique gives null when there is no match and throws when several rows share
                // the same from_uid and to_uid. That exception is caught here and also yields
                // null.
                return BoxStoreHolder.getBoxStore().boxFor(FollowTable.class).query()
                        .equal(FollowTable_.from_uid, UserSessionManager.getInstance().getLoginModel().uid)
                        .equal(FollowTable_.to_uid, toUid)
                        .build()
                        .findUnique();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 统计当前用户关注的总数量
    public static long countFollowing() {
        try {
            if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().uid != 0) {
                // Only rows with isFollow true are counted, so a row kept with isFollow false does
                // not add to the total.
                return BoxStoreHolder.getBoxStore().boxFor(FollowTable.class)
                        .query()
                        .equal(FollowTable_.from_uid, UserSessionManager.getInstance().getLoginModel().uid)
                        .equal(FollowTable_.isFollow, true)
                        .build()
                        .count();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    // 在已关注列表中按昵称搜索
    public static List<FollowTable> searchFollowing(String nickname) {
        try {
            if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().uid != 0) {
                // The match is a case-sensitive substring, so "Li" finds "Lily" but not "lily".
                // The method returns an empty list when nothing matches, but null when no user is
                // logged in or the query fails, so callers must check for null.
                return BoxStoreHolder.getBoxStore().boxFor(FollowTable.class).query()
                        .contains(FollowTable_.nickname, nickname, QueryBuilder.StringOrder.CASE_SENSITIVE)
                        .equal(FollowTable_.isFollow, true)
                        .equal(FollowTable_.from_uid, UserSessionManager.getInstance().getLoginModel().uid)
                        .build()
                        .find();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 判断当前用户是否关注了目标用户
    public static boolean isFollowing(int toUid) {
        boolean isFollowing = false;
        try {
            if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().uid != 0) {
                FollowTable followTable = BoxStoreHolder.getBoxStore().boxFor(FollowTable.class).query()
                        .equal(FollowTable_.from_uid, UserSessionManager.getInstance().getLoginModel().uid)
                        .equal(FollowTable_.to_uid, toUid)
                        .build()
                        .findUnique();
                // A missing row and a row with isFollow false both leave the result false.
                if (followTable != null) {
                    isFollowing = followTable.isFollow;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isFollowing;
    }

    // 批量保存关注列表到本地
    public static void saveFollows(List<FollowModel> followModels) {
        try {
            if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().uid != 0) {
                // A null or empty list skips the write, but the FollowChangedEvent below is still
                // posted as long as a user is logged in.
                if (followModels != null && followModels.size() > 0) {
                    List<FollowTable> followTables = new ArrayList<>();
                    for (FollowModel followModel : followModels) {
                        FollowTable followTable = new FollowTable();
                        // The model's id becomes the row's id, so saving the same follow again
                        // overwrites the earlier row instead of adding a second one.
                        followTable.id = followModel.id;
                        // from_uid always comes from the session, never from the model. to_uid is
                        // taken from the model's uid.
                        followTable.from_uid = UserSessionManager.getInstance().getLoginModel().uid;
                        followTable.to_uid = followModel.uid;
                        followTable.createTime = followModel.createTime;
                        followTable.isFollow = followModel.isFollow;
                        followTable.sex = followModel.sex;
                        followTable.nickname = followModel.nickname;
                        followTable.UType = followModel.UType;
                        followTable.avatarUrl = followModel.avatarUrl;
                        followTable.birthday = followModel.birthday;
                        followTable.signature = followModel.signature;
                        followTable.loginTime = followModel.loginTime;
                        followTables.add(followTable);
                    }
                    // All converted rows are written in one put call after the loop, so a
                    // conversion error in the loop leaves nothing written.
                    BoxStoreHolder.getBoxStore().boxFor(FollowTable.class).put(followTables);
                }
                // Posted after the put so that listeners reading the table see the new rows. If
                // the put throws, the catch skips this post.
                EventBus.getDefault().post(new FollowChangedEvent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 保存单条关注记录
    public static void saveFollow(FollowModel followModel) {
        try {
            if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().uid != 0) {
                // Does the same field copy as saveFollows for a single model. A null model throws
                // inside the try, so nothing is saved and no event is posted.
                FollowTable followTable = new FollowTable();
                followTable.id = followModel.id;
                followTable.from_uid = UserSessionManager.getInstance().getLoginModel().uid;
                followTable.to_uid = followModel.uid;
                followTable.createTime = followModel.createTime;
                followTable.isFollow = followModel.isFollow;
                followTable.sex = followModel.sex;
                followTable.nickname = followModel.nickname;
                followTable.UType = followModel.UType;
                followTable.avatarUrl = followModel.avatarUrl;
                followTable.birthday = followModel.birthday;
                followTable.signature = followModel.signature;
                followTable.loginTime = followModel.loginTime;
                BoxStoreHolder.getBoxStore().boxFor(FollowTable.class).put(followTable);
                // Reached only if the put did not throw, so listeners are told only about writes
                // that happened.
                EventBus.getDefault().post(new FollowChangedEvent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
