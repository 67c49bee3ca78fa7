/*
 * Applies server command messages from IM to local state. Each MsgData in a batch is dispatched on
 * its commandData.command string. Most handlers parse the content JSON with Gson and save it
 * through a DAO, or update the cached login counts. IMSG_DELETE removes a stored message, and the
 * pay and user commands trigger wallet or login-session refresh requests. Unknown commands are
 * skipped.
 */
package com.belvinex.shejiao.im;

import android.text.TextUtils;

import app.db.dao.BlacklistDao;
import app.db.dao.ConversationHelper;
import app.db.dao.ConversationLineDao;
import app.db.dao.MessageDao;
import app.db.dao.UsersContactDao;

import com.google.gson.Gson;
import com.belvinex.shejiao.db.table.BeBlacklistTable;
import com.belvinex.shejiao.db.table.IMConversationLineTable;
import com.belvinex.shejiao.db.table.IMessageTable;
import com.belvinex.shejiao.eventbus.PlaceholderEvent;
import com.belvinex.shejiao.eventbus.FansPraiseChangeEvent;
import com.belvinex.shejiao.eventbus.StringValueEvent;
import com.belvinex.shejiao.im.bean.MsgData;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.FansPraiseCommendModel;
import com.belvinex.shejiao.model.FriendModel;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.model.WalletModel;
import com.belvinex.shejiao.net.LoginSessionRequest;
import com.belvinex.shejiao.net.UsersWalletBalanceRequest;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IMCommandHandler {

    private static IMCommandHandler sInstance;

    public static IMCommandHandler getInstance() {
        if (sInstance == null) {
            sInstance = new IMCommandHandler();
        }
        return sInstance;
    }

    /**
     * Each handler parses commandData.content into its table or model type and saves only a
     * non-null result; exceptions are caught inside each handler, so one bad entry does not stop
     * the rest of the batch.
     */
    private void handleConversationLine(MsgData data) {
        try {
            Gson gson = new Gson();
            IMConversationLineTable lineTable = gson.fromJson(data.commandData.content,
                    IMConversationLineTable.class);
            if (lineTable != null) {
                ConversationLineDao.saveLine(lineTable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleBeBlacklist(MsgData data) {
        try {
            Gson gson = new Gson();
            BeBlacklistTable blacklistTable = gson.fromJson(data.commandData.content,
                    BeBlacklistTable.class);
            if (blacklistTable != null) {
                BlacklistDao.saveBlacklist(blacklistTable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleFollowUsers(MsgData data) {
        try {
            Gson gson = new Gson();
            FriendModel friendModel = gson.fromJson(data.commandData.content, FriendModel.class);
            if (friendModel != null) {
                UsersContactDao.save(friendModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleFansPraise(MsgData data) {
        try {
            // Counts are written only when a login model is cached; they overwrite followedNum and
            // praiseNum on that in-memory model, and FansPraiseChangeEvent tells listeners to read
            // them again.
            if (UserSessionManager.getInstance().getLoginModel() != null) {
                Gson gson = new Gson();
                FansPraiseCommendModel currentModel = gson.fromJson(data.commandData.content,
                        FansPraiseCommendModel.class);
                if (currentModel != null) {
                    UserSessionManager.getInstance().getLoginModel().followedNum = currentModel.followedNum;
                    UserSessionManager.getInstance().getLoginModel().praiseNum = currentModel.praiseNum;
                    EventBus.getDefault().post(new FansPraiseChangeEvent());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void handleCommands(List<MsgData> msgDataList) {
        try {
            // balance and user refreshes are requested at most once per batch
            boolean scheduleUpdateBalance = true;
            boolean scheduleRefreshUser = true;
            // A separate flag means a batch holding both PAY_MEMBER and PAY_COIN sends two balance
            // requests, one for each command.
            boolean isPayCoin = true;

            for (MsgData data : msgDataList) {

                // Entries without command data are skipped instead of failing the batch.
                if (data == null || data.commandData == null) {
                    continue;
                }

                // Example: a batch of PAY_COIN, PAY_COIN, UPDATE_USER sends one balance request
                // and one login refresh; the second PAY_COIN finds its flag false, matches no
                // later check and is dropped.
                if (scheduleUpdateBalance && "PAY_MEMBER".equals(
                        data.commandData.command)) {
                    new WalletBalanceUpdater().request();
                    scheduleUpdateBalance = false;
                    continue;
                }
                if (isPayCoin && "PAY_COIN".equals(
                        data.commandData.command)) {
                    new WalletBalanceUpdater().request();
                    isPayCoin = false;
                    continue;
                }
                if (scheduleRefreshUser && "UPDATE_USER".equals(
                        data.commandData.command)) {
                    new LoginSessionUpdater().request();
                    scheduleRefreshUser = false;
                    continue;
                }
                if ("CONVERSATION_LINE".equals(
                        data.commandData.command)) {
                    handleConversationLine(data);
                    continue;
                }
                if ("FOLLOW_USERS_CONTACTS".equals(
                        data.commandData.command)) {
                    handleFollowUsers(data);
                    continue;
                }
                if ("FANS_PRAISE_CHANGE".equals(
                        data.commandData.command)) {
                    handleFansPraise(data);
                    continue;
                }
                if ("BE_BLACKLIST".equals(
                        data.commandData.command)) {
                    handleBeBlacklist(data);
                    continue;
                }
                // Here the content is the id of the message to remove, not JSON.
                if ("IMSG_DELETE".equals(
                        data.commandData.command)) {
                    deleteMessage(data.commandData.content);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void deleteMessage(String msgId) {
        try {
            // Empty ids and ids with no stored message are ignored.
            if (!TextUtils.isEmpty(msgId)) {
                IMessageTable table = MessageDao.findByMsgId(msgId);
                if (table != null) {
                    MessageDao.deleteById(table.id);
                    // After the row is deleted the conversation is recomputed from its target id,
                    // then a general refresh event and an event carrying the deleted id are
                    // posted.
                    ConversationHelper.updateConversation(table.conversation.getTargetId());
                    EventBus.getDefault().post(new PlaceholderEvent());
                    EventBus.getDefault().post(new StringValueEvent(msgId));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a non-null balance reaches the session manager.
     */
    static class WalletBalanceUpdater extends UsersWalletBalanceRequest {

        @Override
        public void onPostExecute(WalletModel args) {
            if (args != null) {
                try {
                    UserSessionManager.getInstance().updateWallet(args);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Refreshes the cached login model after UPDATE_USER, passing the result on as returned.
     */
    static class LoginSessionUpdater extends LoginSessionRequest {

        @Override
        public void onPostExecute(UsersLoginModel loginModel) {
            UserSessionManager.getInstance().saveLoginModel(loginModel);
        }
    }

}
