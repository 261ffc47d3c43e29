// Stand-in for the JD Kepler SDK (com.kepler.jd; not served by any registry here; JD sign-in and trade are not rebuilt):
// the status callback of opening a JD page (the app passes a lambda).
package com.kepler.jd.Listener;

public interface OpenAppAction {
    void onStatus(int status, String url);
}
