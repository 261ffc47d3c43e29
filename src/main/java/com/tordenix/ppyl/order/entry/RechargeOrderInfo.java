/*
 * Describes one recharge order: the account and amount recharged, the service company, the item
 * shown, the pay mode, status and times. It adds these to the OrderInfo fields. It also declares
 * its own businessType field, which hides the parent's field.
 */
package com.tordenix.ppyl.order.entry;

public class RechargeOrderInfo extends OrderInfo {

    /**
     * This private field is separate from OrderInfo.businessType, so setBusinessType, which writes
     * the parent field, has no effect on the value that getBusinessType returns here.
     */
    private String businessType;
    private String createTime;
    private String endTime;
    private String goodsId;
    private String itemImageUrl;
    private String itemTitle;
    private String payMode;
    private String rechargeAccount;
    private String rechargeAmount;
    private String serviceCompany;
    private String status;
    private String tradeMemo;

    /**
     * Returns this class's own field, not the one inherited through OrderInfo; for example, after
     * setBusinessType("x") this still returns whatever was populated into the subclass field.
     */
    @Override
    public String getBusinessType() {
        return businessType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getItemImageUrl() {
        return itemImageUrl;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public String getRechargeAccount() {
        return rechargeAccount;
    }

    public String getServiceCompany() {
        return serviceCompany;
    }

    public String getStatus() {
        return status;
    }

    public String getTradeMemo() {
        return tradeMemo;
    }
}
