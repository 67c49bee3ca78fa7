// Stand-in for AMap's AMapException (not served): only the members this tree calls.
package com.amap.api.maps;

public class AMapException extends Exception {
    public AMapException(String errorMessage) {
        super(errorMessage);
    }
}
