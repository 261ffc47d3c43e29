// Stand-in for PictureSelector v2 (com.luck.picture.lib; not served by any registry here; v3 has another API): the shared settings;
// the preview loads its pictures through the static imageEngine.
package com.luck.picture.lib.config;

import android.content.pm.ActivityInfo;

import com.luck.picture.lib.engine.ImageEngine;

public final class PictureSelectionConfig {

    public static ImageEngine imageEngine;

    private static PictureSelectionConfig sInstance;

    public int requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    private PictureSelectionConfig() {
    }

    public static synchronized PictureSelectionConfig getInstance() {
        if (sInstance == null) {
            sInstance = new PictureSelectionConfig();
        }
        return sInstance;
    }
}
