/*
 * Response data for the auto group-buy switch query: the two flags can only be read here, while
 * status can be both read and set.
 */
package com.tordenix.ppyl.commodity.bean;

/**
 * description：自动拼购开启状态查询响应数据
 */
public class AutoPtSwitchStateInfo {
    // true 开启中 false 关闭中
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
