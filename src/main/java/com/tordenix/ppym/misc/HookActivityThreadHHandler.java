/*
 * Sets a crash guard on the main thread's H handler by reflection. It walks from the Application
 * to its loaded APK, then to the activity thread and its mH handler. It then replaces that
 * handler's Callback with an intercepting proxy whose after-listener runs H.handleMessage inside a
 * try/catch. hookH needs ContextService to return the Application already. A failed lookup before
 * the final set is logged or printed, and then mH keeps its old callback.
 */
package com.tordenix.ppym.misc;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

import chao.android.tools.interceptor.Interceptor;
import chao.android.tools.interceptor.OnAfterListener;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.services.serviceapi.ContextService;
import com.tordenix.ppym.services.serviceapi.LoggerService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class HookActivityThreadHHandler {
  private static final String TAG = "HookActivityThreadHHandler";

  /**
   * Resolved once when the class loads; used only for failure messages.
   */
  private static LoggerService loggerService = Spa.getService(LoggerService.class);

  public static void hookH() {
    ContextService contextService = Spa.getService(ContextService.class);
    Application application = contextService.getApplication();
    try {
      // 1. get mLoadedApk
      Class<Application> applicationClass = Application.class;
      // Field names refer to platform internals; a missing one throws NoSuchFieldException, which
      // the outer catch prints.
      Field loadedApkField = applicationClass.getDeclaredField("mLoadedApk");
      loadedApkField.setAccessible(true);
      Object loadedApk = loadedApkField.get(application);
      if (loadedApk == null) {
        loggerService.e(TAG, "inject crash handler failed, loadedApk == null.");
        return;
      }

      // 2. get mActivityThread
      Class<?> loadedApkClass = loadedApk.getClass();
      Field activityThreadField = loadedApkClass.getDeclaredField("mActivityThread");
      activityThreadField.setAccessible(true);
      Object activityThread = activityThreadField.get(loadedApk);
      if (activityThread == null) {
        loggerService.e(TAG, "inject crash handler failed, activityThread == null.");
        return;
      }

      // 3. get mH
      Class<?> activityThreadClass = activityThread.getClass();
      Field mhField = activityThreadClass.getDeclaredField("mH");
      mhField.setAccessible(true);
      Handler h = (Handler) mhField.get(activityThread);
      if (h == null) {
        loggerService.e(TAG, "inject crash handler failed, mH == null.");
        return;
      }

      //4. get mCallback
      Class<?> hClass = h.getClass();
      // mCallback is declared on Handler itself, so it is looked up there rather than on H's own
      // class.
      Field callbackField = Handler.class.getDeclaredField("mCallback");
      callbackField.setAccessible(true);
      // Null when H has no callback set.
      Handler.Callback callback = (Handler.Callback) callbackField.get(h);
      //5. intercept callback
      Handler.Callback newCallback = Interceptor.of(callback)
          .interfaces(Handler.Callback.class)
          .intercepted(true)
          .after(new OnAfterListener<Handler.Callback>() {
            @Override
            public Object onAfterInterceptor(Handler.Callback target, Method method, Object[] args, Object result) {
              try {
                // Returning true marks the message as handled, so Handler.dispatchMessage does not
                // call handleMessage a second time.
                h.handleMessage((Message) args[0]);
              } catch (Throwable t) {
                t.printStackTrace();
              }
              return true;
            }
          }).newInstance();

      //6. set new callback to mH
      try {
        // Tries to clear FINAL through Field's modifiers field; if that field is absent, the set
        // below is attempted anyway.
        Field modField = callbackField.getClass().getDeclaredField("modifiers");
        modField.setAccessible(true);
        modField.setInt(callbackField, callbackField.getModifiers() & ~Modifier.FINAL);
      } catch (NoSuchFieldException ignored) {
        // final instance fields are writable once setAccessible(true) has been called
      }
      callbackField.set(h, newCallback);
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }
}
