package com.tordenix.ppym.utils.permission;

import android.Manifest;

/**
 * The permission groups the app asks for.
 */
public class Permissions {

    /**
     * Reading and saving pictures and videos in shared storage.
     */
    public static final String[] PERMISSIONS_EXTERNAL_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Asked at launch: the phone state (device id) and shared storage.
     */
    public static final String[] PERMISSIONS_LAUNCH = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
