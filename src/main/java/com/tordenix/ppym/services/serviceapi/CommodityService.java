/*
 * Declares one factory that builds a Fragment from a title string.
 */
package com.tordenix.ppym.services.serviceapi;

import androidx.fragment.app.Fragment;

import chao.java.tools.servicepool.IService;

public interface CommodityService extends IService {
    Fragment newTestInstance(String title);
}
