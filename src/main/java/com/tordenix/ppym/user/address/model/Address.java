/*
 * Holds one receiver with three area levels, each a display name plus a nullable id. getAreas
 * turns the ids into an ordered list that stops at the first gap, and resetAreas puts every level
 * back to its empty state. The name getters never return null, so names joined for display never
 * contain the word null.
 */
package com.tordenix.ppym.user.address.model;

import com.tordenix.ppym.user.address.picker.AreaType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A shipping address (receiver). The same object is posted to add/edit and passed between the
 * address pages. The area names are joined for display, so unset levels are kept as "".
 */
public class Address implements Serializable {

    /**
     * There is no setter, so receiverId is 0 on an object built here and carries a value only when
     * one is read in.
     */
    private int receiverId;
    private String receiverName;
    private String mobile;
    private String province = "";
    /**
     * A null id marks the level as not chosen; getAreas relies on this.
     */
    private Integer provinceId;
    private String city = "";
    private Integer cityId;
    private String district = "";
    private Integer districtId;
    private String address;
    private boolean isDefault;
    /**
     * Open state of the row's slide menu on the address list; local only.
     */
    private transient boolean open;

    public int getReceiverId() {
        return receiverId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        // A parser may still write null over the "" default, so the getter maps it back to "".
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getDistrict() {
        return district == null ? "" : district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictId(Integer districtId) {
        this.districtId = districtId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    /**
     * The chosen levels, province first, for the area picker to start from. Stops at the first
     * level that has no id. The list is mutable; the picker edits it.
     */
    public List<Area> getAreas() {
        // Example: provinceId 11, cityId null and districtId 5 give a list holding only the
        // province, because a level is never returned without its parent.
        List<Area> areas = new ArrayList<>(3);
        if (provinceId == null) {
            return areas;
        }
        // The stored names are used as they are, not through the null-mapping getters.
        areas.add(new Area(provinceId, province, AreaType.PROVINCE.typeValue));
        if (cityId == null) {
            return areas;
        }
        areas.add(new Area(cityId, city, AreaType.CITY.typeValue));
        if (districtId == null) {
            return areas;
        }
        areas.add(new Area(districtId, district, AreaType.DISTRICT.typeValue));
        return areas;
    }

    /**
     * Clears all three levels before a new picker result is written.
     */
    public void resetAreas() {
        // Names go back to "" rather than null to keep the getter rule, and ids go back to null so
        // that getAreas then returns an empty list.
        province = "";
        provinceId = null;
        city = "";
        cityId = null;
        district = "";
        districtId = null;
    }
}
