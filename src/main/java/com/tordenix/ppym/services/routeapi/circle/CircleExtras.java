/*
 * String key names for circle route arguments, used in CircleRouterApi's @RouteParam annotations.
 */
package com.tordenix.ppym.services.routeapi.circle;

public interface CircleExtras {

    String MATERIAL_DATA = "material_data";
    String MATERIAL_TYPE = "material_type";
    String MATERIAL_ID = "material_id";
    String PLATFORM = "platform";

}
