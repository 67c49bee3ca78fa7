/*
 * Builds JSON packets for chat messages, commands, read receipts and recalls from the logged-in
 * user's profile, sends them through the TIM client and keeps the local message table in step. A
 * chat send first saves the message locally and may add a publish tip. Types 1 and 2 are uploaded
 * to OSS first; the upload callbacks find the row again by its object key, fill in the file URL
 * and size, and then send it. Every send result goes back through updateSendStatus, which marks
 * the row as status 2 and posts a MessageTableEvent when no packet id comes back. A failed upload
 * marks the row as status 4.
 */
package com.belvinex.shejiao.im;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.IMContactTable;
import com.belvinex.shejiao.db.table.IMessageTable;
import com.belvinex.shejiao.eventbus.MessageTableEvent;
import com.belvinex.shejiao.im.bean.IMCommandData;
import com.belvinex.shejiao.im.bean.IMReadData;
import com.belvinex.shejiao.im.bean.IMRecallData;
import com.belvinex.shejiao.im.bean.IMUserData;
import com.belvinex.shejiao.im.bean.Imessage;
import com.belvinex.shejiao.im.bean.MsgData;
import com.belvinex.shejiao.manager.ConfigManager;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.manager.ManifestMetaDataHelper;
import com.belvinex.shejiao.manager.ServerTimeManager;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.net.OSSFileUploadRequest;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.tim.TIMClient;

import app.db.dao.MessageDao;
import app.db.dao.ContactHelper;

import app.oss.callback.OssCallback;
import app.oss.callback.OssCallbackDispatcher;
import app.config.OssPaths;

import org.greenrobot.eventbus.EventBus;

/**
 * One shared sender that is also the upload listener; onSuccess and onFailure match uploads to
 * messages only through the object key stored as ossPath on the row.
 */
public class ChatMessageSender implements OssCallback {

    /**
     * Created on the first getInstance call, which also registers it with OssCallbackDispatcher;
     * an instance made any other way would get no upload callbacks.
     */
    private static ChatMessageSender instance;
    /**
     * Profile fields come from the cached contact row for the user's own uid when one exists, and
     * otherwise from the login model; chatPayModel and reviewStatus always come from the login
     * model. With no login it returns an IMUserData with default field values.
     */
    private IMUserData buildUserData() {
        IMUserData userData = new IMUserData();

        if (UserSessionManager.getInstance().getLoginModel() != null) {
            IMContactTable contactItem = ContactHelper.getContactByUid(UserSessionManager.getInstance().getLoginModel().uid);
            userData.uid = contactItem != null ? (int) contactItem.uid : UserSessionManager.getInstance().getLoginModel().uid;
            userData.sex = contactItem != null ? contactItem.sex : UserSessionManager.getInstance().getLoginModel().sex;
            userData.usersType = contactItem != null ? contactItem.UType : UserSessionManager.getInstance().getLoginModel().UType;
            userData.nickname = contactItem != null ? contactItem.nickname : UserSessionManager.getInstance().getLoginModel().nickname;
            userData.avatarUrl = contactItem != null ? contactItem.avatarUrl : UserSessionManager.getInstance().getLoginModel().avatarUrl;
            userData.isMember = contactItem != null ? contactItem.isMember : UserSessionManager.getInstance().getLoginModel().isMember;
            userData.birthday = contactItem != null ? contactItem.birthday : UserSessionManager.getInstance().getLoginModel().birthday;
            userData.chatPayModel = UserSessionManager.getInstance().getLoginModel().chatPayModel;
            userData.reviewStatus = UserSessionManager.getInstance().getLoginModel().reviewStatus;
        }
        return userData;
    }
    /**
     * Common envelope for every packet type: a timestamp from the server clock, fixed app id and
     * platform strings, SDK and app version codes, and the manifest channel. fromUid falls back to
     * 0 without a login.
     */
    private MsgData buildMsgData() {

        MsgData result = new MsgData();
        result.userData = buildUserData();
        result.timestamp = ServerTimeManager.getInstance().getServerTimeMillis();
        result.appid = 1011;
        result.channel = ManifestMetaDataHelper.getChannelId();
        result.platform = "android";
        result.osVersion = DeviceUtils.getSDKVersionCode();
        result.appVersion = AppUtils.getAppVersionCode();
        result.platformCode = "shejiao_v1";
        result.fromUid = UserSessionManager.getInstance().getLoginModel() != null ? UserSessionManager.getInstance().getLoginModel().uid : 0;
        return result;
    }
    private MsgData buildCommandMsg(IMCommandData model) {
        MsgData result = buildMsgData();
        result.commandData = model;
        result.msgType = "command";
        return result;
    }
    private MsgData buildReadMsg(IMReadData model) {
        MsgData result = buildMsgData();
        result.readData = model;
        result.msgType = "read";
        return result;
    }
    private MsgData buildRecallMsg(IMRecallData model) {
        MsgData result = buildMsgData();
        result.recallData = model;
        result.msgType = "recall";
        return result;
    }
    /**
     * The coin count is written into the userData made fresh for this packet, so it never leaks
     * into other packets.
     */
    private MsgData buildChatMsg(Imessage model) {
        MsgData result = buildMsgData();
        result.imessage = model;
        result.msgType = "msg";
        result.userData.coinNum = resolveCoinNum(model);
        return result;
    }

    /**
     * For message types 0 to 4 when chatPayModel is 0, it reports the balance after one message
     * price; a balance of 100 and a price of 10 gives 90. Otherwise it reports the plain wallet
     * balance, or 0 with no login or wallet. Any exception in the priced branch falls through to
     * the plain balance.
     */
    private int resolveCoinNum(Imessage model) {
        try {
            if (model != null
                    && (model.msgType == 0
                    || model.msgType == 1
                    || model.msgType == 2
                    || model.msgType == 3
                    || model.msgType == 4)) {
                if (UserSessionManager.getInstance().getLoginModel() != null
                        && UserSessionManager.getInstance().getLoginModel().chatPayModel == 0) {
                    // Only the value in the packet is reduced; the wallet object is not changed
                    // here.
                    return UserSessionManager.getInstance().getLoginModel().wallet.coinNum - ConfigManager.getInstance().getConfig().getMsgCoinPrice();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().wallet != null
                ? UserSessionManager.getInstance().getLoginModel().wallet.coinNum
                : 0;
    }

    /**
     * The listener is registered only when the instance is created, so repeated calls do not add
     * it twice.
     */
    public static ChatMessageSender getInstance() {
        if (instance == null) {
            instance = new ChatMessageSender();
            OssCallbackDispatcher.getInstance().addListener(instance);
        }
        return instance;
    }
    /**
     * A pay model of 6 or 7 only writes a local system tip. Otherwise the stored row is rebuilt
     * into an Imessage with the same msgId. Status 2 or 3 resends the packet at once, status 4
     * repeats the upload, and any other status does nothing. Exceptions are printed and swallowed.
     */
    public void resendMessage(IMessageTable item, final int payModel, int to_ss_uid) {
        try {
            if (payModel == 6 || payModel == 7) {
                sendSystemTip(payModel, item.conversation.getTarget().to_account);
            } else {
                TIMClient client = IMConnectionManager.getInstance().getClient();
                if (client == null)
                    return;
                if (UserSessionManager.getInstance().getLoginModel() == null)
                    return;

                Imessage message = new Imessage();
                message.msgId = item.msgId;
                message.msgType = item.msgType;
                message.content = item.content;
                message.toAccount = item.conversation.getTarget().to_account;
                message.sendUid = UserSessionManager.getInstance().getLoginModel().uid;
                message.fileUrl = item.fileUrl;
                // The device file path is kept out of the outgoing packet; the receiver gets
                // fileUrl instead.
                message.localPath = null;
                message.fileSize = item.fileSize;
                message.imgW = item.imgW;
                message.imgH = item.imgH;
                message.isGif = item.isGif;
                message.duration = item.duration;
                message.stickerId = item.stickerId;
                message.stickerUri = item.stickerUri;
                message.stickerAnimatedUri = item.stickerAnimatedUri;
                message.latitude = item.latitude;
                message.longitude = item.longitude;
                message.address = item.address;
                message.addressTitle = item.addressTitle;

                switch (item.status) {
                    case 2:
                    case 3: {
                        MsgData model = buildChatMsg(message);
                        model.toUid = to_ss_uid;
                        // A null or empty packet id from the client marks the row as failed
                        // through updateSendStatus.
                        model.packetId = client.sendMessage(String.valueOf(to_ss_uid), new Gson().toJson(model).getBytes());
                        updateSendStatus(model.packetId, item.msgId);
                        break;
                    }
                    case 4: {
                        // The stored ossPath is reused as the object key so onSuccess or onFailure
                        // finds this same row.
                        new OSSFileUploadRequest().request("media-bucket", item.ossPath, item.localPath);
                        break;
                    }
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Command packets go to model.toAccount and are not stored locally; the returned packet id is
     * kept only on the discarded MsgData.
     */
    public void sendCommand(IMCommandData model) {
        TIMClient client = IMConnectionManager.getInstance().getClient();
        if (client == null)
            return;

        MsgData msgData = buildCommandMsg(model);

        msgData.packetId = client.sendMessage(String.valueOf(model.toAccount), new Gson().toJson(msgData).getBytes());
    }
    /**
     * Read receipts go to model.toUid, are not stored and are not tracked after sending.
     */
    public void sendReadReceipt(IMReadData model) {

        TIMClient client = IMConnectionManager.getInstance().getClient();
        if (client == null)
            return;
        MsgData msgData = buildReadMsg(model);

        msgData.packetId = client.sendMessage(String.valueOf(model.toUid), new Gson().toJson(msgData).getBytes());
    }
    /**
     * The message is saved before anything else because sendPublishTip, updateSendStatus and the
     * upload helpers all look the row up by msgId. Without a client the saved row is marked
     * failed. Exceptions are printed and swallowed.
     */
    public void sendMessage(Imessage item, int to_ss_uid) {

        try {
            MsgData model = buildChatMsg(item);
            model.toUid = to_ss_uid;

            // 将发送的消息存入本地数据库
            ImMessageHandler.getInstance().saveMessage(model);
            // 发布消息提示
            sendPublishTip(item.toAccount, item.msgId);

            // On a new message the status field carries the pay model; 6 and 7 only add a local
            // tip and send nothing.
            int payModel = item.status;
            if (payModel == 6 || payModel == 7) {
                sendSystemTip(payModel, item.toAccount);
            } else {
                TIMClient client = IMConnectionManager.getInstance().getClient();
                if (client == null) {
                    // The null packet id sets status 2 and posts a MessageTableEvent, so the saved
                    // row shows as failed.
                    updateSendStatus(null, item.msgId);
                    return;
                }
                switch (item.msgType) {
                    // Type 1 uploads the localPath already stored on the saved row, while type 2
                    // passes item.localPath and writes it onto the row. Both send later from
                    // onSuccess.
                    case 1: {
                        uploadImage(item.msgId);
                        break;
                    }
                    case 2: {
                        uploadVoice(item.localPath, item.msgId);
                        break;
                    }
                    default: {
                        // Every other type is sent straight away with the packet already built
                        // above.
                        model.packetId = client.sendMessage(String.valueOf(to_ss_uid), new Gson().toJson(model).getBytes());
                        updateSendStatus(model.packetId, item.msgId);
                        break;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recall packets go to model.toAccount and are not stored locally.
     */
    public void sendRecall(IMRecallData model) {

        TIMClient client = IMConnectionManager.getInstance().getClient();
        if (client == null)
            return;
        MsgData msgData = buildRecallMsg(model);

        msgData.packetId = client.sendMessage(String.valueOf(model.toAccount), new Gson().toJson(msgData).getBytes());
    }

    /**
     * 发送系统提示语到聊天记录
     */
    private void sendSystemTip(int payModel, int to_account) {
        // Pay model 7 and pay model 6 select two different string resources. Any other value
        // leaves tips null, so nothing is saved. The tip is a type 7, status 0 message that is
        // saved locally but never sent.
        String tips = null;
        try {
            if (payModel == 7) {
                tips = LocationManager2.getInstance().getContext().getString(R.string.im_message_center_tips_01);
            } else if (payModel == 6) {
                tips = LocationManager2.getInstance().getContext().getString(R.string.im_message_center_tips_02);
            }
            if (!TextUtils.isEmpty(tips)) {
                if (UserSessionManager.getInstance().getLoginModel() == null) {
                    return;
                }
                Imessage message = new Imessage();
                message.msgId = LocationManager2.getInstance().generateUuid();
                message.msgType = 7;
                message.content = tips;
                message.toAccount = to_account;
                message.status = 0;
                message.sendUid = UserSessionManager.getInstance().getLoginModel().uid;

                MsgData model = buildChatMsg(message);
                // 将发送的消息存入本地数据库
                ImMessageHandler.getInstance().saveMessage(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 会话尚未提示过发布动态时，插入发布动态提示语
     */
    private void sendPublishTip(int to_account, String msgId) {
        // Looks up the chat message that sendMessage just saved and reads its conversation's
        // isTipsPublishDynamic flag. While the flag is false it saves a local type 101 message
        // with no content; the flag is not changed here. If the row is missing, nothing happens.
        try {
            IMessageTable msg = MessageDao.findByMsgId(msgId);
            if (msg != null && !msg.conversation.getTarget().isTipsPublishDynamic) {

                if (UserSessionManager.getInstance().getLoginModel() == null) {
                    return;
                }
                Imessage message = new Imessage();
                message.msgId = LocationManager2.getInstance().generateUuid();
                message.msgType = 101;
                message.toAccount = to_account;
                message.status = 0;
                message.sendUid = UserSessionManager.getInstance().getLoginModel().uid;

                MsgData model = buildChatMsg(message);
                // 将发送的消息存入本地数据库
                ImMessageHandler.getInstance().saveMessage(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after a successful upload, once onSuccess has stored fileUrl on the row. The packet
     * goes to realToAccount, while toAccount comes from the conversation. Only the file and media
     * fields are copied, not the sticker or location fields.
     */
    private void sendUploadedMessage(IMessageTable item) {
        try {
            TIMClient client = IMConnectionManager.getInstance().getClient();
            if (client == null)
                return;
            if (UserSessionManager.getInstance().getLoginModel() == null)
                return;

            Imessage message = new Imessage();
            message.msgId = item.msgId;
            message.msgType = item.msgType;
            message.content = item.content;
            message.toAccount = item.conversation.getTarget().to_account;
            message.sendUid = UserSessionManager.getInstance().getLoginModel().uid;
            message.fileUrl = item.fileUrl;
            message.localPath = null;
            message.fileSize = item.fileSize;
            message.imgW = item.imgW;
            message.imgH = item.imgH;
            message.isGif = item.isGif;
            message.duration = item.duration;

            MsgData model = buildChatMsg(message);
            model.toUid = item.realToAccount;
            model.packetId = client.sendMessage(String.valueOf(item.realToAccount), new Gson().toJson(model).getBytes());
            updateSendStatus(model.packetId, item.msgId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The object key uses the image folder, a fresh UUID and the extension of the local file. It
     * is saved on the row before the upload starts so the callback can find the row by that key.
     */
    private void uploadImage(String msgId) {
        try {
            IMessageTable item = MessageDao.findByMsgId(msgId);
            if (item == null)
                return;
            item.ossPath = OssPaths.buildFileName("shejiao_v2/im/image/", LocationManager2.getInstance().generateUuid(), FileUtils.getFileExtension(item.localPath));
            MessageDao.updateMessage(item);
            new OSSFileUploadRequest().request("media-bucket", item.ossPath, item.localPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty packet id sets status 2 and posts an event. A non-empty one is stored and the
     * status is left as it was, with no event.
     */
    private static void updateSendStatus(String packetId, String msgId) {
        try {
            IMessageTable item = MessageDao.findByMsgId(msgId);
            if (item == null)
                return;
            item.status = TextUtils.isEmpty(packetId) ? 2 : item.status;
            item.packetId = packetId;
            MessageDao.updateMessage(item);
            if (TextUtils.isEmpty(packetId)) {
                EventBus.getDefault().post(new MessageTableEvent(item));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as uploadImage, but it takes the path from the caller and also writes it onto the
     * row.
     */
    private void uploadVoice(String localPath, String msgId) {

        try {
            IMessageTable item = MessageDao.findByMsgId(msgId);
            if (item == null)
                return;
            String ossPath = OssPaths.buildFileName("shejiao_v2/im/voice/", LocationManager2.getInstance().generateUuid(), FileUtils.getFileExtension(localPath));
            item.localPath = localPath;
            item.ossPath = ossPath;
            MessageDao.updateMessage(item);
            new OSSFileUploadRequest().request("media-bucket", ossPath, localPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        try {
            Log.d("test", "上传成功");
            IMessageTable item = MessageDao.findByOssPath(request.getObjectKey());
            if (item == null)
                return;
            item.fileUrl = System.getProperty("app.oss.url", MyOkHttp.BASE_URL + "/oss") + "/" + request.getObjectKey(); // 存储桶的访问地址
            item.fileSize = FileUtils.getFileLength(request.getUploadFilePath());
            MessageDao.updateMessage(item);
            sendUploadedMessage(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        try {
            Log.d("test", "上传失败");
            IMessageTable item = MessageDao.findByOssPath(request.getObjectKey());
            if (item == null)
                return;
            item.status = 4;
            item.fileUrl = null;
            MessageDao.updateMessage(item);
            EventBus.getDefault().post(new MessageTableEvent(item));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
    }
}
