package com.tordenix.ppym.user.address.picker;

/**
 * Holds a nullable area id. The pager uses each instance's identity hash as that page's item id.
 */
public class IntegerWrapper {
    private final Integer integer;

    public IntegerWrapper(Integer integer) {
        this.integer = integer;
    }

    public Integer value() {
        return integer;
    }
}
