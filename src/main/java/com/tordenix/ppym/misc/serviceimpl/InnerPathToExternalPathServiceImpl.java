/*
 * Turns an inner route path into an external router URI whose group and method come from the first
 * two path segments.
 */
package com.tordenix.ppym.misc.serviceimpl;

import android.text.TextUtils;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.InnerPath2ExternalPathService;

@Service(
  scope = ServiceProxy.SCOPE_GLOBAL
)
public class InnerPathToExternalPathServiceImpl implements InnerPath2ExternalPathService, IService {

  @Override
  public String innerToExternal(final String scheme, String path) {
    // A null or empty path throws IllegalArgumentException instead of returning a value.
    if (TextUtils.isEmpty(path)) {
      throw new IllegalArgumentException("inner path is null");
    }
    String p = path.startsWith("/") ? path.substring(1) : path;
    String[] r = p.split("/");
    if (r.length < 2) {
      return "";
    }
    return scheme + "://router?group=" + r[0] + "&method=" + r[1];
  }

}
