/*
 * Builds a pong, made of a timestamp and a message id, as a SendPong inside a SendBody tagged
 * SEND_PONG.
 */
package com.belvinex.tim.model;

import com.belvinex.tim.proto.SendBodyProto;

public class TIMSendPong implements TIMSendBuildBody {
    private long timestamp;
    private String msgId;

    /**
     * msgId must be non-null by the time getProtoSendBody runs, because protobuf builder setters
     * throw on null. timestamp is passed through unchanged.
     */
    public TIMSendPong(long timestamp, String msgId) {
        this.timestamp = timestamp;
        this.msgId = msgId;
    }

    public String getMsgId() {
        return msgId;
    }

    /**
     * Builds a fresh message on each call, so changes made through the setters show up in the next
     * body.
     */
    @Override
    public SendBodyProto.SendBody getProtoSendBody() {
        SendBodyProto.SendPong.Builder sendMessage = SendBodyProto.SendPong.newBuilder();
        sendMessage.setTimestamp(timestamp);
        sendMessage.setMsgId(msgId);

        SendBodyProto.SendBody.Builder sendBody = SendBodyProto.SendBody.newBuilder();
        sendBody.setDataType(SendBodyProto.SendBody.DataType.SEND_PONG);
        sendBody.setSendPong(sendMessage.build());

        return sendBody.build();
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
