/*
 * A read-only holder with no setters. Until they are set, id is 0 and the title and body are null,
 * so callers should expect nulls.
 */
package com.tordenix.ppyl.main.home.entry;

/**
 * The last pop-up notice (MainRequestApi.getLastPopUpMessage), shown by /dialog/noticeDialog.
 */
public class NoticeMessageBean {
    private int id;
    private String messageTitle;
    private String messageBody;

    public int getId() {
        return id;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageBody() {
        return messageBody;
    }
}
