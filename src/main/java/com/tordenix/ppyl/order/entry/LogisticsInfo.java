/*
 * Describes one shipment with its carrier, tracking number, the order and sub-order it belongs to,
 * a status and the ordered list of tracking nodes. There are no setters, so values only arrive
 * through reflective population.
 */
package com.tordenix.ppyl.order.entry;

import java.util.List;

public class LogisticsInfo {

    private String companyId;
    private String companyName;
    private String logisticsNo;
    private String orderId;
    /**
     * The node order is whatever the source supplied; nothing here sorts it by time.
     */
    private List<LogisticsNodeInfo> progressSerialList;
    private String status;
    private String subOrderId;

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStatus() {
        return status;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public List<LogisticsNodeInfo> getProgressSerialList() {
        return progressSerialList;
    }
}
