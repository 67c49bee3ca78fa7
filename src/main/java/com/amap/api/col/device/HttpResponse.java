/*
 * Plain mutable record of one HTTP reply: body bytes, gzip and cache flags, URL, content type and
 * headers.
 */
package com.amap.api.col.device;

import java.util.List;
import java.util.Map;

public final class HttpResponse {
    public byte[] data;
    public boolean gzipped;
    public boolean cacheable = false;
    public String url;
    public String contentType;
    public Map<String, List<String>> headers;
    public boolean degraded;
    public boolean sc;
    public String csid;
    public String gsid;
}
