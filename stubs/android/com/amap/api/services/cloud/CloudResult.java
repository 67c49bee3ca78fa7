// Stand-in for AMap's CloudResult (not served): only the members this tree calls.
package com.amap.api.services.cloud;

/** Only passed on to listeners here; nothing reads it. */
public class CloudResult {
}
