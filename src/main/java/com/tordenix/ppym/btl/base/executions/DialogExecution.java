/*
 * Handles a bridge call whose argument is a string map by reading its "title" and "content"
 * entries and showing them in a dialog opened through ActivityDialogHelper under the
 * "/dialog/infoDialog" route.
 */
package com.tordenix.ppym.btl.base.executions;

import android.os.Bundle;
import android.text.TextUtils;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.SyncExecution;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.utils.BundleBuilder;

import java.util.Map;

/**
 * 弹框
 *
 */
@Service(path = "/dialog/alertDialog")
public class DialogExecution extends SyncExecution<Map<String, String>> implements IService {
    @Override
    protected void onExecution(Map<String, String> obj, BridgeCallback callback) {
        String title = obj.get("title");
        String content = obj.get("content");
        // Returns without a dialog when no activity is attached, or when both fields are null or
        // empty; a call with only one of them still shows the dialog. The callback is not touched
        // on this path.
        if (getActivity() == null || (TextUtils.isEmpty(title) && TextUtils.isEmpty(content)))
            return;
        Bundle bundle = new BundleBuilder()
                .putString("title", title)
                .putString("content", content)
                .build();
        // Both values go into the bundle as they are, so a missing field arrives in the dialog as
        // null.
        ActivityDialogHelper.show(getActivity(), "/dialog/infoDialog", bundle);
    }
}
