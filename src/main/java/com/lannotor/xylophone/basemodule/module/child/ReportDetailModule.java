package com.lannotor.xylophone.basemodule.module.child;

/**
 * Student app: one lesson report ({@code getReportDetail}); nothing in this tree reads its fields.
 */
public class ReportDetailModule {
}
