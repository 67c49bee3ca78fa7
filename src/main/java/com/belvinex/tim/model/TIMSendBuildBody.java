/*
 * Common contract for outgoing models that build their own protobuf SendBody.
 */
package com.belvinex.tim.model;

import com.belvinex.tim.proto.SendBodyProto;

public interface TIMSendBuildBody {
    SendBodyProto.SendBody getProtoSendBody();
}
