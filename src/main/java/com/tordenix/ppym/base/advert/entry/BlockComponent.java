/*
 * Adds the title and the text and image of the "more" link; the route that link opens stays in the
 * inherited moreRouteUrl.
 */
package com.tordenix.ppym.base.advert.entry;

/**
 * A titled grid of icons, lineCount per row, with a "more" text and image.
 */
public class BlockComponent extends AdvertComponent<AdvertElement> {
    private String title;
    private int lineCount;
    private String moreText;
    private String moreImageUrl;

    public String getTitle() {
        return title;
    }

    public int getLineCount() {
        return lineCount;
    }

    public String getMoreText() {
        return moreText;
    }

    public String getMoreImageUrl() {
        return moreImageUrl;
    }
}
