package com.tordenix.ppyl.commodity.cps.bean;

/**
 * A Taobao brand with its products. Same payload as BrandItemInfo, which its callers read it as.
 */
public class TbBrandItemInfo extends BrandItemInfo {
}
