/*
 * Service contract for reading route parameters by name, framed by onCreateRouter, which takes a
 * Bundle, and onDestroyRouter. Most primitive getters come in pairs, one of which takes a caller
 * default; getSerializable takes its return type from the call site, with no class argument to
 * check it against.
 */
package com.tordenix.ppym.services.delegateapi;

import android.os.Bundle;

import chao.android.tools.router.RouteBuilder;
import chao.java.tools.servicepool.IService;

import java.io.Serializable;

public interface RouterViewService extends IService {

    void onCreateRouter(Bundle state);

    void onDestroyRouter();

    String getRouterString(String name);

    int getRouterInt(String name);

    int getRouterInt(String name, int defaultValue);

    long getRouterLong(String name);

    long getRouterLong(String name, long defaultValue);

    double getRouterDouble(String name);

    double getRouterDouble(String name, double defaultValue);

    float getRouterFloat(String name);

    float getRouterFloat(String name, float defaultValue);

    boolean getRouterBoolean(String name);

    boolean getRouterBoolean(String name, boolean defaultValue);

    RouteBuilder getRouterParcelable(String name);

    <T extends Serializable> T getSerializable(String name);

}
