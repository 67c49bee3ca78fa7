package com.amap.api.col.device;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class AssetStore {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.US_ASCII;
    private final File dir;

    public AssetStore(File dir) {
        this.dir = dir;
    }

    public final Asset open(String key) {
        File file = new File(dir, key);
        return file.isFile() ? new Asset(file) : null;
    }

    public static void release() {
    }

    public static final class Asset implements Closeable {
        private final File file;
        private InputStream in;

        Asset(File file) {
            this.file = file;
        }

        public final InputStream openStream() throws IOException {
            in = new FileInputStream(file);
            return in;
        }

        @Override
        public final void close() throws IOException {
            if (in != null) {
                in.close();
            }
        }
    }
}
