/*
 * Pairs a message category with an on/off status stored as an int; the status is built from a
 * boolean and read back as one.
 */
package com.tordenix.ppym.user.mine.model.response;

/**
 * 消息推送设置
 */
public class MsgSwitchSetting {
    /**
     * 消息类型
     */
    private int messageCategory;
    /**
     * 通知状态：0-关闭，1-开启
     */
    private int status;

    public MsgSwitchSetting(int messageCategory, boolean isSelect) {
        this.messageCategory = messageCategory;
        status = isSelect ? 1 : 0;
    }

    public int getMessageCategory() {
        return messageCategory;
    }

    public void setMessageCategory(int messageCategory) {
        this.messageCategory = messageCategory;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Only status 1 counts as checked; any other value set through setStatus, such as 2 or -1,
     * reads as unchecked.
     */
    public boolean isChecked() {
        return status == 1;
    }
}
