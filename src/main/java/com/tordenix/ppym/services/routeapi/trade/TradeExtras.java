/*
 * Holds the keys under which trade pages receive route parameters such as amount, balance, type
 * and id.
 */
package com.tordenix.ppym.services.routeapi.trade;

public interface TradeExtras {
    /**
     * 余额
     */
    String BALANCE = "balance";
    /**
     * 金额
     */
    String AMOUNT = "amount";
    /**
     * 提现类型
     */
    String TYPE = "type";
    /**
     * id
     */
    String ID = "id";
    
}
