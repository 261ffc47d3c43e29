/*
 * A single getter, returning the device ID as a String.
 */
package com.tordenix.ppym.services.serviceapi;

import chao.java.tools.servicepool.IService;

/**
 * 获取设备ID
 */
public interface DeviceIDService extends IService {
    String getDeviceID();
}
