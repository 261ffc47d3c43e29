/*
 * Serializable coupon details attached to a commodity item: name, price, validity text, link, an
 * int status and a countdown, all but status held as strings. Only countDown has a setter, so it
 * is the one value callers can change after the object is built.
 */
package com.tordenix.ppym.base.commodity.entry;

import com.tordenix.ppym.network.mock.annotation.MockValue;

import java.io.Serializable;

public class CouponInfo implements Serializable {
    @MockValue("隐藏优惠券1")
    private String couponName;
    @MockValue("12.09")
    private String couponPrice;
    @MockValue("2019-05-12 - 2020-11-13")
    private String couponTime;
    private String couponUrl;
    private int status;
    @MockValue("10")
    private String countDown;

    public String getCouponName() {
        return couponName;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getCouponTime() {
        return couponTime;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getCountDown() {
        return countDown;
    }

    public void setCountDown(String countDown) {
        this.countDown = countDown;
    }
}
