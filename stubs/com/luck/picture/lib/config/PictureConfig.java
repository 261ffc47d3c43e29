// Stand-in for PictureSelector v2 (com.luck.picture.lib; not served by any registry here; v3 has another API): selection modes.
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
