/*
 * Runnable that makes one blocking report call on its own thread and publishes the outcome through
 * RpcReporter's shared lastResult, which reportData polls.
 */
package app.report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import app.util.StringUtils;

public class ReportTask
  implements Runnable
{
  public final RpcReporter reporter;
  public final DataReportRequest request;

  public ReportTask(RpcReporter reporter, DataReportRequest request)
  {
    this.reporter = reporter;
    this.request = request;
  }

  @Override
  public void run()
  {
    try
    {
      // If the service returns null, lastResult stays null and the waiting caller keeps polling
      // until its time budget runs out.
      RpcReporter.setLastResult(RpcReporter.getDataReportService(this.reporter).reportData(this.request));
    }
    catch (Throwable exc)
    {
      // Any failure, including a missing service, becomes a non-null failed result so that the
      // caller stops waiting. resultCode carries the stack trace text.
      RpcReporter.setLastResult(new DataReportResult());
      RpcReporter.getLastResult().success = false;
      RpcReporter.getLastResult().resultCode = ("static data rpc upload error, " + StringUtils.stackTraceToString(exc));
      StringUtils.stackTraceToString(exc);
    }
  }
}
