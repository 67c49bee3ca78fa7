/*
 * Singleton client that builds two services from one RPC client and configuration, one for data
 * reports and one for log collection. reportData runs each request on a ReportTask thread and
 * waits for the shared lastResult. logCollect encodes the log with
 * StringUtils.gzipLengthPrefixedBase64, sends it and reads a success flag from the JSON reply.
 * REPORT_LOCK allows only one report to wait at a time, since all reports share lastResult.
 */
package app.report;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.w;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import app.rpc.LogCallback;
import app.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RpcReporter implements ReportClient, LogCallback {

  public static RpcReporter instance = null;
  public static volatile DataReportResult lastResult = null;
  private static final Object REPORT_LOCK = new Object();
  public w rpcClient = null;
  public BugTrackMessageService bugTrackService = null;
  public DataReportService dataReportService = null;

  /**
   * Both services are created from the same client and the same configuration object, which
   * receives workspaceId through config.a.
   */
  public RpcReporter(Context context, String workspaceId) {
    final h rpcClient = new h(context);
    this.rpcClient = rpcClient;
    final aa config = new aa();
    config.a(workspaceId);
    this.bugTrackService = this.rpcClient.a(BugTrackMessageService.class, config);
    this.dataReportService = rpcClient.a(DataReportService.class, config);
  }

  /**
   * The first call fixes the context and workspace id, and later calls return that instance and
   * ignore their arguments.
   */
  public static synchronized RpcReporter getInstance(Context context, String workSpaceId) {
    if (null == instance) {
      instance = new RpcReporter(context, workSpaceId);
    }
    return instance;
  }

  public static DataReportService getDataReportService(RpcReporter reporter) {
    return reporter.dataReportService;
  }

  public static DataReportResult getLastResult() {
    return lastResult;
  }

  public static DataReportResult setLastResult(DataReportResult result) {
    lastResult = result;
    return result;
  }

  @Override
  public DataReportResult reportData(DataReportRequest request) throws InterruptedException {
    if (null == request) {
      return null;
    }
    if (null != this.dataReportService) {
      synchronized (REPORT_LOCK) {
        // Clearing lastResult before the task starts makes the poll below wait for this request's
        // result rather than an earlier one.
        lastResult = null;

        new Thread(new ReportTask(this, request)).start();

        // The loop sleeps 50 ms per step while i counts down from 300,000 to -50, which is 6,001
        // sleeps or about five minutes. It then returns whatever lastResult holds, possibly null.
        long i = 300000L;
        while ((lastResult == null) && (i >= 0L)) {
          Thread.sleep(50L);
          i -= 50L;
        }
        return lastResult;
      }
    }
    // Without a data report service, the result stored by an earlier call is returned unchanged.
    return lastResult;
  }

  @Override
  public boolean logCollect(String logString) throws JSONException {
    if (StringUtils.isBlank(logString)) {
      return false;
    }

    boolean ret = false;
    if (null != this.bugTrackService) {
      String jsonStr = null;

      try {
        jsonStr = this.bugTrackService.logCollect(StringUtils.gzipLengthPrefixedBase64(logString));
      } catch (Throwable throwable) {
      }
      if (!StringUtils.isBlank(jsonStr)) {
        JSONObject json = new JSONObject(jsonStr);
        ret = ((Boolean)json.get("success")).booleanValue();
      }
    }
    return ret;
  }
}
