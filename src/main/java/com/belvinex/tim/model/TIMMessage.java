/*
 * Carries a one-to-one message, addressed by fromAccount and toAccount, between its protobuf wire
 * forms and a plain object holding the payload as raw bytes. getProtoSendBody base64-encodes the
 * payload into a SendMessage inside a SendBody tagged SEND_MESSAGE. The constructors taking a
 * SendBody or a ReplyMessage decode it back, and getProtoModel maps a batch of offline messages
 * through the ReplyMessage constructor in order.
 */
package com.belvinex.tim.model;

import com.blankj.utilcode.util.EncodeUtils;
import com.belvinex.tim.proto.ReplyBodyProto;
import com.belvinex.tim.proto.SendBodyProto;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage implements TIMSendBuildBody {
    private String msgId;
    private String fromAccount;
    private String toAccount;
    private byte[] payload;
    private long timestamp;
    private int fromSource;

    public TIMMessage() {
    }

    /**
     * Returns a new list in the batch's order, which is empty when the batch holds no messages.
     */
    public static List<TIMMessage> getProtoModel(ReplyBodyProto.ReplyOfflineMessage offlineMessage) {
        List<TIMMessage> list = new ArrayList<>();
        for (ReplyBodyProto.ReplyMessage m : offlineMessage.getMessagesList()) {
            list.add(new TIMMessage(m));
        }
        return list;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public int getFromSource() {
        return fromSource;
    }

    public String getMsgId() {
        return msgId;
    }

    public byte[] getPayload() {
        return payload;
    }

    /**
     * Every string field must be non-null here, because protobuf builder setters throw on null.
     * timestamp and fromSource go out as zero if never set.
     */
    @Override
    public SendBodyProto.SendBody getProtoSendBody() {
        SendBodyProto.SendMessage.Builder sendMessage = SendBodyProto.SendMessage.newBuilder();
        sendMessage.setMsgId(msgId);
        sendMessage.setFromAccount(fromAccount);
        sendMessage.setToAccount(toAccount);
        sendMessage.setPayload(EncodeUtils.base64Encode2String(payload));
        sendMessage.setTimestamp(timestamp);
        sendMessage.setFromSource(fromSource);

        SendBodyProto.SendBody.Builder sendBody = SendBodyProto.SendBody.newBuilder();
        sendBody.setDataType(SendBodyProto.SendBody.DataType.SEND_MESSAGE);
        sendBody.setSendMessage(sendMessage.build());

        return sendBody.build();
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getToAccount() {
        return toAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setFromSource(int fromSource) {
        this.fromSource = fromSource;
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

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    /**
     * Takes only the SendMessage part. A body tagged with another type gives protobuf's default
     * SendMessage, so strings come out empty and numbers zero. Feeding the output of
     * getProtoSendBody back in restores the same fields.
     */
    public TIMMessage(SendBodyProto.SendBody body) {
        msgId = body.getSendMessage().getMsgId();
        fromAccount = body.getSendMessage().getFromAccount();
        toAccount = body.getSendMessage().getToAccount();
        payload = EncodeUtils.base64Decode(body.getSendMessage().getPayload());
        timestamp = body.getSendMessage().getTimestamp();
        fromSource = body.getSendMessage().getFromSource();
    }

    /**
     * Same field mapping as the SendBody constructor; getProtoModel calls this for each offline
     * entry.
     */
    public TIMMessage(ReplyBodyProto.ReplyMessage message) {
        msgId = message.getMsgId();
        fromAccount = message.getFromAccount();
        toAccount = message.getToAccount();
        payload = EncodeUtils.base64Decode(message.getPayload());
        timestamp = message.getTimestamp();
        fromSource = message.getFromSource();
    }
}
