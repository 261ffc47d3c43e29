/*
 * Creates and persists a random UUID as a fallback device identifier, and separately derives a
 * lowercase MD5 of the phone's IMEI. generateDeviceId looks in stable storage first and then in a
 * hidden file under a fixed directory. A new UUID is created only when both are empty, and it is
 * then written to both places. A successful file read is copied back into storage so later reads
 * skip the file. IMEIMd5 computes its hash once and keeps it in a static field.
 */
package com.tordenix.ppym.thirdparty.oaid;

import android.content.Context;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.services.serviceapi.ContextService;
import com.tordenix.ppym.services.serviceapi.storage.StorageFactoryService;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;
import com.tordenix.ppym.utils.MD5Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * 设备的一些工具方法
 */
public class DeviceUtil {
    private static final String CACHE_DEVICE_DIR = "zmjx/device";
    private static final String DEVICES_FILE_NAME = ".DEVICE";
    /**
     * Looked up once when the class loads; it shares the "deviceId" key with DeviceIDServiceImpl,
     * so both classes see the same stored value.
     */
    private static StorageService storageService;

    static {
        storageService = Spa.getService(StorageFactoryService.class).getStableStorage();
    }

    /**
     * @return 获取设备码
     */
    public static synchronized String generateDeviceId(Context context) {
        String uuid = readDeviceID(context);
        if (!TextUtils.isEmpty(uuid)) {
            return uuid;
        }

        uuid = UUID.randomUUID().toString();

        saveDeviceID(uuid, context);
        return uuid;
    }

    /**
     * Both branches use the same relative directory and file name, so only the root differs: for
     * example Downloads/zmjx/device/.DEVICE when external storage is mounted, and
     * files/zmjx/device/.DEVICE otherwise.
     */
    private static File getDeviceFile(Context context) {
        File file;
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            File dir = new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    CACHE_DEVICE_DIR);
            if (!dir.exists()) {
                // The mkdirs result is ignored; if it fails, opening the file stream later throws
                // an IOException, which the callers catch.
                dir.mkdirs();
            }
            file = new File(dir, DEVICES_FILE_NAME); // 获得文件

        } else {
            File dir = new File(context.getFilesDir(), CACHE_DEVICE_DIR);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            file = new File(dir, DEVICES_FILE_NAME); // 获得文件
        }
        return file;
    }

    private static void saveDeviceID(String deviceID, Context context) {
        // 存储一份读取一份
        storageService.putString("deviceId", deviceID);

        File deviceFile = getDeviceFile(context);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(deviceFile);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, StandardCharsets.UTF_8);
            outputStreamWriter.write(deviceID);
            outputStreamWriter.close();
        } catch (IOException e) {
            // A failed write is only logged; generateDeviceId still returns the new UUID.
            e.printStackTrace();
        }
    }

    /**
     * Returns the storage value, else the whole file content, else null when the file cannot be
     * opened or read. An existing but empty file yields "", which generateDeviceId also treats as
     * missing.
     */
    private static String readDeviceID(Context context) {

        // 从存储里读一份，否则从文件读
        String deviceID = storageService.getString("deviceId", "");
        if (!TextUtils.isEmpty(deviceID)) {
            return deviceID;
        }
        StringBuilder sb = new StringBuilder();

        File deviceFile = getDeviceFile(context);

        try {
            FileInputStream fileInputStream = new FileInputStream(deviceFile);
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, StandardCharsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            int c;
            // Reads character by character until -1, so the entire file content, including any
            // trailing newline, becomes the identifier.
            while ((c = bufferedReader.read()) > -1) {
                sb.append((char) c);
            }
            bufferedReader.close();
            deviceID = sb.toString();
            // 存储一份读取一份
            storageService.putString("deviceId", deviceID);
            return deviceID;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Holds the IMEI hash for IMEIMd5; it is separate from the "deviceId" storage value.
     */
    private static String deviceId;

    public static String IMEIMd5() {
        // Double-checked locking: the hash is computed once per process, and only the callers that
        // arrive before it is set contend for the lock.
        if (deviceId == null) {
            synchronized (DeviceUtil.class) {
                if (deviceId == null) {
                    deviceId = MD5Util.md5(getIMEI(Spa.getService(ContextService.class).getApplicationContext())).toLowerCase();
                }
            }
        }
        return deviceId;
    }

    /**
     * Reads the legacy device id and, through reflection, getImei for slots 0 and 1. If both slots
     * are empty it returns the legacy value or "", and if one is empty it returns the other. If
     * both are set it returns the lexically smaller, for example "3569…" over "8612…", so the
     * result does not depend on slot order.
     */
    private static String getIMEI(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String imei = "";
        String deviceid = null;
        try {
            deviceid = tm.getDeviceId();
            Method method = tm.getClass().getMethod("getImei", int.class);
            String imei1 = (String) method.invoke(tm, 0);
            String imei2 = (String) method.invoke(tm, 1);
            if (TextUtils.isEmpty(imei1) && TextUtils.isEmpty(imei2)) {
                if (deviceid != null) {
                    imei = deviceid;
                }
                return imei;
            }
            if (TextUtils.isEmpty(imei2)) {
                return imei1;
            }
            if (TextUtils.isEmpty(imei1)) {
                return imei2;
            }
            return imei1.compareTo(imei2) > 0 ? imei2 : imei1;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a missing getImei method or a permission exception, falls back
            // to the legacy value if it was read before the failure, otherwise to "".
            if (deviceid != null) {
                imei = deviceid;
            }
        }
        return imei;
    }
}
