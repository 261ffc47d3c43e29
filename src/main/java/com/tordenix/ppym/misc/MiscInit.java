/*
 * Declares a startup init service in the service pool, marked non-lazy with interception disabled;
 * its onInit body is empty, so it does no work when run.
 */
package com.tordenix.ppym.misc;

import android.content.Context;

import chao.android.tools.servicepool.Spa;
import chao.android.tools.servicepool.init.AndroidInitService;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Init;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.LoggerService;

@Init(lazy = false)
@Service(disableIntercept = true)
public class MiscInit extends AndroidInitService implements IService {
  private static final String TAG = MiscInit.class.getSimpleName();

  /**
   * Fetched from the service pool when the object is built.
   */
  private LoggerService loggerService = Spa.getService(LoggerService.class);

  @Override public void onInit(Context application) {
  }
}
