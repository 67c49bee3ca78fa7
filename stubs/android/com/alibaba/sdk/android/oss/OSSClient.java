// Stand-in for the Aliyun OSS Android SDK (com.alibaba.sdk.android.oss), not served: only the members this app calls.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class OSSClient implements OSS {
    private final String endpoint;
    private final OSSFederationCredentialProvider credentialProvider;
    private final ClientConfiguration conf;

    /** Puts go to the object storage stand-in at the setting app.oss.url (by default the API server's /oss), not to the endpoint given. */
    public OSSClient(Context context, String endpoint, OSSFederationCredentialProvider credentialProvider, ClientConfiguration conf) {
        this.endpoint = System.getProperty("app.oss.url", System.getProperty("app.api.base", "http://127.0.0.1:18080") + "/oss");
        this.credentialProvider = credentialProvider;
        this.conf = conf;
    }

    @Override
    public OSSAsyncTask<PutObjectResult> asyncPutObject(PutObjectRequest request,
            OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        new Thread(() -> putObject(request, completedCallback)).start();
        return new OSSAsyncTask<>();
    }

    private void putObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        int code;
        String message;
        try {
            OSSFederationToken token = credentialProvider.getFederationToken();
            if (token == null) {
                throw new ClientException("no STS credentials");
            }
            File file = new File(request.getUploadFilePath());
            HttpURLConnection connection = (HttpURLConnection) new URL(endpoint + "/" + request.getObjectKey()).openConnection();
            connection.setRequestProperty("x-oss-access-key-id", token.getTempAK());
            connection.setRequestProperty("x-oss-security-token", token.getSecurityToken());
            String type = URLConnection.guessContentTypeFromName(file.getName());
            connection.setRequestProperty("Content-Type", type == null ? "application/octet-stream" : type);
            connection.setConnectTimeout(conf.connectionTimeout);
            connection.setReadTimeout(conf.socketTimeout);
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(file.length());
            OSSProgressCallback<PutObjectRequest> progress = request.getProgressCallback();
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[8192];
                long sent = 0;
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    sent += n;
                    if (progress != null) {
                        progress.onProgress(request, sent, file.length());
                    }
                }
            }
            code = connection.getResponseCode();
            message = connection.getResponseMessage();
            connection.disconnect();
        } catch (Exception e) {
            callback.onFailure(request, new ClientException(e), null);
            return;
        }
        if (code / 100 == 2) {
            callback.onSuccess(request, new PutObjectResult());
        } else {
            callback.onFailure(request, null, new ServiceException(code, message));
        }
    }
}
