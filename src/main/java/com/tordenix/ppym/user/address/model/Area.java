/*
 * Has only getters, so its values come from the three-argument constructor or from a parser that
 * uses the no-argument one.
 */
package com.tordenix.ppym.user.address.model;

import java.io.Serializable;

/**
 * One level of a postal area (province, city or district). type is compared with
 * AreaType.typeValue: 2 province, 3 city, 4 district.
 */
public class Area implements Serializable {

    private Integer areaId;
    private String name;
    private int type;

    /**
     * Leaves areaId and name null and type 0, which is none of the three level values.
     */
    public Area() {
    }

    public Area(Integer areaId, String name, int type) {
        this.areaId = areaId;
        this.name = name;
        this.type = type;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
