package com.amap.api.col.http;

import android.content.Context;

import com.amap.api.services.core.AMapException;

import java.io.UnsupportedEncodingException;

/**
 * A search sent as a form POST: the subclass gives the address, the form ("a=1&b=2")
 * and reads the answer. Sending, retrying and caching are BaseRequest's.
 */
public abstract class BaseSearchRequest<T, V> {
    protected Context context;
    protected T query;

    public BaseSearchRequest(Context context, T query) {
        this.context = context;
        this.query = query;
    }

    public abstract String getUrl();

    protected abstract String getParams();

    protected abstract V parseResponse(String body) throws AMapException;

    public V executeRequest() throws AMapException {
        return new BaseRequest<T, V>(context, query) {
            @Override
            public String getUrl() {
                return BaseSearchRequest.this.getUrl();
            }

            @Override
            protected String getRequestUrl() {
                return BaseSearchRequest.this.getUrl();
            }

            @Override
            public byte[] getBody() {
                String form = BaseSearchRequest.this.getParams();
                if (form == null) {
                    return null;
                }
                try {
                    return form.getBytes("utf-8");
                } catch (UnsupportedEncodingException e) {
                    return form.getBytes();
                }
            }

            @Override
            protected V parseText(String body) throws AMapException {
                return BaseSearchRequest.this.parseResponse(body);
            }
        }.execute();
    }
}
