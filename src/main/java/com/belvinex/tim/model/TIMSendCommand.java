/*
 * Wraps a named command and its content string, with a message id, into a SendCommand carried by a
 * SendBody tagged SEND_COMMAND.
 */
package com.belvinex.tim.model;

import com.belvinex.tim.proto.SendBodyProto;

public class TIMSendCommand implements TIMSendBuildBody {
    private String msgId;
    private String command;
    private String content;

    public String getCommand() {
        return command;
    }

    public String getContent() {
        return content;
    }

    public String getMsgId() {
        return msgId;
    }

    /**
     * command, content and msgId all start as null and must be set before this call, since
     * protobuf builder setters throw NullPointerException on null.
     */
    @Override
    public SendBodyProto.SendBody getProtoSendBody() {
        SendBodyProto.SendCommand.Builder sendMessage = SendBodyProto.SendCommand.newBuilder();
        sendMessage.setCommand(command);
        sendMessage.setContent(content);
        sendMessage.setMsgId(msgId);

        SendBodyProto.SendBody.Builder sendBody = SendBodyProto.SendBody.newBuilder();
        // The tag must match the SendCommand part set on the next line.
        sendBody.setDataType(SendBodyProto.SendBody.DataType.SEND_COMMAND);
        sendBody.setSendCommand(sendMessage.build());

        return sendBody.build();
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
