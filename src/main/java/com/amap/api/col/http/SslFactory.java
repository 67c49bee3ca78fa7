package com.amap.api.col.http;

import android.content.Context;

import com.amap.api.col.device.SslSocketFactoryHolder;

import javax.net.ssl.SSLContext;

/**
 * The socket factory of https connections when the SSL switch is on.
 */
public final class SslFactory extends SslSocketFactoryHolder {
    public SslFactory(Context context, SSLContext sslContext) {
        super(context, sslContext);
    }

    public final void activate() {
        init();
    }
}
