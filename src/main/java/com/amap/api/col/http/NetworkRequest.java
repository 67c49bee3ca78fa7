package com.amap.api.col.http;

public abstract class NetworkRequest extends HttpRequest {
    // Subclasses set their connection options here; their constructors call it.
    protected void initRequest() {
    }
}
