/*
 * Static factory that returns null for a null context and otherwise hands out the shared
 * RpcReporter as a ReportClient, or a LogCallback built by RpcFactory.
 */
package app.report;

import app.rpc.LogCallback;
import app.rpc.RpcFactory;

import android.content.Context;

public class ReportFactory {

    /**
     * workspaceId takes effect only on the first call, because getInstance reuses the first
     * instance it builds.
     */
    public static ReportClient createReporter(final Context context, final String workspaceId) {
         if(context == null){
              return null;
         }
        return RpcReporter.getInstance(context, workspaceId);
    }

    public static LogCallback createLogCallback(final Context context, final String workspaceId){
          if(context == null){
                return null;
          }
          return RpcFactory.create(context, workspaceId);
    }

    public static String getEmptyValue() {
        return null;
    }
}
