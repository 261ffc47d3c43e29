/*
 * Keys for the life search route: two city ids, a city name, longitude and latitude.
 */
package com.tordenix.ppym.services.routeapi.life;

public interface LifeExtras {
    String CITY_ID = "cityId";
    String LOCATION_CITY_ID = "locationCityId";

    String CITY_NAME = "cityName";
    String LNG = "lng";
    String LAT = "lat";

}
