/*
 * Limit whose check depends on how many entries the directory dir holds, compared with a fixed
 * threshold of 30.
 */
package com.amap.api.col.device;

import java.io.File;

public final class FileCountLimit extends DownloadStatus {

    private String dir;
    private int limit = 30;

    public FileCountLimit(final String dir,
                          final DownloadStatus next) {
        super(next);
        this.dir = dir;
    }

    /**
     * A missing path counts as 0. If the path exists but is not a directory, list returns null;
     * the resulting exception is logged and the count stays 0.
     */
    private static int countFiles(final String path) {
        int size = 0;
        try {
            File file = new File(path);
            if (!file.exists()) {
                return 0;
            }
            String[] list = file.list();
            size = list.length;
        } catch (final Throwable e) {
            ErrorLogger2.logException(e, "fus", "gfn");
        }
        return size;
    }

    /**
     * Passes only when the directory holds 30 or more entries; for example, 29 files give false
     * and 30 give true.
     */
    @Override
    protected final boolean check() {
        return countFiles(dir) >= limit;
    }
}
