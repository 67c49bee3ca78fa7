package com.amap.api.col.device;

import android.content.Context;

import java.io.ByteArrayOutputStream;

public final class ReportEntry {
    private final String module;
    private final String version;
    private final String code;
    private String content = "";

    public ReportEntry(Context context, String module, String version, String code) {
        this.module = module;
        this.version = version;
        this.code = code;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final byte[] toBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CryptoUtil.writeField(out, module);
        CryptoUtil.writeField(out, version);
        CryptoUtil.writeField(out, code);
        int ts = (int) (System.currentTimeMillis() / 1000L);
        out.write(new byte[]{(byte) (ts >> 24), (byte) (ts >> 16), (byte) (ts >> 8), (byte) ts}, 0, 4);
        byte[] data = CryptoUtil.toBytes(content);
        out.write(new byte[]{(byte) (data.length >> 8), (byte) data.length}, 0, 2);
        out.write(data, 0, data.length);
        return out.toByteArray();
    }
}
