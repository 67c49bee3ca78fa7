// Stand-in for OPPO/HeyTap push (com.heytap.msp.push), not served: push is not supported here and registration does nothing more.
package com.heytap.mcssdk.handler;

public class StatHandler implements TaskHandler {
}
