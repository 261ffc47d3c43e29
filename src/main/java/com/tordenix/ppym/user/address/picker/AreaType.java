/*
 * Area type codes; onSelect compares an area's type with DISTRICT's value to finish picking.
 */
package com.tordenix.ppym.user.address.picker;

import java.io.Serializable;

public enum AreaType implements Serializable {
    PROVINCE(2), CITY(3), DISTRICT(4);

    public final int typeValue;

    AreaType(int type) {
        typeValue = type;
    }
}
