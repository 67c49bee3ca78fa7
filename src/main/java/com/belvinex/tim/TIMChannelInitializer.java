package com.belvinex.tim;

import com.belvinex.tim.handler.TIMClientHandler;
import com.belvinex.tim.proto.ReplyBodyProto;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.handler.timeout.IdleStateHandler;

/**
 * 连接通道的编解码：varint32长度前缀 + protobuf
 * 收 ReplyBody，发 SendBody
 */
public class TIMChannelInitializer extends ChannelInitializer<SocketChannel> {

    //读写都空闲的秒数，超过则重连
    private static final int ALL_IDLE_SECONDS = 120;

    @Override
    protected void initChannel(SocketChannel ch) {
        ChannelPipeline pipeline = ch.pipeline();
        pipeline.addLast(new ProtobufVarint32FrameDecoder());
        pipeline.addLast(new ProtobufDecoder(ReplyBodyProto.ReplyBody.getDefaultInstance()));
        pipeline.addLast(new ProtobufVarint32LengthFieldPrepender());
        pipeline.addLast(new ProtobufEncoder());
        pipeline.addLast(new IdleStateHandler(0, 0, ALL_IDLE_SECONDS));
        pipeline.addLast(new TIMClientHandler());
    }
}
