/*
 * Holds marketing account figures as strings; two getters substitute "0" for empty values, while
 * the other two return the raw field.
 */
package com.tordenix.ppym.user.mine.model.response;

import android.text.TextUtils;

/**
 * 营销账号信息实体类。
 */
public class PpylAccount {
    /**
     * 余额
     */
    private String balance;
    /**
     * 积分余额，为空时按 "0" 返回
     */
    private String integral;
    /**
     * 粉丝数量
     */
    private String fansCount;
    /**
     * 塬力币
     */
    private String miliBalance;

    /**
     * TextUtils.isEmpty is true for both null and "", so both read back as "0"; the stored field
     * itself stays unchanged, and a value such as " " is returned as is.
     */
    public String getIntegral() {
        return TextUtils.isEmpty(integral) ? "0" : integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getMiliBalance() {
        return TextUtils.isEmpty(miliBalance) ? "0" : miliBalance;
    }

    public void setMiliBalance(String miliBalance) {
        this.miliBalance = miliBalance;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getFansCount() {
        return fansCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }
}
