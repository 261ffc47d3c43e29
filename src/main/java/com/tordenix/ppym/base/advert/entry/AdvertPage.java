/*
 * Holds a page as received; nothing here reads componentTypeId or parses the components, so every
 * component type passes through untouched.
 */
package com.tordenix.ppym.base.advert.entry;

import com.google.gson.JsonElement;

import java.util.List;

/**
 * An advert page: its background colour and its components, kept as raw JSON because each one is
 * parsed by AdvertManager according to its componentTypeId.
 */
public class AdvertPage {
    private String bgColor;
    private List<JsonElement> components;

    public String getBgColor() {
        return bgColor;
    }

    public List<JsonElement> getComponents() {
        return components;
    }
}
