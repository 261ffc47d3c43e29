/*
 * Declares payment for a list of orders, reporting through PayService.PayListener. Two overloads
 * pass amount, exchange and rice values as strings with a single orderId, one of them also taking
 * a dismiss listener; the third packs those values into a model map.
 */
package com.tordenix.ppym.services.serviceapi;

import android.app.Activity;
import android.content.DialogInterface;

import chao.java.tools.servicepool.IService;

import com.tordenix.ppym.services.thirdpartyapi.PayService;

import java.util.List;
import java.util.Map;

public interface TradeService extends IService {
    
    /**
     * 支付服务
     *
     * @param listener  支付监听
     */
    void pay(Activity activity,List<String> orderIds, String amount,
             String exchangeYuanBao,
             String allRice,
             String orderId,
             DialogInterface.OnDismissListener onDismissListener,
             PayService.PayListener listener);
    
    void pay(Activity activity,List<String> orderIds, String amount,
             String exchangeYuanBao,
             String allRice,
             String orderId,
             PayService.PayListener listener);
    
    /**
     * Model map form, always with a dismiss listener.
     */
    void pay(Activity activity,List<String> orderIds, Map<String, Object> model,
             DialogInterface.OnDismissListener onDismissListener,
             PayService.PayListener listener);
    
    
}
