/*
 * Holds one tracking step: its text, its status and the same moment in three string formats, with
 * no parsing or consistency check among them.
 */
package com.tordenix.ppyl.order.entry;

public class LogisticsNodeInfo {

    private String context;
    private String status;
    private String time;
    private String timeWithHs;
    private String timeWithMd;

    public String getContext() {
        return context;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getTimeWithHs() {
        return timeWithHs;
    }

    public String getTimeWithMd() {
        return timeWithMd;
    }
}
