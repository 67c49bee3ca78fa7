/*
 * Appends tagged lines to one log file whose directory, name and tag are set through setLogConfig.
 * log and logException each wrap their text as a one-item list for writeLines, which builds a
 * single line and writes it. When a line would push the file past the size cap, the file is
 * started over. All methods are synchronized on the class, so writes do not interleave.
 */
package app.log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import app.util.StringUtils;

/**
 * 写日志类
 */
public final class FileLogger {
    // 日志大小上限，大于这个尺寸时自动进行截断
    private static final int MAX_LOGFILE_SIZE = 50 * 1024;
    // 日志文件路径
    public static String logPath = "";
    // 日志文件名
    public static String logFileName = "";
    // 日志标记，加入到日志每一行最前面
    public static String logTag = "";

    /**
     * Until this is called with a non-blank file name and tag, writeLines drops every message.
     */
    public static synchronized void setLogConfig(String newLogPath, String newLogFileName, String newLogTag) {
        logPath = newLogPath;
        logFileName = newLogFileName;
        logTag = newLogTag;
    }

    /**
     * The full printed stack trace becomes the entry, and a null throwable logs an empty entry.
     */
    public static synchronized void logException(Throwable throwable) {
        List<String> lines = new ArrayList<String>();
        String exmsg = "";
        if (throwable != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            throwable.printStackTrace(pw);
            exmsg = sw.toString();
        }
        lines.add(exmsg);
        writeLines(lines);
    }

    public static synchronized void log(String msg) {
        List<String> lines = new ArrayList<String>();
        lines.add(msg);
        writeLines(lines);
    }

    /**
     * For example, tag A with entries x and y produces the line "A, x, y" followed by a newline.
     */
    public static synchronized void writeLines(List<String> lines) {
        if (!StringUtils.isBlank(logFileName) && !StringUtils.isBlank(logTag)) {
            StringBuffer str = new StringBuffer();
            str.append(logTag);
            // 准备日志内容，第一列为日志标记，剩余的为想记到日志里的东西，用", "分隔开
            for (String line : lines) {
                str.append(", " + line);
            }
            str.append("\n");
            // 写日志，如果日志太大进行截取
            try {
                File dir = new File(logPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(logPath, logFileName);
                FileWriter writer;
                if (!file.exists()) {
                    file.createNewFile();
                }
                long fileSize = file.length();
                // With the 51,200-byte cap, a 51,000-byte file and a 300-character line give
                // 51,300, so the file is truncated and then holds only this line. Anything within
                // the cap is appended.
                if (fileSize + str.length() <= MAX_LOGFILE_SIZE) {
                    writer = new FileWriter(file, true);
                } else {
                    writer = new FileWriter(file);
                }
                try {
                    writer.write(str.toString());
                    writer.flush();
                } finally {
                    // Closing in finally releases the file handle even when the write fails, and
                    // the outer catch then swallows the error.
                    writer.close();
                }
            } catch (Exception exc) {
            }
        }
    }

}
