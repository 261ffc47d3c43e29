// Stand-in for the Shenshi ad SDK (com.shenshi.sdk; not served by any registry here; the ad service is not rebuilt):
// the ad listener that the app's com.kc.openset.h classes implement.
package com.shenshi.sdk;

public interface Listener {
    void onLoaded();

    void onOpened();

    void onClicked();

    void onClosed();

    void onFailedToLoad(Exception e);

    void onLeftApplication();

    void onRendered();

    void onImpressionFinished();

    void onImpressionFailed();

    void onImpressionReceivedError(int errorCode, String errorMessage);
}
