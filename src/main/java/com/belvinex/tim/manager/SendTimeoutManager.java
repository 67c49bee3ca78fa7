/*
 * Tracks each sent private or group message until the server acknowledges it or its delay runs
 * out. add queues the send body under its message id. init starts one background loop that takes
 * expired entries and reports them to TIManager as failed with "timeout". serverAck reports the
 * server's result and removes the entry so it cannot also time out. The queue is static, so all
 * tracked sends share it.
 */
package com.belvinex.tim.manager;

import android.text.TextUtils;

import com.belvinex.tim.model.ItemDelayed;
import com.belvinex.tim.model.enums.TIMSendStatus;
import com.belvinex.tim.proto.ReplyBodyProto;
import com.belvinex.tim.proto.SendBodyProto;

import java.util.concurrent.DelayQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 发送超时管理器
 */
public class SendTimeoutManager {

    private static final DelayQueue<ItemDelayed<SendBodyProto.SendBody>> DELAY_QUEUE = new DelayQueue<>();
    /**
     * Single worker thread that runs the timeout loop started by init.
     */
    private final ExecutorService connectExecutor = Executors.newFixedThreadPool(1);
    private static SendTimeoutManager sInstance;

    public synchronized static SendTimeoutManager getInstance() {
        if (sInstance == null) {
            sInstance = new SendTimeoutManager();
        }
        return sInstance;
    }

    public void add(SendBodyProto.SendBody sendBody) {
        try {
            String msgId = null;
            // Only SEND_MESSAGE and SEND_GROUP_MESSAGE bodies carry an id; any other type leaves
            // msgId null and is not tracked.
            if (sendBody.getDataType() == SendBodyProto.SendBody.DataType.SEND_MESSAGE) {
                msgId = sendBody.getSendMessage().getMsgId();
            } else if (sendBody.getDataType() == SendBodyProto.SendBody.DataType.SEND_GROUP_MESSAGE) {
                msgId = sendBody.getSendGroupMessage().getMsgId();
            }
            if (TextUtils.isEmpty(msgId)) {
                return;
            }
            // The 5L delay is interpreted by ItemDelayed; once it elapses, take in the init loop
            // returns this entry.
            ItemDelayed<SendBodyProto.SendBody> delayed = new ItemDelayed<>(msgId, 5L, sendBody);
            DELAY_QUEUE.add(delayed);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void init() {
        try {
            // Skips starting a second loop while the worker thread is already running the first.
            if (((ThreadPoolExecutor) connectExecutor).getActiveCount() >= 1) return;
            connectExecutor.execute(() -> {
                while (true) {
                    try {
                        ItemDelayed<SendBodyProto.SendBody> take = DELAY_QUEUE.take();
                        // Entries that reach this point got no matching ack before their delay ran
                        // out, so the send is reported as failed.
                        TIManager.getInstance().notifySendStatus(take.getData(), TIMSendStatus.FAIL, "timeout");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void remove(String id) {
        for (ItemDelayed<SendBodyProto.SendBody> body : DELAY_QUEUE) {
            // Removes every entry with this id, not just the first one.
            if (body.getDataId().equals(id)) {
                DELAY_QUEUE.remove(body);
            }
        }
    }

    public void serverAck(ReplyBodyProto.ReplyServerAck ack) {
        try {
            for (ItemDelayed<SendBodyProto.SendBody> body : DELAY_QUEUE) {
                if (body.getDataId().equals(ack.getMsgId())) {
                    // Code 200 maps to SUCCESS and any other code maps to FAIL, with the server's
                    // description passed as the message.
                    TIManager.getInstance().notifySendStatus(body.getData(), ack.getCode() == 200 ? TIMSendStatus.SUCCESS : TIMSendStatus.FAIL, ack.getDesc());
                    DELAY_QUEUE.remove(body);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
