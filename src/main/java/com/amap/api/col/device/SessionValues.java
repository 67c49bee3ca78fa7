/*
 * Keeps a name and a value in static fields shared by the whole process.
 */
package com.amap.api.col.device;

public final class SessionValues {

    private static String name;
    private static String value;

    public static String getName(){
        return name;
    }

    public static void setValue(String value) {
        SessionValues.value = value;
    }
}
