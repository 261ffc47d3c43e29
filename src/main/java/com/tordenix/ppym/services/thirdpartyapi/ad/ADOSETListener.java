/*
 * Callbacks an ad reports when it is shown, clicked, closed or fails.
 */
package com.tordenix.ppym.services.thirdpartyapi.ad;

public interface ADOSETListener {
    void onClick();

    void onClose();

    void onShow();

    void onError(String code, String message);
}
