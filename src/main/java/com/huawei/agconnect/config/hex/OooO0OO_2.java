package com.huawei.agconnect.config.hex;

import android.content.Context;

import com.huawei.agconnect.OooO00o_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import config.ConfigInstance;
import config.LazyStream;

public class OooO0OO_2 extends ConfigInstance {
    private final Map<String, String> options = new HashMap<>();
    private OooO00o_2 identity;
    private String config;

    public OooO0OO_2(Context context, String packageName) {
    }

    @Override
    public void setStream(LazyStream stream) {
        loadConfig(stream.getStream());
        stream.close();
    }

    @Override
    public void loadConfig(InputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            config = out.toString("UTF-8");
        } catch (IOException e) {
        }
    }

    @Override
    public void setOption(String key, String value) {
        options.put(key, value);
    }

    @Override
    public void setIdentity(OooO00o_2 identity) {
        this.identity = identity;
    }
}
