/*
 * Pairs a sub-page id, a component type id and a component type name with the nested AdvertPage
 * that the component opens. It is a plain bean: the ints default to 0, and the name and page stay
 * null until set.
 */
package com.tordenix.ppym.base.advert.entry;

/**
 * 二级页面组件类
 */
@SuppressWarnings("unused")
public class SubPageComponent {
    private int subPageId;
    private int componentTypeId;//组件类型ID
    private String componentTypeName;//组件类型名称
    private AdvertPage subPage;//子页面

    public int getSubPageId() {
        return subPageId;
    }

    public void setSubPageId(int subPageId) {
        this.subPageId = subPageId;
    }

    public int getComponentTypeId() {
        return componentTypeId;
    }

    public void setComponentTypeId(int componentTypeId) {
        this.componentTypeId = componentTypeId;
    }

    public String getComponentTypeName() {
        return componentTypeName;
    }

    public void setComponentTypeName(String componentTypeName) {
        this.componentTypeName = componentTypeName;
    }

    public AdvertPage getSubPage() {
        return subPage;
    }

    public void setSubPage(AdvertPage subPage) {
        this.subPage = subPage;
    }
}
