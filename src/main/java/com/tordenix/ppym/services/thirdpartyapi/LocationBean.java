/*
 * Plain holder for one location fix. Coordinates and city have setters, but cityCode and adCode
 * only have getters, so nothing in this class writes them and they read null unless set elsewhere.
 */
package com.tordenix.ppym.services.thirdpartyapi;

/**
 * One position reported by LocationServer: coordinates, city name, and the map provider's city and
 * district codes where the provider has them (empty otherwise).
 */
public class LocationBean {
    /**
     * Starts at 0, which cannot be told apart from a real coordinate of 0.
     */
    private double latitude;
    private double longitude;
    private String city;
    private String cityCode;
    private String adCode;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }
}
