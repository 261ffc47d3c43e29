/*
 * Handles "/appTools/image" bridge calls that carry raw image bytes. It decodes them to a Bitmap,
 * clears earlier posters and saves the new one to the gallery. Once the save reports a path, it
 * opens the poster share dialog with that single path.
 */
package com.tordenix.ppym.share.executions;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.appcompat.app.AppCompatActivity;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.SyncExecution;
import chao.android.tools.bybirdbridge.annotation.ServiceMethod;
import chao.android.tools.bybirdbridge.annotation.ServiceMethodParamter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.ShareService;
import com.tordenix.ppym.share.PosterUtil;

import java.util.ArrayList;
import java.util.Map;

@Service(path = "/appTools")
public class FlutterPosterExecution extends SyncExecution<Map<String, byte[]>> implements IService {

    @Override
    protected void onExecution(Map<String, byte[]> param, BridgeCallback callBack) {

    }

    @ServiceMethod("/image")
    public void shareToolsImage(@ServiceMethodParamter("image") byte[] bytes){
        // BitmapFactory.decodeByteArray returns null when the bytes are not a decodable image;
        // that null is passed on to savePic2Gallery unchanged.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes,0,bytes.length);
        PosterUtil.clearHistoryPoster();
        PosterUtil.savePic2Gallery(getActivity(), bitmap, path -> {
            ArrayList<String> list = new ArrayList<>();
            list.add(path);
            // The cast requires the host activity to be an AppCompatActivity, because the dialog
            // needs its support fragment manager.
            Spa.getService(ShareService.class).sharePoster((AppCompatActivity) getActivity(),list);
        });
    }

}
