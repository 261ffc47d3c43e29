/*
 * Inherits the elements, size and margins from AdvertComponent and adds only the number per row
 * and the corner radius; both stay 0 when the server sends none.
 */
package com.tordenix.ppym.base.advert.bubles;

import com.tordenix.ppym.base.advert.entry.AdvertComponent;
import com.tordenix.ppym.base.advert.entry.AdvertElement;

/**
 * A grid of bubble icons, lineCount per row, on a background with rounded corners.
 */
public class BubblesComponent extends AdvertComponent<AdvertElement> {
    private int lineCount;
    private int radius;

    public int getLineCount() {
        return lineCount;
    }

    public int getRadius() {
        return radius;
    }
}
