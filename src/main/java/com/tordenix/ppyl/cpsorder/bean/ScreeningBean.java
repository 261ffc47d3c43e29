/*
 * name and type are fixed at construction; only the select flag changes afterwards.
 */
package com.tordenix.ppyl.cpsorder.bean;

/**
 * One option of the rebate order filter panel: the label shown and the type value sent.
 */
public class ScreeningBean {

    private String name;
    private String type;
    /**
     * Starts false and changes only through setSelect; nothing here stops several options being
     * selected at once.
     */
    private boolean select;

    public ScreeningBean(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
