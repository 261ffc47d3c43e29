// Stand-in for PictureSelector v2 (com.luck.picture.lib; not served by any registry here; v3 has another API): where the selection
// (or its cancellation) is handed back.
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {

    void onResult(List<T> result);

    void onCancel();
}
