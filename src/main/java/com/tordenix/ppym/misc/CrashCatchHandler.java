/*
 * Wraps a Handler so that its message dispatch runs on the wrapped handler's Looper, and any
 * Throwable it throws is printed instead of propagating. Handling and sending are forwarded to it
 * as well.
 */
package com.tordenix.ppym.misc;

import android.os.Handler;
import android.os.Message;

public final class CrashCatchHandler extends Handler {
  private Handler delegateHandler;

  public CrashCatchHandler(Handler delegateHandler) {
    // Takes the delegate's Looper, so the delegate must not be null.
    super(delegateHandler.getLooper());
    this.delegateHandler = delegateHandler;
  }

  @Override public void dispatchMessage(Message msg) {
    try {
      delegateHandler.dispatchMessage(msg);
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  @Override public void handleMessage(Message msg) {
    delegateHandler.handleMessage(msg);
  }

  @Override public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
    return delegateHandler.sendMessageAtTime(msg, uptimeMillis);
  }
}
