/*
 * Base order record shared by the CtOrderInfo, RechargeOrderInfo and RefundOrderInfo subtypes. It
 * holds the id, the paid amount and a business type. businessType is the only field with a setter,
 * so code holding any order can tag its kind after it has been built.
 */
package com.tordenix.ppyl.order.entry;

import com.tordenix.ppym.network.mock.annotation.MockValue;

public class OrderInfo {

    private String businessType;
    @MockValue("123843090923489234")
    private String orderId;
    @MockValue("20.77")
    private String payAmount;

    public String getPayAmount() {
        return payAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}
