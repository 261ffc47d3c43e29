/*
 * Declares an init call and a phone-number prefetch, each taking a Context.
 */
package com.tordenix.ppym.services.serviceapi;

import android.content.Context;

import chao.java.tools.servicepool.IService;

public interface ShanYanService extends IService {

    void init(Context context);

    void preFetchPhoneNumber(Context context);
}
