/*
 * Declares one mapping from an inner path under a root path to an external path.
 */
package com.tordenix.ppym.services.serviceapi;

import chao.java.tools.servicepool.IService;

public interface InnerPath2ExternalPathService extends IService {
    String innerToExternal(String rootPath, String innerPath);
}
