/*
 * Public compile-time constants: a package-name string, the string release, a boolean set to
 * false, an int set to 1, and two more strings.
 */
package com.huawei.hmf.tasks;

public final class OooO00o_2 {
    public static final String OooO0O0 = "com.huawei.hmf.tasks";
    public static final String OooO0OO = "release";
    public static final boolean OooO00o = false;
    public static final String OooO0Oo = "";
    public static final int OooO0o0 = 1;
    public static final String OooO0o = "";
}
