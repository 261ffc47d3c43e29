/*
 * Recursive region node: regions holds child RegionInfo objects and has no setter, so it is set
 * only by direct population; code and name can be set.
 */
package com.tordenix.ppyl.life.entry;

import java.util.List;

/**
 * A district with its business circles (LifeRequestApi.getRegionList), or one filter choice (code
 * and name) of the distance/sort filter.
 */
public class RegionInfo {
    private long code;
    private String name;
    /**
     * Nested entries of the same type, one level down; nothing here limits how deep the nesting
     * goes.
     */
    private List<RegionInfo> regions;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<RegionInfo> getRegions() {
        return regions;
    }
}
