/*
 * Mutable holder of a download's name, source, target path, status, error, size and cipher stage.
 */
package com.amap.api.col.device;

public final class EngineSettings {

    public String name;

    public String url;

    public String path;

    public DownloadStatus downloadStatus;

    public int errorCode;

    public CipherBase fileInfo;

    public int state;

    public long size;
    public CryptoStage cipher;


}
