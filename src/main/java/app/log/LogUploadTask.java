/*
 * Runnable that performs one LogUploader pass on whatever thread runs it, sending any exception to
 * FileLogger so that it does not end the thread.
 */
package app.log;

public final class LogUploadTask
        implements Runnable {
    public final LogUploader uploader;

    public LogUploadTask(LogUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public final void run() {
        try {
            LogUploader.runUpload(this.uploader);
        } catch (Exception e) {
            FileLogger.logException(e);
        }
    }
}
