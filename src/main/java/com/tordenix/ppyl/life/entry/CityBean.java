/*
 * Two parallel lists with getters only: the cities in order and an index of each initial's
 * starting position in that list.
 */
package com.tordenix.ppyl.life.entry;

import java.util.List;

/**
 * The full city list (LifeRequestApi.getCityList, assets/city.json): the cities in index order and,
 * per initial, the position of its first city.
 */
public class CityBean {
    private List<AreaIndexListBean> areaIndexList;
    private List<CityListBean> cityList;

    public List<AreaIndexListBean> getAreaIndexList() {
        return areaIndexList;
    }

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public static class AreaIndexListBean {
        private String initial;
        /**
         * Position in cityList of the first city under this initial; for example, initial B with
         * index 12 means cityList.get(12) is the first B city.
         */
        private int index;

        public String getInitial() {
            return initial;
        }

        public int getIndex() {
            return index;
        }
    }
}
