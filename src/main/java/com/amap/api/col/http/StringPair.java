/*
 * A mutable pair of two strings held in public fields.
 */
package com.amap.api.col.http;

public final class StringPair {
    public String first;
    public String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
