/*
 * A read-only city record whose equality and hash both use only cityCode and cityName.
 */
package com.tordenix.ppyl.life.entry;

import java.util.Objects;

/**
 * One city of the city picker: this service's city code, the map provider's city code, its name
 * and the initial it is indexed under. Two beans are the same city when their codes and names
 * match (the picker's history relies on it).
 */
public class CityListBean {
    private int cityCode;
    private String cityName;
    private String gdCityCode;
    private String initial;

    public int getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getGdCityCode() {
        return gdCityCode;
    }

    public String getInitial() {
        return initial;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CityListBean that = (CityListBean) o;
        // gdCityCode and initial are ignored here, so two beans with code 10 and the same name are
        // equal even if their initials differ.
        return cityCode == that.cityCode && Objects.equals(cityName, that.cityName);
    }

    @Override
    public int hashCode() {
        // The hash uses the same two fields as equals, so equal beans land in the same bucket of a
        // HashSet or HashMap.
        return Objects.hash(cityCode, cityName);
    }
}
