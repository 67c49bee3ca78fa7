/*
 * Contract for sending a data report request and for uploading a log string, returning the report
 * result or whether the log was accepted.
 */
package app.report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

public interface ReportClient {
      DataReportResult reportData(DataReportRequest request)
          throws InterruptedException; // 用于上报数据

      boolean logCollect(String logString)
          throws JSONException; // 用于运行时上报
}
