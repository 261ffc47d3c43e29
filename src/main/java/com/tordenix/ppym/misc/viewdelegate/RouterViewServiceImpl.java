/*
 * Reads route parameters from the Bundle handed to onCreateRouter, which becomes an empty Bundle
 * when null. Each typed getter first turns the stored value into text through getValue and then
 * parses it, so a value stored as the string "5" or as the int 5 both read back as 5. When the key
 * is absent, the getter falls back to the Bundle's own typed getter with the default. When parsing
 * fails, it logs and returns the default. onCreateRouter should run first, because it is where the
 * logger is obtained.
 */
package com.tordenix.ppym.misc.viewdelegate;

import android.os.Bundle;

import chao.android.tools.router.RouteBuilder;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.delegateapi.RouterViewService;
import com.tordenix.ppym.services.serviceapi.LoggerService;

import java.io.Serializable;

/**
 * 路由相关的代理接口
 */
@Service(disableIntercept = true, priority = 5)
public class RouterViewServiceImpl implements RouterViewService, IService {

    private static final String TAG = "RouterViewService";

    private LoggerService loggerService;

    private Bundle mBundle;

    @Override
    public void onCreateRouter(Bundle bundle) {
        mBundle = bundle;
        loggerService = Spa.getService(LoggerService.class);
        if (mBundle == null) {
            mBundle = new Bundle();
        }
    }

    @Override
    public String getRouterString(String key) {
        return getValue(key);
    }

    @Override
    public boolean getRouterBoolean(String key) {
        return getRouterBoolean(key, false);
    }

    @Override
    public boolean getRouterBoolean(String key, boolean defaultValue) {
        String value = getValue(key);
        if(value == null){
            return mBundle.getBoolean(key, defaultValue);
        }
        try {
            // Case-insensitive "true" or "1" give true; parseBoolean does not throw, so any other
            // text, such as "yes", gives false rather than the default.
            return Boolean.parseBoolean(value) || value.equals("1");
        } catch (Throwable ex) {
            loggerService.e(TAG, "getRouterBoolean error: " + value);
        }
        return defaultValue;
    }

    @Override
    public int getRouterInt(String key) {
        return getRouterInt(key, 0);
    }

    @Override
    public int getRouterInt(String key, int defaultValue) {
        String value = getValue(key);
        if(value == null){
            return mBundle.getInt(key, defaultValue);
        }
        try {
            // "12" gives 12, but "1.5", or a stored float 1.5, throws NumberFormatException and
            // falls back to the default.
            return Integer.parseInt(value);
        } catch (Throwable ex) {
            loggerService.e(TAG, "getRouterInt error: " + value);
        }
        return defaultValue;
    }

    @Override
    public float getRouterFloat(String key) {
        return getRouterFloat(key, 0f);
    }

    @Override
    public float getRouterFloat(String key, float defaultValue) {
        String value = getValue(key);
        if(value == null){
            return mBundle.getFloat(key, defaultValue);
        }
        try {
            // Accepts integer text too: a stored int 3 becomes "3" and then 3.0f.
            return Float.parseFloat(value);
        } catch (Throwable ex) {
            loggerService.e(TAG, "getRouterFloat error: " + value);
        }
        return defaultValue;
    }

    @Override
    public double getRouterDouble(String key) {
        return getRouterDouble(key, 0);
    }

    @Override
    public double getRouterDouble(String key, double defaultValue) {
        String value = getValue(key);
        if(value == null){
            return mBundle.getDouble(key, defaultValue);
        }
        try {
            return Double.parseDouble(value);
        } catch (Throwable ex) {
            loggerService.e(TAG, "getRouterDouble error: " + value);
        }
        return defaultValue;
    }

    @Override
    public long getRouterLong(String key) {
        return getRouterLong(key, 0);
    }

    @Override
    public long getRouterLong(String key, long defaultValue) {
        String value = getValue(key);
        if(value == null){
            return mBundle.getLong(key, defaultValue);
        }
        try {
            // A stored Integer 7 becomes "7" and then 7L, so int-valued extras read as long.
            return Long.parseLong(value);
        } catch (Throwable ex) {
            loggerService.e(TAG, "getRouterLong error: " + value);
        }
        return defaultValue;
    }

    @Override
    public <T extends Serializable> T getSerializable(String key) {
        if (mBundle == null)
            return null;
        // The cast is unchecked, so a wrong type only surfaces as a ClassCastException where the
        // caller assigns the result.
        return (T) mBundle.getSerializable(key);
    }

    @Override
    public RouteBuilder getRouterParcelable(String key) {
        if (mBundle == null)
            return null;
        return (RouteBuilder) mBundle.getParcelable(key);
    }

    private String getValue(String key) {
        if (mBundle == null) {
            mBundle = new Bundle();
        }
        // Every stored type is stringified, for example Boolean true becomes "true"; a key mapped
        // to null reads the same as a missing key.
        Object value = mBundle.get(key);
        if (value == null) {
            return null;
        }
        return String.valueOf(value);
    }

    @Override
    public void onDestroyRouter() {
    }
}
