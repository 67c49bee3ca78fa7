/*
 * An immutable holder pairing a request's url and parameter string with a tag; all three are set
 * at construction and exposed only through getters.
 */
package com.amap.api.col.http;

public final class RequestInfo {
    private String url;
    private String params;
    private String tag;

    public RequestInfo(String url, String params, String tag) {
        this.url = url;
        this.params = params;
        this.tag = tag;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getParams() {
        return this.params;
    }

    public final String getTag() {
        return this.tag;
    }
}
