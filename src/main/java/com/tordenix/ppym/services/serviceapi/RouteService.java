/*
 * Declares navigation from an Activity by full URL or by path rule, with overloads adding a
 * parameter map and a request code.
 */
package com.tordenix.ppym.services.serviceapi;

import android.app.Activity;

import chao.java.tools.servicepool.IService;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public interface RouteService extends IService {
    
    void navigation(Activity activity, String url);
    
    /**
     * Only this overload declares the checked UnsupportedEncodingException, so callers must catch
     * or rethrow it.
     */
    void navigation(Activity activity, String url, Map<String,Object> paramsMap, int requestCode) throws UnsupportedEncodingException;
    
    void navigationByPath(Activity activity, String pathRule);
    
    void navigationByPath(Activity activity, String pathRule, Map<String,Object> paramsMap);
    
    void navigationByPath(Activity activity, String pathRule, Map<String, Object> paramsMap, int requestCode);
}
