/*
 * Holds one withdrawal record for WithdrawRecordAdapter. Every field is text except the numeric
 * status. The adapter picks accountNo or realName by cashType, and hides the charge, tax and error
 * lines when those strings are empty.
 */
package com.tordenix.ppyl.trade.withdraw.entry;

public class WithdrawRecordInfo {

    private String accountNo; // 账号
    private String cashAmount; // 提现金额
    private String cashType; // 提现类型
    /**
     * Shown as the row's description line when not empty.
     */
    private String errorMsg;
    /**
     * Displayed as given, without any date formatting.
     */
    private String gmtCreated;
    private String logo; // logo显示
    private String realName; // 实名字段
    /**
     * An unset status stays 0, which the adapter shows as under review.
     */
    private int status; // 状态,0=审核中,1=提现中,2=提现成功,3=提现失败
    private String withDrawServiceCharge; // 服务费
    private String incomeTax; // 所得税
    private String applyId;

    public String getAccountNo() {
        return accountNo;
    }

    public String getCashAmount() {
        return cashAmount;
    }

    public String getCashType() {
        return cashType;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getLogo() {
        return logo;
    }

    public String getRealName() {
        return realName;
    }

    public int getStatus() {
        return status;
    }

    public String getWithDrawServiceCharge() {
        return withDrawServiceCharge;
    }

    public String getIncomeTax() {
        return incomeTax;
    }

    public String getApplyId() {
        return applyId;
    }
}
