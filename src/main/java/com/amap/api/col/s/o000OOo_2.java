package com.amap.api.col.s;

import android.content.Context;

import com.amap.api.col.http.BaseRequest2;
import com.amap.api.col.http.BaseSearchRequest;
import com.amap.api.services.core.AMapException;

import java.util.Map;

// Base of the search requests here, sent as a form POST through http.BaseSearchRequest.
// Oooo0 reads the answer, OooOOo0 is the address, Oooo0o the form; a request that
// returns no form gives its parameters as a map from OooOOO instead.
abstract class o000OOo_2<T, V> extends BaseSearchRequest<T, V> {
    protected Context OooOOo0;
    protected T OooOOO;

    public o000OOo_2(Context context, T requestData) {
        super(context, requestData);
        this.OooOOo0 = context;
        this.OooOOO = requestData;
    }

    protected abstract V Oooo0(String response) throws AMapException;

    public abstract String OooOOo0();

    protected abstract String Oooo0o();

    public Map<String, String> OooOOO() {
        return null;
    }

    @Override
    public final String getUrl() {
        return OooOOo0();
    }

    @Override
    protected final String getParams() {
        String form = Oooo0o();
        if (form != null) {
            return form;
        }
        Map<String, String> params = OooOOO();
        if (params == null) {
            return null;
        }
        StringBuilder buffer = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (buffer.length() > 0) {
                buffer.append('&');
            }
            buffer.append(entry.getKey()).append('=').append(BaseRequest2.encode(entry.getValue()));
        }
        return buffer.toString();
    }

    @Override
    protected final V parseResponse(String body) throws AMapException {
        return Oooo0(body);
    }
}
