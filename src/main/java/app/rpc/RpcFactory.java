package app.rpc;

import android.content.Context;

import app.report.RpcReporter;

public class RpcFactory {

    public static LogCallback create(Context context, String workspaceId) {
        return RpcReporter.getInstance(context, workspaceId);
    }
}
