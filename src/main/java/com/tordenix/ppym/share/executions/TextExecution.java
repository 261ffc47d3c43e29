/*
 * Handles "/share/text" bridge calls by opening a text-only share dialog.
 */
package com.tordenix.ppym.share.executions;

import androidx.appcompat.app.AppCompatActivity;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.MapStringSyncExecution;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.share.ShareServiceImpl;

@Service(path = "/share/text")
public class TextExecution extends MapStringSyncExecution implements IService {

    @Override
    protected void onExecution(String param, BridgeCallback callBack) {

        // Calls from hosts that are not an AppCompatActivity are ignored, since the dialog needs a
        // support fragment manager.
        if (getActivity() !=null && getActivity() instanceof AppCompatActivity) {
            new ShareServiceImpl().shareText((AppCompatActivity) getActivity(),param);
        }
    }
}
