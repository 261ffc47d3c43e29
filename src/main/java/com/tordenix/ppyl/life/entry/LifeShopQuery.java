/*
 * A mutable search query passed between components as a Parcelable. The six fields are written and
 * read in one fixed order, and CREATOR rebuilds the object through the protected Parcel
 * constructor. Fields that are never set keep their defaults: 0 for the ints, 0.0 for the
 * coordinates and null for the strings.
 */
package com.tordenix.ppyl.life.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where and what the shop lists search: the browsed city, the located city, the position and an
 * optional keyword. Handed to each LifeCatFragment as a parcel.
 */
public class LifeShopQuery implements Parcelable {
    private int cityId;
    /**
     * Kept separate from cityId so that browsing another city does not lose the city where the
     * device was located.
     */
    private int locationCityId;
    private String cityName;
    private double lat;
    private double lng;
    private String keyword;

    public LifeShopQuery() {
    }

    /**
     * The reads must follow writeToParcel's order exactly; swapping cityId and locationCityId, for
     * example, would silently exchange their values.
     */
    protected LifeShopQuery(Parcel in) {
        cityId = in.readInt();
        locationCityId = in.readInt();
        cityName = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        keyword = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR; it builds a single object from a Parcel, or an
     * empty array of the requested size.
     */
    public static final Creator<LifeShopQuery> CREATOR = new Creator<LifeShopQuery>() {
        @Override
        public LifeShopQuery createFromParcel(Parcel in) {
            return new LifeShopQuery(in);
        }

        @Override
        public LifeShopQuery[] newArray(int size) {
            return new LifeShopQuery[size];
        }
    };

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getLocationCityId() {
        return locationCityId;
    }

    public void setLocationCityId(int locationCityId) {
        this.locationCityId = locationCityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the layout that the Parcel constructor reads back.
        dest.writeInt(cityId);
        dest.writeInt(locationCityId);
        dest.writeString(cityName);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeString(keyword);
    }
}
