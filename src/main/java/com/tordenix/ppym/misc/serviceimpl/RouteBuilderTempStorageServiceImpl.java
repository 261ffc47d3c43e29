/*
 * Keeps RouteBuilder objects under string tags, so one caller can store a builder and another can
 * fetch it by the same tag. Putting under an existing tag replaces the earlier builder. get
 * returns null for an unknown tag.
 */
package com.tordenix.ppym.misc.serviceimpl;

import android.util.ArrayMap;

import chao.android.tools.router.RouteBuilder;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.RouteBuilderTempStorageService;

@Service(
  disableIntercept = true,
  scope = ServiceProxy.SCOPE_GLOBAL
)
public class RouteBuilderTempStorageServiceImpl implements RouteBuilderTempStorageService, IService {

  /**
   * The map is static, so every instance of this service shares it. An entry stays until destroy
   * removes its tag.
   */
  private static final ArrayMap<String, RouteBuilder> storage = new ArrayMap<>();

  @Override
  public void put(String tag, RouteBuilder routeBuilder) {
    storage.put(tag, routeBuilder);
  }

  @Override
  public RouteBuilder get(String tag) {
    return storage.get(tag);
  }

  @Override
  public void destroy(String tag) {
    storage.remove(tag);
  }

}
