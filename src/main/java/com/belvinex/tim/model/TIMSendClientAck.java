/*
 * Packs an acknowledgement, made of its ack type, the message id and two time values, into a
 * SendClientAck wrapped in a SendBody tagged SEND_CLIENT_ACK.
 */
package com.belvinex.tim.model;

import com.belvinex.tim.proto.SendBodyProto;

public class TIMSendClientAck implements TIMSendBuildBody {
    private SendBodyProto.SendClientAck.AckType ackType;
    private String msgId;
    private long startTime;
    private long lastTime;

    public SendBodyProto.SendClientAck.AckType getAckType() {
        return ackType;
    }

    public long getLastTime() {
        return lastTime;
    }

    public String getMsgId() {
        return msgId;
    }

    /**
     * ackType and msgId must be set first, because protobuf builder setters throw
     * NullPointerException on null values. startTime and lastTime simply go out as zero if never
     * set.
     */
    @Override
    public SendBodyProto.SendBody getProtoSendBody() {
        SendBodyProto.SendClientAck.Builder sendMessage = SendBodyProto.SendClientAck.newBuilder();
        sendMessage.setAckType(ackType);
        sendMessage.setMsgId(msgId);
        sendMessage.setStartTime(startTime);
        sendMessage.setLastTime(lastTime);

        // The receiver picks the part of the body by this tag, so the tag and the filled
        // SendClientAck must agree.
        SendBodyProto.SendBody.Builder sendBody = SendBodyProto.SendBody.newBuilder();
        sendBody.setDataType(SendBodyProto.SendBody.DataType.SEND_CLIENT_ACK);
        sendBody.setSendClientAck(sendMessage.build());

        return sendBody.build();
    }

    public long getStartTime() {
        return startTime;
    }

    public void setAckType(SendBodyProto.SendClientAck.AckType ackType) {
        this.ackType = ackType;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
