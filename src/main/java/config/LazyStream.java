/*
 * Deprecated wrapper that opens its InputStream on the first getStream call through the subclass's
 * openStream, then caches it.
 */
package config;

import android.content.Context;

import com.huawei.agconnect.config.hex.OooOOOO_2;

import java.io.InputStream;

@Deprecated
public abstract class LazyStream {

    private final Context context;

    private InputStream stream;

    public LazyStream(Context context) {
        this.context = context;
    }

    public abstract InputStream openStream(Context context);

    /**
     * If openStream returns null, nothing is cached and the next call tries again.
     */
    public InputStream getStream() {
        if (this.stream == null) {
            this.stream = this.openStream(this.context);
        }
        return stream;
    }

    /**
     * Passes the cached stream, which is null if it was never opened, to OooOOOO_2.OooO0o0.
     */
    public final void close() {
        OooOOOO_2.OooO0o0(stream);
    }
}
