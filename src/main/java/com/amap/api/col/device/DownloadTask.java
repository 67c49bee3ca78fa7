package com.amap.api.col.device;

public class DownloadTask {
    private HttpRequest request;
    private long startPos;
    private long endPos;
    private HttpEngine worker;

    public DownloadTask(HttpRequest request) {
        this(request, (byte) 0);
    }

    private DownloadTask(HttpRequest request, byte ignored) {
        this(request, 0L, -1L, false);
    }

    public DownloadTask(HttpRequest request, long startPos, long endPos, boolean https) {
        this.request = request;
        this.startPos = startPos;
        this.endPos = endPos;
        if (https) {
            this.request.setHttpProtocol(HttpRequest.HttpProtocol.HTTPS);
        } else {
            this.request.setHttpProtocol(HttpRequest.HttpProtocol.HTTP);
        }

        this.request.setDegradeAbility(HttpRequest.DegradeAbility.SINGLE);
    }

    public final void cancel() {
        if (worker != null) {
            worker.cancel();
        }
    }

    public final void download(DownloadTask.DownloadCallback callback) {
        try {
            this.worker = new HttpEngine();
            this.worker.setMaxDownloadSize(this.endPos);
            this.worker.setDownloadOffset(this.startPos);
            GlobalConfig.getInstance();
            boolean ipv6Usable = GlobalConfig.isIpv6Usable(this.request);
            if (ipv6Usable) {
                this.request.setDegradeType(HttpRequest.DegradeType.NEVER_GRADE);
                this.worker.download(this.request, callback);
            } else {
                this.request.setDegradeType(HttpRequest.DegradeType.DEGRADE_ONLY);
                this.worker.download(this.request, callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public interface DownloadCallback {
        void onException(Throwable throwable);

        void onDownload(byte[] data, long offset);

        void onFinish();

        void onStop();
    }
}
