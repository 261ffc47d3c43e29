package com.tordenix.ppyl.commodity.cps.tiktok.params;

/**
 * Request body of the wish list save / cancel calls. No screen sends these calls yet, so no field
 * is filled by the app.
 */
public class WishListParam {
}
