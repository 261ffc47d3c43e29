/*
 * Shared route key and check flags; each flag is a distinct power of two, so flags combine with
 * OR, e.g. login plus real name is 1 | 8 = 9.
 */
package com.tordenix.ppym.services;

public interface ApiConstant {

    /**
     * 路由的目标地址
     */
    String DESTINATION_URL = "route.destination";
    /**
     * 检测是否已登录
     */
    int FLAG_CHECK_LOGIN = 1;
    /**
     * 检测是否授权淘宝会员
     */
    int FLAG_CHECK_TB_AUTH = 2;
    /**
     * 检测是否授权拼多多会员
     */
    int FLAG_CHECK_PDD_AUTH = 4;
    /**
     * 检测是否实名认证
     */
    int FLAG_CHECK_REAL_NAME_AUTH = 8;
    /**
     * 需要验证手机号码
     */
    int FLAG_NEED_VERIFY_PHONE = 16;

}
