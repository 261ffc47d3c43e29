// Stand-in for the JD Kepler SDK (com.kepler.jd; not served by any registry here; JD sign-in and trade are not rebuilt):
// the SDK init callback.
package com.kepler.jd.Listener;

public interface AsyncInitListener {
    void onSuccess();

    void onFailure();
}
