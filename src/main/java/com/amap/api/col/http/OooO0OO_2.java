package com.amap.api.col.http;

/**
 * Cloud item query: the layer (table) id and the item id.
 */
public final class OooO0OO_2 {
    public String OooO00o;
    public String OooO0O0;

    public OooO0OO_2(String layerId, String itemId) {
        this.OooO00o = layerId;
        this.OooO0O0 = itemId;
    }
}
