/*
 * Publishes WebFragment through the WebService interface as a global-scope service; the
 * one-argument form shows both the title bar and the progress bar.
 */
package com.tordenix.ppym;

import androidx.fragment.app.Fragment;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.WebService;

@Service(scope = ServiceProxy.SCOPE_GLOBAL)
public class WebServiceImpl implements WebService, IService {
    @Override
    public Fragment newInstance(String url) {
        return WebFragment.newInstance(url, false, false);
    }

    @Override
    public Fragment newInstance(String url, boolean hideTitle, boolean hideProgress) {
        return WebFragment.newInstance(url, hideTitle, hideProgress);
    }
}
