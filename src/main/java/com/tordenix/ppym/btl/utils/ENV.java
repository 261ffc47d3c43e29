/*
 * Holds application-wide values read once from the service pool when the class is first used.
 * Because the fields are static finals, ContextService and BuildService must be registered before
 * any code refers to ENV, and the values stay fixed from then on.
 */
package com.tordenix.ppym.btl.utils;

import android.app.Application;
import android.content.Context;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.ContextService;

/**
 * 初始化接口
 */
public class ENV {

    private static final ContextService contextService = Spa.getService(ContextService.class);
    private static final BuildService buildService = Spa.getService(BuildService.class);

    public static final Application application = contextService.getApplication();
    public static final Context context = contextService.getApplicationContext();

    public static final boolean debuggable = buildService.debuggable();

    public static final String applicationId = buildService.applicationId();

}
