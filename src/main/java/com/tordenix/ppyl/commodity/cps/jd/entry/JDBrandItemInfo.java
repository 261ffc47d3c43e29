/*
 * Data holder that adds brand promotion texts to the base BrandItemInfo. From Java these values
 * can only be read: each field has a getter and none has a setter or constructor.
 */
package com.tordenix.ppyl.commodity.cps.jd.entry;

import com.tordenix.ppyl.commodity.cps.bean.BrandItemInfo;

public class JDBrandItemInfo extends BrandItemInfo {

    private String banner;
    private String characteristic;
    private String slogan;
    /**
     * couponPrice and discount are strings. JDBrandListAdapter concatenates them as they are into
     * its description, so a null value prints as "null".
     */
    private String couponPrice;
    private String discount;
    private String group;
    private String location;

    public String getBanner() {
        return banner;
    }

    public String getCharacteristic() {
        return characteristic;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public String getGroup() {
        return group;
    }

    public String getLocation() {
        return location;
    }
}
