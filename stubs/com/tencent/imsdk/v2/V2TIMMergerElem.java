// Stand-in for Tencent's IM SDK (not served by any registry here): a merged chat record carried by a message (a title
// and the messages merged into it).
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class V2TIMMergerElem implements Serializable {
    String title;
    final List<V2TIMMessage> messages = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    /**
     * The merged messages, oldest first.
     */
    public void downloadMergerMessage(V2TIMValueCallback<List<V2TIMMessage>> callback) {
        // Answers at once; the SDK downloads the record asynchronously.
        if (callback != null) {
            callback.onSuccess(new ArrayList<>(messages));
        }
    }
}
