/*
 * Empty holder for marketing route keys; MarketingRouteApi extends it.
 */
package com.tordenix.ppym.services.routeapi.marketing;

public interface MarketingExtras {

}
