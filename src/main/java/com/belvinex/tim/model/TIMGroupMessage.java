/*
 * Carries a group chat message between its protobuf wire forms and a plain object whose payload is
 * raw bytes. On the way out, getProtoSendBody base64-encodes the payload into a SendGroupMessage
 * wrapped in a SendBody tagged SEND_GROUP_MESSAGE. On the way in, the two constructors read either
 * a SendBody or a ReplyGroupMessage and base64-decode the payload back. getProtoModel runs each
 * entry of an offline batch through the ReplyGroupMessage constructor, so stored messages get the
 * same decoding.
 */
package com.belvinex.tim.model;

import com.blankj.utilcode.util.EncodeUtils;
import com.belvinex.tim.proto.ReplyBodyProto;
import com.belvinex.tim.proto.SendBodyProto;

import java.util.ArrayList;
import java.util.List;

public class TIMGroupMessage implements TIMSendBuildBody {
    private String msgId;
    private String fromAccount;
    private String groupId;
    private byte[] payload;
    private long timestamp;
    private int fromSource;

    public TIMGroupMessage() {
    }

    /**
     * Keeps the batch order, and an empty batch yields an empty list rather than null.
     */
    public static List<TIMGroupMessage> getProtoModel(ReplyBodyProto.ReplyOfflineGroupMessage offlineGroupMessage) {
        List<TIMGroupMessage> list = new ArrayList<>();
        for (ReplyBodyProto.ReplyGroupMessage m : offlineGroupMessage.getMessagesList()) {
            list.add(new TIMGroupMessage(m));
        }
        return list;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public int getFromSource() {
        return fromSource;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getMsgId() {
        return msgId;
    }

    public byte[] getPayload() {
        return payload;
    }

    /**
     * Protobuf builder setters throw NullPointerException on null, so msgId, fromAccount and
     * groupId must be set before this call. The payload goes out as a base64 string, not as bytes.
     */
    @Override
    public SendBodyProto.SendBody getProtoSendBody() {
        SendBodyProto.SendGroupMessage.Builder sendMessage = SendBodyProto.SendGroupMessage.newBuilder();
        sendMessage.setMsgId(msgId);
        sendMessage.setFromAccount(fromAccount);
        sendMessage.setGroupId(groupId);
        sendMessage.setPayload(EncodeUtils.base64Encode2String(payload));
        sendMessage.setTimestamp(timestamp);
        sendMessage.setFromSource(fromSource);

        SendBodyProto.SendBody.Builder sendBody = SendBodyProto.SendBody.newBuilder();
        sendBody.setDataType(SendBodyProto.SendBody.DataType.SEND_GROUP_MESSAGE);
        sendBody.setSendGroupMessage(sendMessage.build());

        return sendBody.build();
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setFromSource(int fromSource) {
        this.fromSource = fromSource;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Reads only the SendGroupMessage part of the body. If that part is unset, protobuf returns
     * its default instance, so strings come out empty and numbers zero. Passing in the output of
     * getProtoSendBody rebuilds the same fields.
     */
    public TIMGroupMessage(SendBodyProto.SendBody body) {
        msgId = body.getSendGroupMessage().getMsgId();
        fromAccount = body.getSendGroupMessage().getFromAccount();
        groupId = body.getSendGroupMessage().getGroupId();
        payload = EncodeUtils.base64Decode(body.getSendGroupMessage().getPayload());
        timestamp = body.getSendGroupMessage().getTimestamp();
        fromSource = body.getSendGroupMessage().getFromSource();
    }

    public TIMGroupMessage(ReplyBodyProto.ReplyGroupMessage message) {
        msgId = message.getMsgId();
        fromAccount = message.getFromAccount();
        groupId = message.getGroupId();
        payload = EncodeUtils.base64Decode(message.getPayload());
        timestamp = message.getTimestamp();
        fromSource = message.getFromSource();
    }
}
