/*
 * Holds two flags fixed at construction; OooO00o reports the second one, passed as flag.
 */
package com.amap.api.col.s;

final class o0OO000 {
    private boolean OooO00o = false;
    private boolean OooO0O0 = false;

    public o0OO000(boolean first, boolean flag) {
        this.OooO00o = first;
        this.OooO0O0 = flag;
    }

    public final boolean OooO00o() {
        return OooO0O0;
    }
}
