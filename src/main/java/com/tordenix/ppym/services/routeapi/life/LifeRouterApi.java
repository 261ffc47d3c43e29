/*
 * Binds the life city and search pages to their paths; the search route sends five arguments,
 * keyed by LifeExtras.
 */
package com.tordenix.ppym.services.routeapi.life;

import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteParam;
import chao.java.tools.servicepool.IService;

public interface LifeRouterApi extends LifePaths, LifeExtras, IService {
    @Route(path = lifeCity)
    void staLifeCity();

    /**
     * lng comes before lat in the parameter list. Both are doubles, so swapping them still
     * compiles.
     */
    @Route(path = lifeSearch)
    void startLifeSearch(@RouteParam(CITY_ID) int cityId,
                         @RouteParam(LOCATION_CITY_ID) int locationCityId,
                         @RouteParam(CITY_NAME) String cityName,
                         @RouteParam(LNG) double lng,
                         @RouteParam(LAT) double lat);

}
