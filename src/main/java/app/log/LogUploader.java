/*
 * Uploads one file from a log directory through a LogCallback and then deletes older files.
 * startUpload runs the pass on a new thread through LogUploadTask. The pass sorts the file names,
 * skips today's yyyyMMdd.log, wraps the chosen file's text in a JSON object and hands it to the
 * callback.
 */
package app.log;

import app.rpc.LogCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.util.FileUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日志上报类
 */
public final class LogUploader {

    public File logDir = null;

    public LogCallback callback = null;

    public LogUploader(String log_dir, LogCallback callback) {
        logDir = new File(log_dir);
        this.callback = callback;
    }

    /**
     * Builds {"type":"id","error":msg} and returns an empty string if building the JSON fails.
     */
    public static String errorJson(String msg) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("type", "id");
            obj.put("error", msg);
        } catch (Exception exc) {
            return "";
        }
        return obj.toString();
    }

    /**
     * Static entry point that gives LogUploadTask access to the private upload pass.
     */
    public static void runUpload(LogUploader uploader) throws JSONException {
        uploader.uploadOldestLog();
    }

    /**
     * 运行时上报，即运行时上传其他日志
     */
    private synchronized void uploadOldestLog() throws JSONException {
        if (logDir == null) {
            return;
        }
        // 如果log_dir不存在或为空，直接退出
        if (!logDir.exists() || !logDir.isDirectory() || logDir.list().length == 0) {
            return;
        }
        // 得到排序后的所有日志文件名
        List<String> fileNames = new ArrayList<String>();
        for (String name : logDir.list()) {
            fileNames.add(name);
        }
        // Sorting yyyyMMdd.log names as strings puts them in date order, so the last name is the
        // most recent day.
        Collections.sort(fileNames);
        // 得到要上传的文件名
        Calendar cal = Calendar.getInstance();
        String todayLogName = new SimpleDateFormat("yyyyMMdd").format(cal.getTime()) + ".log";
        String uploadLogName = fileNames.get(fileNames.size() - 1);

        int totalLength = fileNames.size();
        // 如果最新的是当天的日志，则上传前一份日志
        if (uploadLogName.equals(todayLogName)) {
            // When today's file is the only entry, there is nothing older to upload.
            if (fileNames.size() < 2) {
                return;
            }
            // 改为上传前一份日志，当天的日志不删除
            uploadLogName = fileNames.get(fileNames.size() - 2);
            // totalLength now leaves out today's file, which is last in the list, so the delete
            // loop never reaches it.
            totalLength--;
        }

        // 读文件并上传
        String jsonStr = errorJson(FileUtils.readFileAsString(logDir.getAbsolutePath(), uploadLogName));

        // 如果日志上传成功，则删除日志，否则日志保留
        if (!callback.logCollect(jsonStr)) {
            // On failure, one more name drops off the end of the delete range, which keeps the
            // chosen file while the files before it are still deleted.
            totalLength--;
        }

        // 删除已处理的日志文件
        for (int k = 0; k < totalLength; k++) {
            String fileName = fileNames.get(k);
            File file = new File(logDir, fileName);
            file.delete();
        }
    }

    /**
     * 运行时上报，即运行时上传其他日志
     */
    public final void startUpload() {
        // Each call starts a new thread, and the synchronized pass keeps concurrent runs on the
        // same instance from overlapping.
        new Thread(new LogUploadTask(this)).start();
    }

}
