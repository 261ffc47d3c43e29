/*
 * Turns route strings into navigation. A string starting with "http" goes to the web router
 * together with three flags, read from the query or from arguments. Any other URI has its query
 * merged into arguments and is routed by its group and method query parameters. A path such as
 * "/group/method" is split into those two parts. The private navigationByPath first tries a
 * registered Flutter page. If none matches, it tries SpRouter with "/group", then with the full
 * path. It finally sends a bridge request to the app.
 */
package com.tordenix.ppym.misc.serviceimpl;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import chao.android.tools.bybirdbridge.BridgeHelper;
import chao.android.tools.bybirdbridge.BridgeRequestImpl;
import chao.android.tools.router.RouteBuilder;
import chao.android.tools.router.RouteNavigationCallback;
import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.flutterservice.FlutterService;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.serviceapi.RouteService;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@Service(
  disableIntercept = true,
  scope = ServiceProxy.SCOPE_GLOBAL
)
public class RouteServiceImpl implements RouteService, IService {

  @Override
  public void navigation(Activity context, String uriString) {
    // Routing with null arguments and request code 0 is the default.
    navigation(context, uriString, null, 0);
  }

  @Override
  public void navigation(final Activity context, final String uriString, Map<String, Object> arguments, final int requestCode) {
    if (TextUtils.isEmpty(uriString)) {
      return;
    }
    final Uri uri = Uri.parse(uriString);
    // A flag is true if either the URI query or the argument map sets it. Both sources treat
    // "false" and "0" as false and any other present value as true, so "?needLogin=1" enables it.
    final boolean needLogin =
      uri.getBooleanQueryParameter("needLogin", false) || booleanValue(arguments, "needLogin");
    final boolean checkTBAuth =
      uri.getBooleanQueryParameter("checkTbAuth", false) || booleanValue(arguments, "checkTbAuth");
    final boolean checkPDDAuth =
      uri.getBooleanQueryParameter("checkPddAuth", false) || booleanValue(arguments, "checkPddAuth");
    // Because the check is a plain prefix match, "https" URLs are included too. The whole string
    // is URL-decoded before it is passed on. On this path only the three flags reach the web
    // router; any other arguments are dropped.
    if (uriString.startsWith("http")) {
      try {
        SpRouter.getService(H5RouterApi.class)
          .startWeb(URLDecoder.decode(uriString, "UTF-8"), needLogin, checkTBAuth, checkPDDAuth);
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
      return;
    }
    // A map supplied by the caller is changed in place. Query values overwrite arguments that
    // share the same key, and the added entries remain in the caller's map afterwards.
    if (arguments == null) {
      arguments = new HashMap<>();
    }
    arguments.putAll(parseUri(uri));
    navigationByPath(context, uri.getQueryParameter("group"), uri.getQueryParameter("method"),
      arguments, requestCode);
  }

  @Override
  public void navigationByPath(Activity context, String pathString) {
    navigationByPath(context, pathString, null, 0);
  }

  @Override
  public void navigationByPath(Activity activity, String pathString, Map<String, Object> arguments) {
    navigationByPath(activity, pathString, arguments, 0);
  }

  @Override
  public void navigationByPath(Activity activity, String pathString, Map<String, Object> arguments, int requestCode) {
    if (TextUtils.isEmpty(pathString)) {
      return;
    }
    // "/user/login" and "user/login" both give group "user" and method "login". A single segment
    // such as "user" returns without navigating.
    String tempPath = pathString.startsWith("/") ? pathString.substring(1) : pathString;
    String[] array = tempPath.split("/");
    if (array == null || array.length < 2) {
      return;
    }
    navigationByPath(activity, array[0], array[1], arguments, requestCode);
  }

  private void navigationByPath(
    final Activity activity,
    final String group,
    final String method,
    final Map<String, Object> arguments,
    final int requestCode) {
    // An empty group or method ends the call silently. This also covers a URI that lacks either
    // query parameter.
    if (TextUtils.isEmpty(group) || TextUtils.isEmpty(method)) {
      return;
    }
    // Every value is stored as a String through String.valueOf, so a null value becomes "null".
    // The three route keys are written afterwards and overwrite any arguments with the same names.
    final Bundle bundle = parseMap(arguments);
    final String path = "/" + group + "/" + method;
    bundle.putString("routeGroup", group);
    bundle.putString("routeMethod", method);
    bundle.putString("routePath", path);
    // The Flutter route is used only if it is registered for the exact "/group/method" path. It
    // receives the raw arguments map rather than the bundle, so it does not get the three route
    // keys.
    FlutterService flutterPlugin = Spa.getService(FlutterService.class);
    if(flutterPlugin != null
      && flutterPlugin.flutterRouterPaths() != null
      && flutterPlugin.flutterRouterPaths().contains(path)) {
      flutterPlugin.navigation(activity, path, arguments, requestCode);
      return;
    }
    // The fallbacks nest through onLost. If "/group" is not found, the same bundle is retried with
    // the full path, and if that is also lost, the request goes to the app bridge. Interruptions
    // use the empty default handlers and are not retried.
    SpRouter
      .build(("/" + group))
      .with(bundle)
      .withContext(activity)
      .navigation(requestCode, new NavigationCallback() {
        @Override
        public void onLost(RouteBuilder routeBuilder) {
          SpRouter
            .build(path)
            .with(bundle)
            .withContext(activity)
            .navigation(requestCode, new NavigationCallback() {
              @Override
              public void onLost(RouteBuilder routeBuilder) {
                BridgeRequestImpl bridgeRequest = new BridgeRequestImpl();
                bridgeRequest.setGroup(group);
                bridgeRequest.setMethod(method);
                // When arguments are null, the bridge request is sent with no args set; otherwise
                // the map is converted to a JSON tree with Gson.
                if (arguments != null) {
                  bridgeRequest.setArgs(BridgeHelper.gson.toJsonTree(arguments));
                }
                BridgeHelper.messageToApp(activity, bridgeRequest, null);
              }
            });
        }
      });
  }

  /**
   * Each query name maps to its first decoded value. For "?a=1&a=2", a is stored as "1".
   */
  private static Map<String, Object> parseUri(Uri uri) {
    final Set<String> keys = uri.getQueryParameterNames();
    final Map<String, Object> params = new HashMap<>();
    for (String k : keys) {
      params.put(k, uri.getQueryParameter(k));
    }
    return params;
  }

  private static Bundle parseMap(Map<String, Object> map) {
    Bundle bundle = new Bundle();
    if (map != null) {
      for (String k : map.keySet()) {
        bundle.putString(k, String.valueOf(map.get(k)));
      }
    }
    return bundle;
  }

  /**
   * A Boolean is used as is. Any other value is compared as lower-case text: "FALSE" and "0" give
   * false, while "no" or an empty string give true. A missing key or a null map gives false.
   */
  private boolean booleanValue(final Map<String, Object> params, final String key) {
    if (params == null) {
      return false;
    }
    Object object = params.get(key);
    if (object == null) {
      return false;
    }
    if (object instanceof Boolean) {
      return (Boolean) object;
    }
    String stringValue = object.toString().toLowerCase();
    return !(stringValue.equals("false")
      || stringValue.equals("0"));
  }

  /**
   * Provides empty implementations of all four callbacks, so the anonymous subclasses above
   * override only onLost.
   */
  private static class NavigationCallback implements RouteNavigationCallback {

    @Override
    public void onFound(Class<? extends IService> serviceClass, RouteBuilder routeBuilder) {

    }

    @Override
    public void onLost(RouteBuilder routeBuilder) {

    }

    @Override
    public void onArrival(RouteBuilder routeBuilder) {

    }

    @Override
    public void onInterrupt(RouteBuilder routeBuilder, Throwable throwable) {

    }

  }

}
