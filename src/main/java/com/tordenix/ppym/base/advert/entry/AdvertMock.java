/*
 * Bundles one instance of each advert component kind (a sub-page, a banner, a bubbles block, a
 * card line and a block) into a package-private holder with a getter and setter per field. Nothing
 * is validated, and each field stays null until its setter runs.
 */
package com.tordenix.ppym.base.advert.entry;

import com.tordenix.ppym.base.advert.bubles.BubblesComponent;

//数据模拟
@SuppressWarnings("unused")
class AdvertMock {
    private SubPageComponent newPage;
    /**
     * Banner and block share the type AdvertComponent<AdvertElement>, so only the field they sit
     * in tells them apart.
     */
    private AdvertComponent<AdvertElement> banner;
    private BubblesComponent bubbles;
    private CardLineNComponent cardLineN;
    private AdvertComponent<AdvertElement> block;

    public SubPageComponent getNewPage() {
        return newPage;
    }

    public void setNewPage(SubPageComponent newPage) {
        this.newPage = newPage;
    }

    public AdvertComponent<AdvertElement> getBanner() {
        return banner;
    }

    public void setBanner(AdvertComponent<AdvertElement> banner) {
        this.banner = banner;
    }

    public BubblesComponent getBubbles() {
        return bubbles;
    }

    public void setBubbles(BubblesComponent bubbles) {
        this.bubbles = bubbles;
    }

    public CardLineNComponent getCardLineN() {
        return cardLineN;
    }

    public void setCardLineN(CardLineNComponent cardLineN) {
        this.cardLineN = cardLineN;
    }

    public AdvertComponent<AdvertElement> getBlock() {
        return block;
    }

    public void setBlock(AdvertComponent<AdvertElement> block) {
        this.block = block;
    }
}
