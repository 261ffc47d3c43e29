// Stand-in for the OSET (com.kc.openset) ad SDK (not served by any registry here; the ad service is not rebuilt):
// the error callback the app's com.kc.openset.h classes call.
package com.kc.openset.sdk;

public interface SDKErrorListener {
    void onerror();
}
