/*
 * Declares object-storage helpers: binding a URL to an image or background, mapping URLs,
 * preloading, and uploading local paths, with results reported through UploadCallback.
 */
package com.tordenix.ppym.services.serviceapi;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import chao.java.tools.servicepool.IService;

import java.util.List;
import java.util.Map;

public interface OssService extends IService {
    
    void bindOssViewImage(ImageView target, String url);
    
    void bindOssViewBackground(View target, String url);
    
    String getOssUrl(String url);

    String getYlOssUrl(String url);
    
    void uploadFiles(UploadCallback callback, String... paths);
    
    void uploadFiles(UploadCallback callback, List<String> paths);
    
    void cancelRunningTasks();
    
    void preloadImage(Context context, String url);
    
    
    interface UploadCallback {
        
        void onSuccess(List<String> urlList);
        
        void onFailed();
    }
    
    /**
     * Leaves the list form of onSuccess empty, so subclasses implement only the map form and
     * onFailed, and results delivered as a list are dropped.
     */
    abstract class PreciseUploadCallback implements UploadCallback {
        
        @Override
        public void onSuccess(List<String> urlList) {
            
        }
        
        public abstract void onSuccess(Map<String, String> uploadSuccess);
    }
}
