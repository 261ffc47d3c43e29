/*
 * Handles bridge calls on two registered paths by passing the string argument and the current
 * activity to the RouteService obtained from Spa.
 */
package com.tordenix.ppym.misc.executions;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.MapStringSyncExecution;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;
import chao.java.tools.servicepool.annotation.Services;

import com.tordenix.ppym.services.serviceapi.RouteService;

@Services({
  @Service(path = "/appTools/navigation"),
  @Service(path = "/router/navigation")
})
public class RouterNavigationExecution extends MapStringSyncExecution implements IService {

  @Override
  protected void onExecution(String args, BridgeCallback callback) {
    // With no activity or no argument the call returns silently, and the callback is not invoked
    // on any path through this method.
    if(getActivity() == null || args == null) {
      return;
    }
    Spa.getService(RouteService.class).navigation(getActivity(), args);
  }

}
