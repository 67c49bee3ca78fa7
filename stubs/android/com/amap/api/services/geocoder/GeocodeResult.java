// Stand-in for AMap's GeocodeResult (not served): only the members this tree calls.
package com.amap.api.services.geocoder;

/** Only passed on to listeners here; nothing reads it. */
public class GeocodeResult {
}
