package com.tordenix.ppym.base.advert.entry;

/**
 * An element of a quick-category component (Advert.Category).
 */
public class CategoryElement extends AdvertElement {
}
