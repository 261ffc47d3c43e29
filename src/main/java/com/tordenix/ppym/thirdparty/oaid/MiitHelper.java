/*
 * Wraps the Mdid identifier SDK for one AppIdsUpdater given at construction. CallFromReflect first
 * filters devices with check() and returns a fixed code for rejected ones; otherwise it starts the
 * SDK with this object as listener. The SDK later calls OnSupport. OnSupport moves to the main
 * looper and passes either the identifier or an "unavailable" signal to the updater.
 */
package com.tordenix.ppym.thirdparty.oaid;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * 移动安全联盟 OAID 帮助类
 */
public class MiitHelper implements IIdentifierListener {
    private AppIdsUpdater listener;

    /**
     * Bound to the main looper, so updater callbacks run on the UI thread whatever thread the SDK
     * reports on.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public MiitHelper(AppIdsUpdater _listener) {
        listener = _listener;
    }

    /**
     * Returns the same code as CallFromReflect and logs it at debug level.
     */
    public int fetchDeviceIds(Context cxt) {
        long beginTime = System.currentTimeMillis();
        int errCode = CallFromReflect(cxt);

        long endTime = System.currentTimeMillis();
        Log.d(getClass().getSimpleName(), "return value: " + String.valueOf(errCode));

        return errCode;
    }

    public int CallFromReflect(Context cxt) {
        if (!check()) {
            // 不支持当前设备或类型
            return 1008611;
        } else {
            // The code returned by InitSdk goes straight back to the caller; the identifier itself
            // arrives later through OnSupport.
            return MdidSdkHelper.InitSdk(cxt, true, this);
        }

    }

    /**
     * 判断是否支持当前设备
     *
     * @return 是否支持
     */
    public static boolean check() {
        // Three manufacturer and API-level combinations are rejected outright, and every other
        // device is accepted only from API 26 up. For example, a listed maker at API 23 gives
        // false, while an unlisted maker at API 28 gives true.
        boolean isCheck = false;
        if (Build.MANUFACTURER.toLowerCase().contains("samsung") ||
                (Build.MANUFACTURER.toLowerCase().contains("xiaomi") && android.os.Build.VERSION.SDK_INT == 23)
                || (Build.MANUFACTURER.toLowerCase().contains("huawei") && android.os.Build.VERSION.SDK_INT < 26)) {
            isCheck = false;
        } else {
            isCheck = android.os.Build.VERSION.SDK_INT >= 26;
        }
        return isCheck;
    }


    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // With no supplier nothing is posted, so the updater receives neither callback.
        if (_supplier == null) {
            return;
        }
        mHandler.post(
                new Runnable() {
                    public void run() {
                        try {
                            if (listener != null) {
                                if (isSupport) {
                                    String oaid = _supplier.getOAID();
                                    listener.onOAIDValid(oaid);
                                } else {
                                    listener.onOAIDInvalid();
                                }
                            }
                        } catch (Throwable expt) {
                            // A throw while reading the identifier or inside the valid callback is
                            // routed to the invalid path, so the updater still gets a generated
                            // identifier.
                            listener.onOAIDInvalid();
                        }
                    }
                }
        );
    }


    /**
     * Receives the outcome of one SDK query on the main thread: the valid path with the
     * identifier, or the invalid path when support is denied or reading fails.
     */
    public interface AppIdsUpdater {
        void onOAIDValid(String oaid);

        void onOAIDInvalid();
    }
}
