// Stand-in for PictureSelector v2 (com.luck.picture.lib; not served by any registry here; v3 has another API): callback type taken by
// ImageEngine.loadImage for long images (the app never calls it).
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {
}
