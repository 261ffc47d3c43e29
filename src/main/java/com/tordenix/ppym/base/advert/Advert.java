/*
 * Maps the numeric componentTypeId sent for each advert component to the component class and
 * element class used to parse that component's JSON. The constructors fill a missing component
 * type with AdvertComponent and a missing element type with AdvertElement. getById searches all
 * values and returns null for ids with no constant. getByName uses valueOf and therefore requires
 * the exact constant name.
 */
package com.tordenix.ppym.base.advert;

import com.tordenix.ppym.base.advert.bubles.BubblesComponent;
import com.tordenix.ppym.base.advert.entry.AdvertComponent;
import com.tordenix.ppym.base.advert.entry.AdvertElement;
import com.tordenix.ppym.base.advert.entry.BannerCardLineNComponent;
import com.tordenix.ppym.base.advert.entry.BannerElement;
import com.tordenix.ppym.base.advert.entry.BlockComponent;
import com.tordenix.ppym.base.advert.entry.CardLineNComponent;
import com.tordenix.ppym.base.advert.entry.CategoryElement;
import com.tordenix.ppym.base.advert.entry.FocusBlockComponent;
import com.tordenix.ppym.base.advert.entry.SubPageComponent;

/**
 * 广告类型
 *
 */
public enum Advert {
    Unknown(0, AdvertComponent.class, AdvertElement.class),//未知
    Banner(1, AdvertComponent.class, BannerElement.class),//轮播图
    Bubbles(2, BubblesComponent.class),//悬浮气泡
    CardLineN(3, CardLineNComponent.class),//卡片一行N个
    FocusBlock(4, FocusBlockComponent.class),//聚焦块
    FastBuy(5),//快速购买
    SubPage(6, SubPageComponent.class),//子页面
    Category(7, AdvertComponent.class, CategoryElement.class),//快捷分类
    Blocks(10, BlockComponent.class),
    Bounced(11),//弹层广告
    LatestRelease(14),//最新发布
    BannerCardLineN(15, BannerCardLineNComponent.class),//图文横排
    NewbieExclusive(16),
    Custom(17);

    int componentId;
    /**
     * Used as the generic element type inside componentType when AdvertManager parses JSON; for
     * example Banner parses as AdvertComponent with BannerElement elements.
     */
    Class<?> elementType;
    Class<?> componentType;

    /**
     * Constants given only an id, such as FastBuy or Custom, parse as a plain AdvertComponent of
     * AdvertElement.
     */
    Advert(int componentId) {
        this.componentId = componentId;
        this.componentType = AdvertComponent.class;
        this.elementType = AdvertElement.class;
    }

    Advert(int componentId, Class<?> componentType) {
        this.componentId = componentId;
        this.componentType = componentType;
        this.elementType = AdvertElement.class;
    }

    Advert(int componentId, Class<?> componentType, Class<?> elementType) {
        this.componentId = componentId;
        this.componentType = componentType;
        this.elementType = elementType;
    }

    /**
     * Linear search over the constants. getById(10) returns Blocks, while getById(8) returns null
     * rather than Unknown, which matches only id 0.
     */
    public static Advert getById(int componentId) {
        for (Advert advert : Advert.values()) {
            if (advert.componentId == componentId) {
                return advert;
            }
        }
        return null;
    }

    public static Advert getByName(String name) {
        // valueOf is case-sensitive: an unknown name throws IllegalArgumentException and a null
        // name throws NullPointerException.
        return Advert.valueOf(name);
    }

    public Class<?> getElementType() {
        return this.elementType;
    }

    public Class<?> getComponentType() {
        return this.componentType;
    }
}
