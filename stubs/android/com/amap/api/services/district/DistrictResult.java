// Stand-in for AMap's DistrictResult (not served): only the members this tree calls.
package com.amap.api.services.district;

/** Only passed on to listeners here; nothing reads it. */
public class DistrictResult {
}
