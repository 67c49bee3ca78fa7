package com.amap.api.col.http;

import com.amap.api.col.device.ThreadTask;

/**
 * A task of the report code; runTask() runs on the executor.
 */
public abstract class BackgroundTask extends ThreadTask {
}
