/*
 * Holds a focus block as two AdvertElement lists, a banner row and an image grid, on top of
 * AdvertComponent.
 */
package com.tordenix.ppym.base.advert.entry;

import com.tordenix.ppym.network.mock.annotation.MockList;

import java.util.List;

/**
 * 焦点广告区块
 */
@SuppressWarnings("unused")
public class FocusBlockComponent extends AdvertComponent<AdvertElement> {

    @MockList(minSize = 2, maxSize = 2)
    private List<AdvertElement> focusBanner;  //焦点Banner, 固定2个
    @MockList(minSize = 4, maxSize = 4)
    private List<AdvertElement> focusImage; //焦点广告, 固定4个

    public List<AdvertElement> getFocusBanner() {
        return focusBanner;
    }

    public void setFocusBanner(List<AdvertElement> focusBanner) {
        this.focusBanner = focusBanner;
    }

    public List<AdvertElement> getFocusImage() {
        return focusImage;
    }

    public void setFocusImage(List<AdvertElement> focusImage) {
        this.focusImage = focusImage;
    }
}
