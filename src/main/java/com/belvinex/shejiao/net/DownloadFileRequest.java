/*
 * Starts a file download through the okdownload library. request builds a DownloadTask for a URL
 * and a target File, throttles its progress callbacks and lets an already finished file count as
 * done. It then tags the task with a bare file name and queues it with the listener the caller
 * passes in. The class also holds a listener that only writes okdownload callback names to the
 * debug log.
 */
package com.belvinex.shejiao.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.Log;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

import java.io.File;
import java.util.List;
import java.util.Map;

import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

public class DownloadFileRequest {
    /**
     * Logs only the name of each okdownload callback under the tag "test" and changes no state, so
     * editing it affects nothing but debug output.
     */
    private DownloadListener mListener = new DownloadListener() {
        @Override
        public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
            Log.d("test", "connectEnd");
        }

        @Override
        public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {
            Log.d("test", "connectStart");
        }

        @Override
        public void connectTrialEnd(@NonNull DownloadTask task, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
            Log.d("test", "connectTrialEnd");
        }

        @Override
        public void connectTrialStart(@NonNull DownloadTask task, @NonNull Map<String, List<String>> requestHeaderFields) {
            Log.d("test", "connectTrialStart");
        }

        @Override
        public void downloadFromBeginning(@NonNull DownloadTask task, @NonNull BreakpointInfo info, @NonNull ResumeFailedCause cause) {
            Log.d("test", "downloadFromBeginning");
        }

        @Override
        public void downloadFromBreakpoint(@NonNull DownloadTask task, @NonNull BreakpointInfo info) {
            Log.d("test", "downloadFromBreakpoint");
        }

        @Override
        public void fetchEnd(@NonNull DownloadTask task, int blockIndex, long contentLength) {
            Log.d("test", "fetchEnd");
        }

        @Override
        public void fetchProgress(@NonNull DownloadTask task, int blockIndex, long increaseBytes) {
            Log.d("test", "fetchProgress");
        }

        @Override
        public void fetchStart(@NonNull DownloadTask task, int blockIndex, long contentLength) {
            Log.d("test", "fetchStart");
        }

        @Override
        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
            Log.d("test", "taskEnd");
        }

        @Override
        public void taskStart(@NonNull DownloadTask task) {
            Log.d("test", "taskStart");
        }
    };

    public DownloadTask request(String url, File fileName, String fileNameOnly, DownloadListener mListener) {
        DownloadTask.Builder builder = new DownloadTask.Builder(url, fileName);
        // Progress callbacks such as fetchProgress arrive at most about once every 300 ms, so a
        // listener that redraws progress is not called for every chunk.
        builder.setMinIntervalMillisCallbackProcess(300);
        // If the target file is already fully downloaded, okdownload ends the task as completed
        // instead of fetching it again.
        builder.setPassIfAlreadyCompleted(true);
        DownloadTask okTask = builder.build();
        // The bare file name is stored as the task tag so that one shared listener can tell tasks
        // apart through getTag.
        okTask.setTag(fileNameOnly);
        // This mListener is the parameter, which hides the field of the same name. enqueue returns
        // at once, so the returned task may still be running.
        okTask.enqueue(mListener);
        return okTask;
    }
}
