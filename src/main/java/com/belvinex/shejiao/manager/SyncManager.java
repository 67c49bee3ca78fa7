/*
 * Brings local caches up to date with the server whenever syncAll runs. Reference catalogs (jobs,
 * tags, problems, education, emotions) are fetched only while their disk-cache JSON is missing or
 * empty. Sticker packs, gift store, prices, follows, friends, notify settings and the blacklist
 * are refetched once the time since their stored SharedPreferences timestamp exceeds a configured
 * number of minutes. Each request subclass handles its result in onPostExecute, writing Gson JSON
 * to CacheDiskUtils or rows through the DAOs, and most write their timestamp only after a usable
 * result. Follows, friends and blacklist page through results, keeping the page index and gathered
 * list on this shared instance.
 */
package com.belvinex.shejiao.manager;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.belvinex.shejiao.db.table.BeBlacklistTable;
import com.belvinex.shejiao.db.table.IMContactTable;
import com.belvinex.shejiao.db.table.StickerPacksTable;
import com.belvinex.shejiao.db.table.UsersStickersTable;
import com.belvinex.shejiao.eventbus.PlaceholderEvent;
import com.belvinex.shejiao.model.CoinPriceModel;
import com.belvinex.shejiao.model.CompanyModel;
import com.belvinex.shejiao.model.EduModel;
import com.belvinex.shejiao.model.EmotionModel;
import com.belvinex.shejiao.model.FollowModel;
import com.belvinex.shejiao.model.FriendModel;
import com.belvinex.shejiao.model.GiftStoreModel;
import com.belvinex.shejiao.model.JobCategoryModel;
import com.belvinex.shejiao.model.MemberPriceModel;
import com.belvinex.shejiao.model.MyProblemModel;
import com.belvinex.shejiao.model.UsersNotifySettingModel;
import com.belvinex.shejiao.model.UsersTagCategoryModel;
import com.belvinex.shejiao.net.AllEdusRequest;
import com.belvinex.shejiao.net.AllEmotionsRequest;
import com.belvinex.shejiao.net.AllGiftStoreRequest;
import com.belvinex.shejiao.net.AllJobsRequest;
import com.belvinex.shejiao.net.AllMyProblemListRequest;
import com.belvinex.shejiao.net.AllUsersTagRequest;
import com.belvinex.shejiao.net.BeBlacklistRequest;
import com.belvinex.shejiao.net.CoinPriceListRequest;
import com.belvinex.shejiao.net.CompanyInfoRequest;
import com.belvinex.shejiao.net.FollowListRequest;
import com.belvinex.shejiao.net.FriendListRequest;
import com.belvinex.shejiao.net.IMContactListRequest;
import com.belvinex.shejiao.net.MemberPriceListRequest;
import com.belvinex.shejiao.net.UserStickerRequest;
import com.belvinex.shejiao.net.UsersNotifySettingGetRequest;
import com.belvinex.shejiao.utils.SharedPrefsUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.db.BoxStoreHolder;
import app.db.dao.BlacklistDao;
import app.db.dao.ContactHelper;
import app.db.dao.ConversationHelper;
import app.db.dao.FollowDao;
import app.db.dao.StickerPacksDao;
import app.db.dao.UsersContactDao;
import app.db.dao.UsersStickersDao;

/**
 * 同步数据
 */

public class SyncManager {

    /**
     * Shared instance from getInstance; the paging fields below live on it, and the non-static
     * request classes read and write them.
     */
    private static SyncManager instance;

    /**
     * A follow page that returns this many items or more triggers a request for the next page.
     */
    private final int followPageSize = 20;
    /**
     * Zero-based index of the follow page being requested; reset to 0 each time a follow sync
     * starts.
     */
    private int followPage = 0;
    /**
     * Follows gathered across pages; null until the first follow sync, and while null
     * FollowListSyncRequest ignores every result.
     */
    private List<FollowModel> followItems;

    /**
     * Same chaining threshold as followPageSize, applied to friend pages.
     */
    private final int friendPageSize = 20;
    private int friendPage = 0;
    /**
     * Friends gathered across pages until a short page ends the chain and the list is saved.
     */
    private List<FriendModel> friendItems;

    private final int blacklistPageSize = 20;
    private int blacklistPage = 0;
    /**
     * Users blocking this user, gathered across pages; replaced with a new list at each blacklist
     * sync start.
     */
    private List<BeBlacklistTable> blacklistItems;

    public SyncManager() {

    }

    /**
     * Runs on a new thread, so syncAll returns without waiting. The trim uses a limit of 200, and
     * the event is posted only after the trim returns.
     */
    private void notifySyncCompleteDelayed() {
        try {
            Thread thread = new Thread() {
                @Override
                public void run() {
                    ConversationHelper.trimConversations(200);
                    // Posted from the background thread; subscribers receive it according to their
                    // own EventBus thread mode.
                    EventBus.getDefault().post(new PlaceholderEvent());
                }
            };
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lazily creates the shared instance; synchronized so concurrent first calls all get the same
     * object.
     */
    public synchronized static SyncManager getInstance() {
        if (instance == null) {
            instance = new SyncManager();
        }
        return instance;
    }

    /**
     * 初始化全局数据
     */
    public void syncAll() {
        // All catalog checks share this one try, so an exception in any of them skips every later
        // step. The IfExpired helpers catch their own errors and do not stop the rest.
        try {
            // 所有工作类型
            String jsonString = com.blankj.utilcode.util.CacheDiskUtils.getInstance()
                    .getString("jobs.json");
            // Once a catalog is cached non-empty, syncAll never refetches it. The request classes
            // skip caching empty results, so an empty response is simply asked for again next
            // time.
            if (TextUtils.isEmpty(jsonString)) {
                new JobsSyncRequest().request();
            }

            // 所有兴趣标签
            jsonString = com.blankj.utilcode.util.CacheDiskUtils.getInstance()
                    .getString("tags.json");
            if (TextUtils.isEmpty(jsonString)) {
                new UsersTagSyncRequest().request();
            }

            // 同步所有问题
            jsonString = com.blankj.utilcode.util.CacheDiskUtils.getInstance()
                    .getString("allproblem.json");
            // The key read here must match the one MyProblemSyncRequest writes, or the catalog is
            // refetched on every syncAll.
            if (TextUtils.isEmpty(jsonString)) {
                new MyProblemSyncRequest().request();
            }

            // 同步所有教育信息
            jsonString = com.blankj.utilcode.util.CacheDiskUtils.getInstance()
                    .getString("edus.json");
            if (TextUtils.isEmpty(jsonString)) {
                new EduSyncRequest().request();
            }

            // 同步所有的心情
            jsonString = com.blankj.utilcode.util.CacheDiskUtils.getInstance()
                    .getString("emotions.json");
            if (TextUtils.isEmpty(jsonString)) {
                new EmotionSyncRequest().request();
            }

            // 同步用户订阅贴纸包
            syncUserStickersIfExpired();

            // 同步礼物中的商品
            syncGiftStoreIfExpired();

            // 会员价格表
            syncMemberPriceIfExpired();

            // 虚拟币价格表
            syncCoinPriceIfExpired();

            // 同步关注
            syncFollowsIfExpired();

            // 同步好友列表
            syncFriendsIfExpired();

            // 同步推送通知设置
            syncUsersNotifySettingIfExpired();

            // 同步屏蔽我的用户
            syncBeBlacklistIfExpired();

            // 通知同步完成
            notifySyncCompleteDelayed();

            // 同步公司信息
            new CompanyInfoSyncRequest().request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 同步整个公司信息
     */
    @SuppressLint("StaticFieldLeak")
    static class CompanyInfoSyncRequest extends CompanyInfoRequest {
        @Override
        public void onPostExecute(CompanyModel companyModel) {
            // Company info is requested on every syncAll with no cache check; a null result leaves
            // the previously cached JSON untouched.
            if (companyModel == null) {
                return;
            }
            com.blankj.utilcode.util.CacheDiskUtils.getInstance()
                    .put("company_info.json", new Gson().toJson(companyModel));
        }
    }

    /**
     * 同步所有工作
     */
    @SuppressLint("StaticFieldLeak")
    static class JobsSyncRequest extends AllJobsRequest {
        @Override
        public void onPostExecute(List<JobCategoryModel> items) {
            // Null or empty lists are not written, which keeps jobs.json absent so the next
            // syncAll requests it again.
            if (items == null || items.size() <= 0) {
                return;
            }
            com.blankj.utilcode.util.CacheDiskUtils.getInstance()
                    .put("jobs.json", new Gson().toJson(items));
        }
    }

    /**
     * 同步所有标签
     */
    @SuppressLint("StaticFieldLeak")
    static class UsersTagSyncRequest extends AllUsersTagRequest {
        @Override
        public void onPostExecute(List<UsersTagCategoryModel> items) {
            if (items == null || items.size() <= 0) {
                return;
            }
            com.blankj.utilcode.util.CacheDiskUtils.getInstance()
                    .put("tags.json", new Gson().toJson(items));
        }
    }

    /**
     * 同步所有问题
     */
    @SuppressLint("StaticFieldLeak")
    static class MyProblemSyncRequest extends AllMyProblemListRequest {
        @Override
        public void onPostExecute(List<MyProblemModel> items) {
            if (items == null || items.size() <= 0) {
                return;
            }
            com.blankj.utilcode.util.CacheDiskUtils.getInstance()
                    .put("allproblem.json", new Gson().toJson(items));
        }
    }

    /**
     * 同步所有教育信息
     */
    @SuppressLint("StaticFieldLeak")
    static class EduSyncRequest extends AllEdusRequest {
        @Override
        public void onPostExecute(List<EduModel> items) {
            if (items == null || items.size() <= 0) {
                return;
            }
            com.blankj.utilcode.util.CacheDiskUtils.getInstance()
                    .put("edus.json", new Gson().toJson(items));
        }
    }

    /**
     * 同步所有心情
     */
    @SuppressLint("StaticFieldLeak")
    static class EmotionSyncRequest extends AllEmotionsRequest {
        @Override
        public void onPostExecute(List<EmotionModel> items) {
            if (items == null || items.size() <= 0) {
                return;
            }
            com.blankj.utilcode.util.CacheDiskUtils.getInstance()
                    .put("emotions.json", new Gson().toJson(items));
        }
    }

    /**
     * 同步用户贴纸包
     */
    @SuppressLint("StaticFieldLeak")
    static class UserStickerSyncRequest extends UserStickerRequest {
        @Override
        public void onPostExecute(List<UsersStickersTable> items) {
            try {
                // A null or empty list still reaches the timestamp write below, so it counts as a
                // finished sync for the whole configured interval.
                if (items != null && items.size() > 0) {
                    for (UsersStickersTable item : items) {
                        // 如果用户贴纸包不存在，并且贴纸包中有贴纸，保存
                        if (item.stickerPack != null && !UsersStickersDao.exists(item.stickerPack.id)) {
                            // Packs already stored under their id are skipped, and so are packs
                            // with no stickers; only new, non-empty packs are saved.
                            if (item.stickerPack != null && item.stickerPack.stickers != null && item.stickerPack.stickers.size() > 0) {
                                // 保存到贴纸包
                                BoxStoreHolder.getBoxStore().boxFor(StickerPacksTable.class)
                                        .attach(item.stickerPack);

                                // Attaching the pack to the StickerPacksTable box just above lets
                                // its sticker relation be filled from the fetched stickers list
                                // and saved with it.
                                item.stickerPack.sticker.addAll(item.stickerPack.stickers);

                                StickerPacksDao.save(item.stickerPack);

                                // 关联保存
                                item.stickerPacks.setTarget(item.stickerPack);
                                // The pack is saved first, then linked from the user record
                                // through stickerPacks, and the user record is saved last.
                                UsersStickersDao.save(item);
                            }
                        }
                    }
                }
                // The key carries the logged-in uid, so each account keeps its own sticker sync
                // time. An exception in the loop skips this write, so the sync is retried on the
                // next syncAll.
                SharedPrefsUtils.putLong(LocationManager2.getInstance().getContext(),
                        "syn_sticker_time_" + UserSessionManager.getInstance().getLoginModel().uid, System.currentTimeMillis());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void syncUserStickersIfExpired() {
        try {
            // 间隔时间定时访问
            long lastSyncTime = SharedPrefsUtils.getLong(LocationManager2.getInstance().getContext(), "syn_sticker_time_" + UserSessionManager.getInstance().getLoginModel().uid);
            // The configured interval is in minutes: 30 gives 30 × 60 × 1000 = 1,800,000 ms, so a
            // request goes out only when more than that has passed since the stored time.
            if ((System.currentTimeMillis() - lastSyncTime) > ConfigManager.getInstance().getConfig().getUsersStickePacksSyncTime() * 60L * 1000L) {
                // 同步用户贴纸包
                new UserStickerSyncRequest().request();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 同步会员价格表
     */
    @SuppressLint("StaticFieldLeak")
    static class MemberPriceSyncRequest extends MemberPriceListRequest {
        @Override
        public void onPostExecute(List<MemberPriceModel> items) {
            // The timestamp is written only after caching a non-empty price list, so an empty or
            // failed response keeps the old time and the next syncAll retries.
            if (items == null || items.size() <= 0) {
                return;
            }
            com.blankj.utilcode.util.CacheDiskUtils.getInstance()
                    .put("member_price.json", new Gson().toJson(items));

            // 同步成功，记录时间
            SharedPrefsUtils.putLong(LocationManager2.getInstance().getContext(), "syn_member_price_time", System.currentTimeMillis());
        }
    }

    private void syncMemberPriceIfExpired() {
        try {
            // 间隔时间定时访问
            long lastSyncTime = SharedPrefsUtils.getLong(LocationManager2.getInstance().getContext(), "syn_member_price_time");
            // Same minute-based interval check as the sticker sync, using the
            // syn_member_price_time key that MemberPriceSyncRequest writes.
            if ((System.currentTimeMillis() - lastSyncTime) > ConfigManager.getInstance().getConfig().getMemberPriceSyncTime() * 60L * 1000L) {
                // 同步会员价格表
                new MemberPriceSyncRequest().request();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 同步虚拟币价格表
     */
    @SuppressLint("StaticFieldLeak")
    static class CoinPriceSyncRequest extends CoinPriceListRequest {
        @Override
        public void onPostExecute(List<CoinPriceModel> items) {
            if (items == null || items.size() <= 0) {
                return;
            }
            com.blankj.utilcode.util.CacheDiskUtils.getInstance()
                    .put("coin_price.json", new Gson().toJson(items));

            // 同步成功，记录时间
            SharedPrefsUtils.putLong(LocationManager2.getInstance().getContext(), "syn_coin_price_time", System.currentTimeMillis());
        }
    }

    private void syncCoinPriceIfExpired() {
        try {
            // 间隔时间定时访问
            long lastSyncTime = SharedPrefsUtils.getLong(LocationManager2.getInstance().getContext(), "syn_coin_price_time");
            // Reads syn_coin_price_time, the key CoinPriceSyncRequest writes after a non-empty
            // response.
            if ((System.currentTimeMillis() - lastSyncTime) > ConfigManager.getInstance().getConfig().getCoinPriceSyncTime() * 60L * 1000L) {
                // 同步虚拟币价格表
                new CoinPriceSyncRequest().request();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 同步礼物商店
     */
    @SuppressLint("StaticFieldLeak")
    static class GiftStoreSyncRequest extends AllGiftStoreRequest {
        @Override
        public void onPostExecute(List<GiftStoreModel> items) {
            if (items == null || items.size() <= 0) {
                return;
            }
            com.blankj.utilcode.util.CacheDiskUtils.getInstance()
                    .put("gift_store.json", new Gson().toJson(items));

            // 同步成功，记录时间
            SharedPrefsUtils.putLong(LocationManager2.getInstance().getContext(), "gift_store_syn_time", System.currentTimeMillis());
        }
    }

    private void syncGiftStoreIfExpired() {
        try {
            // 间隔时间定时访问
            long lastSyncTime = SharedPrefsUtils.getLong(LocationManager2.getInstance().getContext(), "gift_store_syn_time");
            // Reads gift_store_syn_time, the same key GiftStoreSyncRequest writes; if the two
            // differed, this check would keep seeing the old time and request on every syncAll.
            if ((System.currentTimeMillis() - lastSyncTime) > ConfigManager.getInstance().getConfig().getGiftStoreSyncTime() * 60L * 1000L) {
                // 同步礼物商店
                new GiftStoreSyncRequest().request();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 同步关注
     */
    private class FollowListSyncRequest extends FollowListRequest {
        @Override
        public void onPostExecute(List<FollowModel> items) {
            try {
                // A null page ends the chain without saving or writing a timestamp, so the whole
                // follow list is fetched again from page 0 on the next expired check.
                if (followItems != null && items != null) {
                    // 追加记录
                    followItems.addAll(items);

                    // 返回记录满一页
                    if (items.size() >= followPageSize) {
                        // Example with 45 follows: pages 0 and 1 return 20 each and chain on, page
                        // 2 returns 5 and the 45 gathered items are saved. With exactly 40, page 2
                        // returns 0 items and ends the chain.
                        followPage++;// 下一页
                        new FollowListSyncRequest().request(followPage, followPageSize);
                    }
                    // 返回记录小于一页，保存
                    else {
                        // 保存记录
                        FollowDao.saveFollows(followItems);

                        // 同步成功时，记录时间
                        SharedPrefsUtils.putLong(LocationManager2.getInstance().getContext(), "follow_sync_time", System.currentTimeMillis());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void syncFollowsIfExpired() {
        try {
            // 间隔时间定时访问
            long lastSyncTime = SharedPrefsUtils.getLong(LocationManager2.getInstance().getContext(), "follow_sync_time");
            if ((System.currentTimeMillis() - lastSyncTime) > ConfigManager.getInstance().getConfig().getFollowSyncTime() * 60L * 1000L) {
                // A fresh list and page 0 must be set before the first request, because every
                // callback appends to followItems and advances followPage.
                followItems = new ArrayList<>();
                followPage = 0;
                // Only page 0 is requested here; later pages are requested from the callback.
                new FollowListSyncRequest().request(followPage, followPageSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 同步屏蔽我的用户
     */
    class BeBlacklistSyncRequest extends BeBlacklistRequest {
        @Override
        public void onPostExecute(List<BeBlacklistTable> items) {
            try {
                // Same chaining as follows: a page of 20 or more asks for the next page, and a
                // shorter one saves everything gathered and records the time.
                if (blacklistItems != null && items != null) {
                    // 追加记录
                    blacklistItems.addAll(items);

                    // 返回记录满一页
                    if (items.size() >= blacklistPageSize) {
                        blacklistPage++;// 下一页
                        new BeBlacklistSyncRequest().request(blacklistPage, blacklistPageSize);
                    }
                    // 返回记录小于一页，保存
                    else {
                        // 保存记录
                        BlacklistDao.saveBlacklists(blacklistItems);

                        // 同步成功时，记录时间
                        SharedPrefsUtils.putLong(LocationManager2.getInstance().getContext(), "be_blacklist_sync_time", System.currentTimeMillis());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void syncBeBlacklistIfExpired() {
        try {
            // 间隔时间定时访问
            long lastSyncTime = SharedPrefsUtils.getLong(LocationManager2.getInstance().getContext(), "be_blacklist_sync_time");
            // Reads be_blacklist_sync_time, which is written only when a blacklist chain reaches
            // its last page.
            if ((System.currentTimeMillis() - lastSyncTime) > ConfigManager.getInstance().getConfig().getBeBlacklistSyncTime() * 60L * 1000L) {
                // 重置集合和页索引
                blacklistItems = new ArrayList<>();
                blacklistPage = 0;
                new BeBlacklistSyncRequest().request(blacklistPage, blacklistPageSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 同步用户推送通知设置
     */
    @SuppressLint("StaticFieldLeak")
    static class UsersNotifySettingSyncRequest extends UsersNotifySettingGetRequest {
        @Override
        public void onPostExecute(UsersNotifySettingModel model) {
            // A null model leaves both the cached settings and the timestamp unchanged, so the
            // next syncAll asks again.
            if (model == null) {
                return;
            }
            com.blankj.utilcode.util.CacheDiskUtils.getInstance()
                    .put("users_notify_setting.json", new Gson().toJson(model));

            // 同步成功，记录时间
            SharedPrefsUtils.putLong(LocationManager2.getInstance().getContext(), "users_notify_setting_syn_time", System.currentTimeMillis());
        }
    }

    private void syncUsersNotifySettingIfExpired() {
        try {
            // 间隔时间定时访问
            long lastSyncTime = SharedPrefsUtils.getLong(LocationManager2.getInstance().getContext(), "users_notify_setting_syn_time");
            if ((System.currentTimeMillis() - lastSyncTime) > ConfigManager.getInstance().getConfig().getUsersNotifySettingSyncTtime() * 60L * 1000L) {
                // 同步用户推送通知设置
                new UsersNotifySettingSyncRequest().request();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 同步好友
     */
    private class FriendListSyncRequest extends FriendListRequest {
        @Override
        public void onPostExecute(List<FriendModel> items) {
            try {
                // When the last page arrives, this chain first marks stored contacts through
                // UsersContactDao and then writes the gathered friends.
                if (friendItems != null && items != null) {
                    // 追加记录
                    friendItems.addAll(items);

                    // 返回记录满一页
                    if (items.size() >= friendPageSize) {
                        friendPage++;// 下一页
                        new FriendListSyncRequest().request(friendPage, friendPageSize);
                    }
                    // 返回记录小于一页，保存
                    else {
                        // Runs before saveAll; in the other order it would also flag the records
                        // just written.
                        UsersContactDao.setAllDeleted(true);
                        // 保存记录
                        UsersContactDao.saveAll(friendItems);

                        // 同步成功时，记录时间
                        SharedPrefsUtils.putLong(LocationManager2.getInstance().getContext(), "users_contact_sync_time", System.currentTimeMillis());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void syncFriendsIfExpired() {
        try {
            // 间隔时间定时访问
            long lastSyncTime = SharedPrefsUtils.getLong(LocationManager2.getInstance().getContext(), "users_contact_sync_time");
            if ((System.currentTimeMillis() - lastSyncTime) > ConfigManager.getInstance().getConfig().getUsersContactSyncTime() * 60L * 1000L) {
                // Resets the list and page index before page 0 is requested, as the callbacks
                // append to friendItems and advance friendPage.
                friendItems = new ArrayList<>();
                friendPage = 0;
                new FriendListSyncRequest().request(friendPage, friendPageSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 同步IM联系人
     */
    @SuppressLint("StaticFieldLeak")
    static class IMContactSyncRequest extends IMContactListRequest {
        @Override
        public void onPostExecute(List<IMContactTable> items) {
            try {
                // A null or empty result saves nothing and posts no event.
                if (items != null && items.size() > 0) {
                    // 保存到联系人
                    ContactHelper.saveContacts(items);

                    // 通知刷新
                    EventBus.getDefault().post(new PlaceholderEvent());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * IM同步联系人
     */
    public void syncIMContacts(List<Integer> uids) {
        // The contacts are not returned here; they arrive in IMContactSyncRequest.onPostExecute,
        // which saves them and posts a PlaceholderEvent.
        new IMContactSyncRequest().request(uids);
    }

}
