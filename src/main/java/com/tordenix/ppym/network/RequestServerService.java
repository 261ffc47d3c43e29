/*
 * Services the network layer takes from the service pool, including the Context whose cache
 * directory holds HTTP responses and isAlpha, which switches on body logging.
 */
package com.tordenix.ppym.network;

import android.content.Context;

import chao.java.tools.servicepool.IService;

public interface RequestServerService extends IService {

    RequestServer commonRequestServer();

    RequestServer h5RequestServer();

    Context getContext();

    Object[] recentNetworkLogging();

    boolean isDebug();

    boolean isAlpha();
}
