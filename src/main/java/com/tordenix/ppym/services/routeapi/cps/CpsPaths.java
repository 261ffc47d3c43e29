/*
 * Route path strings for the CPS pages, all under the "/cps/" prefix; CpsRouterApi binds its start
 * methods to them through @Route.
 */
package com.tordenix.ppym.services.routeapi.cps;

public interface CpsPaths {
    String cpsCommodityDetails = "/cps/commodity_details";//商品详情
    String cpsPath = "/cps/authorization";//去授权页面
    String cpsLiveShare = "/cps/live_share";//直播分享
    String cpsCommodity = "/cps/cheap";//底价页面
    String cpsSnHome = "/cps/sn_home";
    String cpsVipHome = "/cps/vip_home";//唯品会首页
    String cpsTbHome = "/cps/tb_home";//淘宝首页
    String cpsTbFastBuy = "/cps/tb_fastBuy";//淘宝返利快车
    /**
     * A Tb in a constant name does not always mean a tb_ segment in the path: this one is
     * "/cps/buying_today".
     */
    String cpsTbBuyingToday = "/cps/buying_today";
    String cpsTbProductsList = "/cps/products_list";
    String cpsTbHotList = "/cps/hot_list";
    String cpsTbPolymerization = "/cps/polymerization";//淘宝商城 聚合
    String commoditySearch = "/cps/search";//商品搜索
    String brand = "/cps/brand";//领券中心-品牌专享
    String brandDetail = "/cps/brandDetail";//品牌专享详情
    String cpsConvertLink = "/cps/convertLink";//口令识别

    String cpsTbLive = "/cps/tb_live";//淘宝直播首页

    /**
     * tiktokGoods maps to "/cps/douHome", so search by the path string when tracing this route.
     */
    String tiktokGoods = "/cps/douHome";//抖客首页
    String tiktokVideo = "/cps/tiktokVideo";
}
