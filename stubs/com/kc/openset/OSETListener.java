// Stand-in for the OSET (com.kc.openset) ad SDK (not served by any registry here; the ad service is not rebuilt):
// the splash ad listener.
package com.kc.openset;

public interface OSETListener {
    void onShow();

    void onError(String code, String message);

    void onClick();

    void onClose();
}
