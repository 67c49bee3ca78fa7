package com.amap.api.col.device;

import java.io.File;
import java.io.FileOutputStream;

public final class ConfigSaver {
    public static void upload(String name, byte[] content, EngineSettings settings) {
        save(name, content, settings);
    }

    public static void save(String name, byte[] data, EngineSettings settings) {
        if (settings == null || settings.url == null || name == null || data == null) {
            return;
        }
        FileOutputStream out = null;
        try {
            File dir = new File(settings.url);
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            String[] files = dir.list();
            if (files != null && settings.state > 0 && files.length >= settings.state) {
                return;
            }
            byte[] bytes = settings.fileInfo != null ? settings.fileInfo.transform(data) : data;
            out = new FileOutputStream(new File(dir, name));
            out.write(bytes);
        } catch (Throwable t) {
            ErrorLogger2.logException(t, "lf", "sv");
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Throwable t) {
            }
        }
    }

    public static int saveSettings(EngineSettings settings) {
        return 0;
    }

    public static int save(EngineSettings settings) {
        return saveSettings(settings);
    }

    public static int process(EngineSettings settings) {
        return saveSettings(settings);
    }
}
