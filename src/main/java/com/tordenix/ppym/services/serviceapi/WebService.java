package com.tordenix.ppym.services.serviceapi;

import androidx.fragment.app.Fragment;

import chao.java.tools.servicepool.IService;

public interface WebService extends IService {
    
    /**
     * The one-argument form leaves hideTitle and hideProgress to the implementation.
     */
    Fragment newInstance(String url);
    
    
    Fragment newInstance(String url, boolean hideTitle, boolean hideProgress);
}
