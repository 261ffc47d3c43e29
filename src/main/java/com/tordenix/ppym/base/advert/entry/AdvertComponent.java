/*
 * Data holder made generic over the element type, so subclasses keep typed element lists. Only
 * elements, width and height have setters, so these can be replaced or resolved after parsing;
 * every other field is set only by deserialisation and stays null or 0 when absent.
 */
package com.tordenix.ppym.base.advert.entry;

import java.util.List;

/**
 * One section of an advert page as the server configures it: its type id (see Advert), its
 * elements, size and margins in design-draft units, background colour, the route of its "more"
 * link and a free value (the kind of a Custom component).
 */
public class AdvertComponent<E extends AdvertElement> {
    private int componentTypeId;
    private List<E> elements;
    private String bgColor;
    private int width;
    private int height;
    private int topMargin;
    private int bottomMargin;
    private int leftMargin;
    private int rightMargin;
    private String moreRouteUrl;
    private String value;

    public int getComponentTypeId() {
        return componentTypeId;
    }

    public List<E> getElements() {
        return elements;
    }

    public void setElements(List<E> elements) {
        this.elements = elements;
    }

    /**
     * Number of elements; 0 when there are none.
     */
    public int size() {
        return elements == null ? 0 : elements.size();
    }

    /**
     * Precondition: 0 <= index < size(). Unlike size, this has no null guard, so with no elements
     * it throws; callers check size() first.
     */
    public E get(int index) {
        return elements.get(index);
    }

    public String getBgColor() {
        return bgColor;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public int getRightMargin() {
        return rightMargin;
    }

    public String getMoreRouteUrl() {
        return moreRouteUrl;
    }

    public String getValue() {
        return value;
    }
}
