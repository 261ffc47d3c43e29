/*
 * Describes one shop in a listing: its name, id, category, region, a display image and a distance,
 * plus the shop's deal groups as a nested list. The outer fields are read-only through getters,
 * and the list getter returns the stored list itself, so a caller sees null when no deals were
 * set. Each DealGroupInfo carries one deal's id, type, description and prices, with every price
 * and the half-year sale figure held as strings.
 */
package com.tordenix.ppyl.life.entry;

import java.util.List;

public class ShopInfo {
    /**
     * Read as-is by getMtTcDealGroupList; no empty list is put here in place of null.
     */
    private List<DealGroupInfo> mtTcDealGroupList;
    private String shopName;
    /**
     * The shop id is a string; the list screen appends it to the detail-page URL as the shopId
     * parameter.
     */
    private String shopId;
    private String cateName;
    private String branchName;
    private String discountPrice;
    private String defaultPic;
    /**
     * Two forms of distance are kept: a raw long for numbers and distanceToShow as ready-made
     * text, and nothing in this class keeps them in step.
     */
    private long distance;
    private String distanceToShow;
    private String regionName;
    private String commission;
    private String shopPower;

    public String getBranchName() {
        return branchName;
    }

    public String getCateName() {
        return cateName;
    }

    public String getCommission() {
        return commission;
    }

    public String getDefaultPic() {
        return defaultPic;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public long getDistance() {
        return distance;
    }

    public String getDistanceToShow() {
        return distanceToShow;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopPower() {
        return shopPower;
    }

    public String getShopId() {
        return shopId;
    }

    public List<DealGroupInfo> getMtTcDealGroupList() {
        return mtTcDealGroupList;
    }

    /**
     * A single deal inside a shop; like the outer class it has only getters, so its fields keep
     * their defaults unless set from outside.
     */
    public static class DealGroupInfo{
        private String dealTitle;
        /**
         * The id is numeric, unlike the outer shop id, which is a string.
         */
        private long dealGroupId;
        private String finalPrice;
        private String discount;
        private String discountPrice;
        private String marketPrice;
        /**
         * An int code whose values this class does not define.
         */
        private int dealType;
        private String dealDescription;
        private String itemEndPrice;
        private String halfYearSale;

        public String getDealDescription() {
            return dealDescription;
        }

        public long getDealGroupId() {
            return dealGroupId;
        }

        public String getDealTitle() {
            return dealTitle;
        }

        public int getDealType() {
            return dealType;
        }

        public String getItemEndPrice() {
            return itemEndPrice;
        }

        public String getDiscount() {
            return discount;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public String getFinalPrice() {
            return finalPrice;
        }

        public String getHalfYearSale() {
            return halfYearSale;
        }

        public String getMarketPrice() {
            return marketPrice;
        }
    }
}
