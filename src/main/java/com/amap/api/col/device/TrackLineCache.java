/*
 * Keeps per-line state for a track processed in numbered segments and forwards the segments to an
 * Android Handler in order. putLine registers a line under a key with its last segment index and
 * mode, putPoints stores segments in any arrival order, and LineState.dispatchPending sends each
 * contiguous segment from the next expected index as message 100 while accumulating its points.
 * Once the segment at endIndex has gone out, it sends the combined points with their computed
 * distance and the mode as message 101. If no segment was sent, it sends a status string as
 * message 102 instead. getInstance returns a shared instance.
 */
package com.amap.api.col.device;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrackLineCache {
    private static volatile TrackLineCache instance = null;
    private Map<String, LineState> lines = null;

    final class LineState {
        private int endIndex = 0;
        private int lineId = 0;
        /**
         * Index of the next segment to send; it only moves forward, so each segment is sent at
         * most once.
         */
        private int nextIndex = 0;
        private int mode = 0;
        private int pendingCount = 0;
        private List<LatLng> points = new ArrayList();
        private HashMap<Integer, List<LatLng>> pointsByIndex;

        public LineState(int lineId, int endIndex, int mode, HashMap<Integer, List<LatLng>> pointsByIndex) {
            this.endIndex = endIndex;
            this.pointsByIndex = pointsByIndex;
            this.lineId = lineId;
            this.mode = mode;
        }

        public final HashMap<Integer, List<LatLng>> getPointsByIndex() {
            return this.pointsByIndex;
        }

        private void sendPoints(Handler handler, List<LatLng> list) {
            Message obtainMessage = handler.obtainMessage();
            obtainMessage.obj = list;
            obtainMessage.what = 100;
            // arg1 carries this segment's index before nextIndex advances past it.
            obtainMessage.arg1 = this.nextIndex;
            Bundle bundle = new Bundle();
            bundle.putInt("lineID", this.lineId);
            obtainMessage.setData(bundle);
            handler.sendMessage(obtainMessage);
            this.nextIndex++;
            this.pendingCount++;
        }

        private void sendResult(Handler handler) {
            if (this.pendingCount > 0) {
                // The distance from ResponseLogger travels in arg1 and the mode in arg2, beside
                // the full point list.
                int distance = ResponseLogger.calculateDistance(this.points);
                Message obtainMessage = handler.obtainMessage();
                obtainMessage.obj = this.points;
                obtainMessage.what = 101;
                obtainMessage.arg1 = distance;
                obtainMessage.arg2 = this.mode;
                Bundle bundle = new Bundle();
                bundle.putInt("lineID", this.lineId);
                obtainMessage.setData(bundle);
                handler.sendMessage(obtainMessage);
                return;
            }
            TrackLineCache.sendStatusMessage(handler, this.lineId, "轨迹点太少或距离太近,轨迹纠偏失败");
        }

        // Sends the cached segments in index order; once the last one is sent, sends the combined result.
        public final void dispatchPending(Handler handler) {
            // Stops at the first gap: with segments 0, 1 and 3 cached and endIndex 3, only 0 and 1
            // go out now, and nextIndex stays 2 until segment 2 is stored and this is called
            // again.
            for (int index = this.nextIndex; index <= this.endIndex; index++) {
                List<LatLng> list = this.pointsByIndex.get(index);
                if (list != null) {
                    this.points.addAll(list);
                    sendPoints(handler, list);
                } else {
                    return;
                }
            }
            // True only once the loop has covered every index through endIndex without a gap; for
            // endIndex 3, nextIndex must have reached 4.
            if (this.nextIndex == this.endIndex + 1) {
                sendResult(handler);
            }
        }
    }

    public static void sendStatusMessage(Handler handler, int lineId, String obj) {
        Message obtainMessage = handler.obtainMessage();
        obtainMessage.obj = obj;
        obtainMessage.what = 102;
        Bundle bundle = new Bundle();
        bundle.putInt("lineID", lineId);
        obtainMessage.setData(bundle);
        handler.sendMessage(obtainMessage);
    }

    public static TrackLineCache getInstance() {
        if (instance == null) {
            synchronized (TrackLineCache.class) {
                if (instance == null) {
                    instance = new TrackLineCache();
                }
            }
        }
        return instance;
    }

    public TrackLineCache() {
        // The map is synchronized, and the accessors below also lock the instance.
        this.lines = Collections.synchronizedMap(new HashMap());
    }

    public final synchronized LineState getLine(String lineKey) {
        if (this.lines != null) {
            return this.lines.get(lineKey);
        }
        return null;
    }

    public final synchronized void putLine(String lineKey, int lineId, int endIndex, int mode) {
        if (this.lines != null) {
            this.lines.put(lineKey, new LineState(lineId, endIndex, mode, new HashMap<>(16)));
        }
    }

    public final synchronized void putPoints(String lineKey, int index, List<LatLng> list) {
        if (this.lines != null) {
            // putLine must have run for this key first; otherwise get returns null and this throws
            // a NullPointerException.
            this.lines.get(lineKey).getPointsByIndex().put(index, list);
        }
    }
}
