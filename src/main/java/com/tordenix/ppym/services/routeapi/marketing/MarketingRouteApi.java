/*
 * Marketing navigation call bound to the linkConvert path; it takes no Context and no parameters.
 */
package com.tordenix.ppym.services.routeapi.marketing;

import chao.android.tools.router.annotation.Route;
import chao.java.tools.servicepool.IService;

public interface MarketingRouteApi extends MarketingPaths, MarketingExtras, IService {
    @Route(path = MarketingPaths.linkConvert)
    void startLinkConvert();
}
