package com.huawei.secure.android.common.util;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Log tool class
 */
public class SafeLog {

    /**
     * Every second matching character is masked
     */
    private static final int MASK_PERIOD = 2;

    /**
     * WordPattern for matching characters
     */
    private static final Pattern WORD_PATTERN = Pattern.compile("[0-9]*[a-z|A-Z]*[\u4e00-\u9fa5]*");

    private static final char MASK_CHAR = '*';

    public static void logDebugThrowable(String tag, String message, Throwable error) {
        if (TextUtils.isEmpty(message) && null == error) {
            return;
        } else {
            Log.d(tag, buildMessage(message, false), wrapThrowable(error));
        }
    }

    /**
     * Hide text using *
     */
    private static String maskText(String content) {
        if (TextUtils.isEmpty(content)) {
            return content;
        } else {
            int len = content.length();
            if (1 == len) {
                return String.valueOf(MASK_CHAR);
            } else {
                int count = 1;
                StringBuilder p = new StringBuilder(len);
                for (int i = 0; i < len; i++) {
                    char c = content.charAt(i);
                    Matcher m = WORD_PATTERN.matcher(String.valueOf(c));
                    if (m.matches()) {
                        if (count % MASK_PERIOD == 0) {
                            c = MASK_CHAR;
                        }
                        count++;
                    }
                    p.append(c);
                }
                return p.toString();
            }
        }
    }

    /**
     * Build a masked string
     *
     * @param head    Text information that does not need to be hidden
     * @param message Text message to be hidden
     * @return Build Results
     */
    private static String buildMaskedPair(String head, String message) {
        StringBuilder builder = new StringBuilder(512);
        if (!TextUtils.isEmpty(head)) {
            builder.append(head);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.append(maskText(message));
        }
        return builder.toString();
    }

    private static String buildMessage(String message, boolean masked) {
        StringBuilder builder = new StringBuilder(512);
        if (!TextUtils.isEmpty(message)) {
            if (masked) {
                builder.append(maskText(message));
            } else {
                builder.append(message);
            }
        }
        return builder.toString();
    }

    /**
     * Packaging exception information logs
     */
    private static Throwable wrapThrowable(Throwable rawThrowable) {
        if (rawThrowable == null) {
            return null;
        }
        MaskedThrowable result = new MaskedThrowable(rawThrowable);
        result.setStackTrace(rawThrowable.getStackTrace());
        result.setMessage(maskAlternate(rawThrowable.getMessage()));
        MaskedThrowable current = result;
        MaskedThrowable child;
        Throwable raw = rawThrowable.getCause();
        for (; raw != null; raw = raw.getCause()) {
            child = new MaskedThrowable(raw);
            child.setStackTrace(raw.getStackTrace());
            child.setMessage(maskAlternate(raw.getMessage()));
            current.setCause(child);
            current = (MaskedThrowable) child;
        }
        return result;
    }

    private static String maskAlternate(String message) {
        if (TextUtils.isEmpty(message)) {
            return message;
        }
        char[] maskChars = message.toCharArray();
        for (int i = 0; i < maskChars.length; i++) {
            // Mask every character at an even index
            if (i % MASK_PERIOD == 0) {
                maskChars[i] = MASK_CHAR;
            }
        }
        return new String(maskChars);
    }

    public static void logDebug(String tag, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        } else {
            Log.d(tag, buildMessage(message, false));
        }
    }

    /**
     * Logs head as is and extra masked
     *
     * @param head  Text information that does not need to be hidden
     * @param extra Text message to be hidden
     */
    public static void logDebugPair(String tag, String head, String extra) {
        if (TextUtils.isEmpty(head) && TextUtils.isEmpty(extra)) {
            return;
        } else {
            Log.d(tag, buildMaskedPair(head, extra));
        }
    }

    /**
     * Logs head as is and extra masked
     *
     * @param head  Text information that does not need to be hidden
     * @param extra Text message to be hidden
     */
    public static void logDebugPairThrowable(String tag, String head, String extra, Throwable throwable) {
        if (TextUtils.isEmpty(head) && TextUtils.isEmpty(extra)) {
            return;
        } else {
            Log.d(tag, buildMaskedPair(head, extra), wrapThrowable(throwable));
        }
    }

    public static void logDebugThrowableMasked(String tag, String message, Throwable error, boolean nickName) {
        if (TextUtils.isEmpty(message)) {
            return;
        } else {
            Log.d(tag, buildMessage(message, nickName), wrapThrowable(error));
        }
    }

    public static void logDebugMasked(String tag, String message, boolean nickName) {
        if (TextUtils.isEmpty(message)) {
            return;
        } else {
            Log.d(tag, buildMessage(message, nickName));
        }
    }

    public static void logError(String tag, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        } else {
            Log.e(tag, buildMessage(message, false));
        }
    }

    /**
     * Logs head as is and extra masked
     *
     * @param head  Text information that does not need to be hidden
     * @param extra Text message to be hidden
     */
    public static void logErrorPairThrowable(String tag, String head, String extra, Throwable throwable) {
        if (TextUtils.isEmpty(head) && TextUtils.isEmpty(extra)) {
            return;
        } else {
            Log.e(tag, buildMaskedPair(head, extra), wrapThrowable(throwable));
        }
    }

    /**
     * Logs head as is and extra masked
     *
     * @param head  Text information that does not need to be hidden
     * @param extra Text message to be hidden
     */
    public static void logErrorPair(String tag, String head, String extra) {
        if (TextUtils.isEmpty(head) && TextUtils.isEmpty(extra)) {
            return;
        } else {
            Log.e(tag, buildMaskedPair(head, extra));
        }
    }

    public static void logErrorThrowable(String tag, String message, Throwable error) {
        if (TextUtils.isEmpty(message) && null == error) {
            return;
        } else {
            Log.e(tag, buildMessage(message, false), wrapThrowable(error));
        }
    }

    public static void logErrorThrowableMasked(String tag, String message, Throwable error, boolean nickName) {
        if (TextUtils.isEmpty(message) && null == error) {
            return;
        } else {
            Log.e(tag, buildMessage(message, nickName), wrapThrowable(error));
        }
    }

    public static void logInfo(String tag, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        } else {
            Log.i(tag, buildMessage(message, false));
        }
    }

    public static void logErrorMasked(String tag, String message, boolean nickName) {
        if (TextUtils.isEmpty(message)) {
            return;
        } else {
            Log.e(tag, buildMessage(message, nickName));
        }
    }

    /**
     * Logs head as is and extra masked
     *
     * @param head  Text information that does not need to be hidden
     * @param extra Text message to be hidden
     */
    public static void logInfoPair(String tag, String head, String extra) {
        if (TextUtils.isEmpty(head) && TextUtils.isEmpty(extra)) {
            return;
        } else {
            Log.i(tag, buildMaskedPair(head, extra));
        }
    }

    public static void logWarn(String tag, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        } else {
            Log.w(tag, buildMessage(message, false));
        }
    }

    public static void logInfoThrowable(String tag, String message, Throwable error) {
        if (TextUtils.isEmpty(message) && null == error) {
            return;
        } else {
            Log.i(tag, buildMessage(message, false), wrapThrowable(error));
        }
    }

    /**
     * Logs head as is and extra masked
     *
     * @param head  Text information that does not need to be hidden
     * @param extra Text message to be hidden
     */
    public static void logInfoPairThrowable(String tag, String head, String extra, Throwable error) {
        if (TextUtils.isEmpty(head) && TextUtils.isEmpty(extra)) {
            return;
        } else {
            Log.i(tag, buildMaskedPair(head, extra), wrapThrowable(error));
        }
    }

    public static void logInfoThrowableMasked(String tag, String message, Throwable error, boolean nickName) {
        if (TextUtils.isEmpty(message) && null == error) {
            return;
        } else {
            Log.i(tag, buildMessage(message, nickName), wrapThrowable(error));
        }
    }

    public static void logInfoMasked(String tag, String message, boolean nickName) {
        if (TextUtils.isEmpty(message)) {
            return;
        } else {
            Log.i(tag, buildMessage(message, nickName));
        }
    }

    /**
     * Logs head as is and extra masked
     *
     * @param head  Text information that does not need to be hidden
     * @param extra Text message to be hidden
     */
    public static void logWarnPair(String tag, String head, String extra) {
        if (TextUtils.isEmpty(head) && TextUtils.isEmpty(extra)) {
            return;
        } else {
            Log.w(tag, buildMaskedPair(head, extra));
        }
    }

    public static void logWarnThrowable(String tag, String message, Throwable error) {
        if (TextUtils.isEmpty(message) && null == error) {
            return;
        } else {
            Log.w(tag, buildMessage(message, false), wrapThrowable(error));
        }
    }

    /**
     * Logs head as is and extra masked
     *
     * @param head  Text information that does not need to be hidden
     * @param extra Text message to be hidden
     */
    public static void logWarnPairThrowable(String tag, String head, String extra, Throwable throwable) {
        if (TextUtils.isEmpty(head) && TextUtils.isEmpty(extra)) {
            return;
        } else {
            Log.w(tag, buildMaskedPair(head, extra), wrapThrowable(throwable));
        }
    }

    public static void logWarnMasked(String tag, String message, boolean nickName) {
        if (TextUtils.isEmpty(message)) {
            return;
        } else {
            Log.w(tag, buildMessage(message, nickName));
        }
    }

    public static void logWarnThrowableMasked(String tag, String message, Throwable error, boolean nickName) {
        if (TextUtils.isEmpty(message) && null == error) {
            return;
        } else {
            Log.w(tag, buildMessage(message, nickName), wrapThrowable(error));
        }
    }

    private static class MaskedThrowable extends Throwable {
        private static final long serialVersionUID = 7129050843360571879L;
        private Throwable wrapped;

        private Throwable cause;
        private String message;

        public MaskedThrowable(Throwable throwable) {
            this.wrapped = throwable;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setCause(Throwable throwable) {
            this.cause = throwable;
        }

        @Override
        public Throwable getCause() {
            return cause == this ? null : cause;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public String toString() {
            if (wrapped == null) {
                return "";
            }
            String className = wrapped.getClass().getName();
            if (message != null) {
                String prefix = className + ": ";
                if (message.startsWith(prefix)) {
                    return message;
                } else {
                    return prefix + message;
                }
            } else {
                return className;
            }
        }
    }
}
