// Stand-in for the report services of the Alipay security SDK (com.alipay.tscenter), not served: only the members this app calls.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportResult {
    public boolean success;
    public String resultCode;
}
