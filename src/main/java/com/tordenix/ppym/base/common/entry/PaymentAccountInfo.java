/*
 * Two-way holder: getters for what the server shows, setters for what is sent back. accountType
 * and smsCode have setters only, and accountLogo has a getter only; any field left unset goes out
 * as null.
 */
package com.tordenix.ppym.base.common.entry;

/**
 * A withdrawal account: read from the server (id, type logo, account number, holder name) and sent
 * back to bind or change it, with the SMS code that confirms the change.
 */
public class PaymentAccountInfo {
    private String accountId;
    private String accountType;
    private String accountNo;
    private String accountLogo;
    private String realName;
    private String smsCode;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountLogo() {
        return accountLogo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
