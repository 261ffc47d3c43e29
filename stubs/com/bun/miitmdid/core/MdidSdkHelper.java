// Stand-in for the MSA OAID SDK (com.bun.miitmdid; not served by any registry here; no device identifier service exists on this platform):
// InitSdk answers that the device is not supported (1008611, the app's own "unsupported" code), so the app
// generates its local device id; the listener is not called.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {

    private static final int DEVICE_NOT_SUPPORTED = 1008611;

    public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        return DEVICE_NOT_SUPPORTED;
    }
}
