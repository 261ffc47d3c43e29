/*
 * Three startWeb overloads all open the webPage path; they differ in whether a title or the three
 * boolean flags are sent with the url.
 */
package com.tordenix.ppym.services.routeapi.h5;

import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteParam;
import chao.java.tools.servicepool.IService;

public interface H5RouterApi extends H5Paths, H5Extras, IService {
    /**
     * The url goes under the literal key "route.destination", not under URL. The same key carries
     * the destination in LoginRouterApi.startLogin.
     */
    @Route(path = webPage)
    void startWeb(@RouteParam("route.destination") String url);

    @Route(path = webPage)
    void startWeb(@RouteParam(TITLE) String title,
                  @RouteParam("route.destination") String url);

    @Route(path = webPage)
    void startWeb(@RouteParam("route.destination") String url,
                  @RouteParam("needLogin") boolean needLogin,
                  @RouteParam("checkTbAuth") boolean checkTbAuth,
                  @RouteParam("checkPddAuth") boolean checkPddAuth);


}
