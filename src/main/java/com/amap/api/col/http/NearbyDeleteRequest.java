/*
 * Describes a request that deletes one user's nearby data: the URL is the configured base plus a
 * fixed delete path, and the parameters carry the app key and the user id.
 */
package com.amap.api.col.http;

import android.content.Context;

import com.amap.api.services.core.AMapException;

public final class NearbyDeleteRequest extends BaseSearchRequest {
    private Context context;
    private String userId;

    public NearbyDeleteRequest(Context context, String userId) {
        super(context, userId);
        this.context = context;
        this.userId = userId;
    }

    @Override
    public final String getUrl() {
        return ConfigFactory.getBaseUrl() + "/nearby/data/delete";
    }

    @Override
    protected final String getParams() {
        return new StringBuffer().append("key=").append(AppInfoUtil.getApiKey(this.context)).append("&userid=").append(this.userId).toString();
    }

    @Override
    protected final Object parseResponse(String response) throws AMapException {
        // The response body is not read; every reply maps to the integer 0.
        return 0;
    }
}
