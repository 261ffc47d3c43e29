/*
 * Sets the same catch-and-continue guard as the main-thread hook, but on an activity window's root
 * handler. It climbs from the content view to the top view and takes mHandler from that view's
 * parent. It then swaps the handler's Callback for a proxy that handles messages itself. Any
 * failure, including a detached view without a parent, is printed and the handler is left
 * unchanged.
 */
package com.tordenix.ppym.misc;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewParent;

import chao.android.tools.interceptor.Interceptor;
import chao.android.tools.interceptor.OnAfterListener;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.services.serviceapi.LoggerService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class ViewRootImplHandler {
  private static final String TAG = "ViewRootImplHandler";

  private LoggerService loggerService = Spa.getService(LoggerService.class);

  public void hookHandler(Activity activity) {
    View v = null, child;
    try {
      child = activity.findViewById(android.R.id.content);
      // walk up to the topmost view of the window
      while (child != null) {
        ViewParent parent = child.getParent();
        if (parent instanceof View) {
          child = (View) parent;
        } else break;
      }
      v = child;
      // Null only when the activity has no content view; then nothing is hooked.
      if(v == null) {
        return;
      }
      Object root = v.getParent();
      // Looked up on the root's own class, so a root without mHandler throws and is caught below.
      Field h = root.getClass().getDeclaredField("mHandler");
      h.setAccessible(true);
      Handler handler = (Handler) h.get(root);
      if(handler == null) {
        loggerService.e(TAG, "reflect failed, h == null");
      } else {
        Field callbackField = Handler.class.getDeclaredField("mCallback");
        callbackField.setAccessible(true);
        Handler.Callback callback = (Handler.Callback) callbackField.get(handler);
        Handler.Callback newCallback = Interceptor.of(callback)
            .interfaces(Handler.Callback.class)
            .intercepted(true)
            .after(new OnAfterListener<Handler.Callback>() {
              @Override
              public Object onAfterInterceptor(Handler.Callback target, Method method, Object[] args, Object result) {
                try {
                  // Returns true after running the root handler's own handleMessage, so
                  // dispatchMessage treats the message as handled and does not call it again.
                  handler.handleMessage((Message) args[0]);
                } catch (Throwable t) {
                  t.printStackTrace();
                }
                return true;
              }
            }).newInstance();
        try {
          // Tries to drop FINAL through Field's modifiers field; if it is absent, the set below is
          // still attempted.
          Field modifiers = callbackField.getClass().getDeclaredField("modifiers");
          modifiers.setAccessible(true);
          modifiers.setInt(callbackField, callbackField.getModifiers() & ~Modifier.FINAL);
        } catch (NoSuchFieldException ignored) {
          // final instance fields are writable once setAccessible(true) has been called
        }
        callbackField.set(handler, newCallback);
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }
}
