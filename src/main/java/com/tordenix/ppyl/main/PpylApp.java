/*
 * Tinker application that hands application logic to PpylAppLike by class name and keeps a static
 * reference to itself. Every SharedPreferences lookup is passed through StorageHelper.
 */
package com.tordenix.ppyl.main;

import android.app.Application;
import android.content.SharedPreferences;

import com.tencent.tinker.loader.app.TinkerApplication;

import java.lang.reflect.Method;

public class PpylApp extends TinkerApplication {

    private static PpylApp sApp;

    public PpylApp() {
        super(15, "com.tordenix.ppyl.main.PpylAppLike");
        sApp = this;
    }

    /**
     * Returns the instance recorded in the constructor.
     */
    public static Application getApplication() {
        return sApp;
    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        // Calls StorageHelper.getSharedPreferences reflectively with the platform preferences and
        // the name. On any failure it prints the stack trace and returns the platform preferences.
        SharedPreferences pref = super.getSharedPreferences(name, mode);
        try {
            // let StorageHelper wrap the preferences, looked up by reflection
            Class cls = Class.forName("com.tordenix.ppym.base.StorageHelper", false, sApp.getClassLoader());
            Method method = cls.getMethod("getSharedPreferences", SharedPreferences.class, String.class);
            method.setAccessible(true);
            return (SharedPreferences) method.invoke(null, pref, name);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return super.getSharedPreferences(name, mode);
        }
    }
}
