/*
 * Data holder for a callback result, extending BaseMode and always reporting type 4105. It carries
 * task, message and register ids, SDK version, command, content, package name and a response code,
 * each with getter and setter. A static helper joins list items with an ampersand.
 */
package callback2;

import com.heytap.msp.push.mode.BaseMode;

import java.util.List;

public class CallbackResult extends BaseMode {
    private static final String SEPARATOR = "&";
    private String taskId;
    private String messageId;
    private String registerId;
    private String sdkVersion;
    private int command;
    private String content;
    private String appPackage;
    /**
     * getResponseCode returns -2 until setResponseCode is called; command defaults to 0 and the
     * strings to null.
     */
    private int responseCode = -2;

    /**
     * Appends each element's string form followed by the separator, so a non-empty result always
     * ends with "&": [a, b] gives "a&b&". An empty list gives an empty string, null elements
     * appear as "null", and a null list throws NullPointerException.
     */
    public static <T> String join(final List<T> tList) {
        StringBuilder ret = new StringBuilder();
        for (T t : tList) {
            ret.append(t).append(SEPARATOR);
        }
        return ret.toString();
    }

    public void setRegisterId(final String registerid) {
        this.registerId = registerid;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public void setCommand(final int command) {
        this.command = command;
    }

    public void setTaskId(final String taskID) {
        this.taskId = taskID;
    }

    public void setResponseCode(final int responseCode) {
        this.responseCode = responseCode;
    }

    public String getMessageId() {
        return this.messageId;
    }

    public void setMessageId(final String messageID) {
        this.messageId = messageID;
    }

    public String getRegisterId() {
        return this.registerId;
    }

    public String getSdkVersion() {
        return this.sdkVersion;
    }

    public void setSdkVersion(final String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public int getCommand() {
        return this.command;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(final String content) {
        this.content = content;
    }

    public void setAppPackage(final String appPackage) {
        this.appPackage = appPackage;
    }

    public int getResponseCode() {
        return this.responseCode;
    }

    public String getAppPackage() {
        return this.appPackage;
    }

    @Override
    public int getType() {
        // Fixed for every instance; the value does not depend on command or any other field.
        return 4105;
    }

    @Override
    public String toString() {
        // Lists register id, SDK version, command, content, package and response code; task and
        // message ids are not included.
        return "CallBackResult{, mRegisterID='" + this.registerId + '\'' + ", mSdkVersion='" + this.sdkVersion + '\'' + ", mCommand=" + this.command + '\'' + ", mContent='" + this.content + '\'' + ", mAppPackage=" + this.appPackage + '\'' + ", mResponseCode=" + this.responseCode + '}';
    }

}
