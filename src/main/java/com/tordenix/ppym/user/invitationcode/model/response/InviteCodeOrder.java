/*
 * Response model for one invite-code order as returned by the server. The three status constants
 * name the values of the status field, and getStatusTextByStatus turns a status into its display
 * label. Status is also changed on the client when an unpaid order's countdown runs out.
 */
package com.tordenix.ppym.user.invitationcode.model.response;

public class InviteCodeOrder {

    /**
     * Only orders in this status get a payment countdown and pay/cancel buttons in the list.
     */
    public static final int STATUS_TO_BE_PAID = 0;

    public static final int STATUS_COMPLETED = 1;

    /**
     * Also set locally once the payment window has elapsed.
     */
    public static final int STATUS_CLOSED = 2;

    /**
     * 业务类型
     */
    private String businessType;

    /**
     * 关闭时间
     */
    private String closeTime;

    /**
     * 邀请码类型 4 热门
     */
    private int codeType;

    /**
     * 创建时间
     */
    private long createTime;

    /**
     * 是否秒杀
     */
    private String flashSale;

    /**
     * 邀请码
     */
    private String inviteCode;

    /**
     * 订单号
     */
    private String orderId;

    /**
     * 原价
     */
    private String originPrice;

    /**
     * 支付方式
     */
    private String payModel;

    /**
     * 支付价格
     */
    private String payPrice;

    /**
     * 支付时间
     */
    private String payTime;

    /**
     * 支付类型
     */
    private int payType;

    /**
     * 订单有效时间 单位分钟
     */
    private int validTime;

    /**
     * 0 等待付款 1 交易完成 2 交易关闭
     */
    private int status;

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public int getCodeType() {
        return codeType;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    /**
     * Epoch milliseconds; the list adds validTime to it to find the payment deadline and formats
     * it as the order time.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getFlashSale() {
        return flashSale;
    }

    public void setFlashSale(String flashSale) {
        this.flashSale = flashSale;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public String getPayModel() {
        return payModel;
    }

    public void setPayModel(String payModel) {
        this.payModel = payModel;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * Minutes; multiplied by 60 000 when the deadline is computed.
     */
    public int getValidTime() {
        return validTime;
    }

    public void setValidTime(int validTime) {
        this.validTime = validTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Used by the list to close an expired order in place, which changes what later binds display.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Example: 2 yields the closed label, and 5 matches no constant and falls through to the
     * abnormal-order label.
     */
    public static String getStatusTextByStatus(int status) {
        if (status == STATUS_TO_BE_PAID) {
            return "等待付款";
        } else if (STATUS_COMPLETED == status) {
            return "交易完成";
        } else if (STATUS_CLOSED == status) {
            return "交易关闭";
        }
        // Fallback for any status outside 0 to 2.
        return "异常订单";

    }
}
