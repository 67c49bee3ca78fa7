/*
 * Mutable holder pairing an integer version, starting at 1, with optional extras.
 */
package com.amap.api.col.device;

import android.os.Bundle;

public final class BundleHolder {

    public int version = 1;
    public Bundle extras = null;
}
