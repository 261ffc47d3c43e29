/*
 * A read-only row holder whose fields are display strings. colorHexCode may be null, so a caller
 * parsing it as #RRGGBB has to check it first.
 */
package com.tordenix.ppyl.user.earnings.entry;

/**
 * One earnings / balance entry. colorHexCode, when set, colours the status (#RRGGBB).
 */
public class EarningsRecordDetailsInfo {

    private String title;
    private String time;
    private String amount;
    private String status;
    private String colorHexCode;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getColorHexCode() {
        return colorHexCode;
    }
}
