/*
 * Holds an automatic group-buy switch state. isOpenInSameCategory and isVip are read-only; status
 * is the only field with a setter.
 */
package com.tordenix.ppyl.commodity.detail.bean;

public class AutoPtSwitchStateInfo {
    private boolean isOpenInSameCategory;
    private boolean isVip;
    private int status;

    public boolean isOpenInSameCategory() {
        return isOpenInSameCategory;
    }

    public boolean isVip() {
        return isVip;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
