/*
 * Server response codes kept as strings, so callers compare them as text against the code a
 * response carries rather than as numbers.
 */
package com.tordenix.ppym.base.constant;

public interface ResponseCode {
    /** 未授权微信 */
    String NO_WX_AUTH = "10030004";

    /** 每日验证码达到上限 */
    String VERIFY_CODE_REACH_DAILY_LIMIT = "10030015";

    /** 微信账号已被绑定 */
    String WX_ACCOUNT_BOUND_ALREADY = "10030026";

    /** 当前邀请码类型暂不支持绑定 */
    String INVITE_CODE_TYPE_NOT_SUPPORT = "10030029";

    /** 存在待付款的同类型订单 */
    String INVITE_CODE_TO_BE_PAID_ORDER_EXISTED = "10030033";


}
