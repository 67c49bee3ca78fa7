package com.amap.api.col.http;

import java.util.List;
import java.util.Map;

public final class HttpResponse {
    public byte[] data;
    public Map<String, List<String>> headers;
    public String sessionId;
    public String gsid;
    public boolean scValid;
    public boolean degraded;
    public boolean fresh = true;
}
