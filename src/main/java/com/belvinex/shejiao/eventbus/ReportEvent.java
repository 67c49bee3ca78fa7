/*
 * Pairs a ReportModel with an int report type; both are final and set together.
 */
package com.belvinex.shejiao.eventbus;

import com.belvinex.shejiao.model.ReportModel;

public class ReportEvent {
    public final ReportModel report;
    // 举报类型
    public final int type;

    public ReportEvent(ReportModel report, int type) {
        this.report = report;
        this.type = type;
    }
}
