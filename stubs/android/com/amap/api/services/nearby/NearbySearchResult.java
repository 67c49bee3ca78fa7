// Stand-in for AMap's NearbySearchResult (not served): only the members this tree calls.
package com.amap.api.services.nearby;

/** Only passed on to listeners here; nothing reads it. */
public class NearbySearchResult {
}
