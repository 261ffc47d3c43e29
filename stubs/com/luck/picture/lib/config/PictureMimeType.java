// Stand-in for PictureSelector v2 (com.luck.picture.lib; not served by any registry here; v3 has another API): which media the
// gallery offers (all media or images only) and the picker MIME types they map to.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private static final int TYPE_ALL = 0;
    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofAll() {
        return TYPE_ALL;
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /**
     * The MIME types to ask the system picker for.
     */
    public static String[] toPickerTypes(int chooseMode) {
        if (chooseMode == TYPE_IMAGE) {
            return new String[]{"image/*"};
        }
        return new String[]{"image/*", "video/*"};
    }
}
