/*
 * Route paths for the city page and the search page of the life section.
 */
package com.tordenix.ppym.services.routeapi.life;

public interface LifePaths {
    String lifeCity = "/life/city";
    String lifeSearch = "/life/search";
}
