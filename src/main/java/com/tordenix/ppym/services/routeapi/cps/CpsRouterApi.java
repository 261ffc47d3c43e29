/*
 * Declares one start method per CPS page, with no bodies. Each @Route names a path from CpsPaths,
 * and each @RouteParam names the key, either a CpsExtras constant or a literal, that its argument
 * is sent under. A page that reads these arguments must use the same keys and value types. Some
 * methods share one path and differ only in how their arguments are supplied.
 */
package com.tordenix.ppym.services.routeapi.cps;

import android.content.Context;
import android.os.Bundle;

import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteParam;
import chao.java.tools.servicepool.IService;

import java.io.Serializable;

public interface CpsRouterApi extends CpsExtras, CpsPaths, IService {
    /**
     * The platform goes under PLATFORM_TYPE ("platform_type"), not under the PLATFORM key that the
     * details and search routes use.
     */
    @Route(path = cpsPath)
    void startCpsPath(@RouteParam(CpsExtras.PLATFORM_TYPE) String platform);


    /**
     * 商品详情
     */
    @Route(path = cpsCommodityDetails)
    void startCpsCommodityDetails(@RouteParam(CpsExtras.ITEM_ID) String id,
                                  @RouteParam(CpsExtras.PLATFORM) String platform);

    @Route(path = cpsCommodityDetails)
    void startCpsCommodityDetails(Bundle bundle);

    /**
     * 搜索
     */
    @Route(path = commoditySearch)
    void startCommoditySearch(@RouteParam(CpsExtras.TEXT) String text,
                              @RouteParam(CpsExtras.PLATFORM) String platform);

    /**
     * 底价页面
     */
    @Route(path = cpsCommodity)
    void staCpsCommodity();

    @Route(path = cpsVipHome)
    void startCpsVipHome();

    @Route(path = cpsTbHome)
    void staCpsTbHome();

    @Route(path = cpsTbFastBuy)
    void staCpTbFastBuy();

    @Route(path = cpsTbBuyingToday)
    void staCpsBuyingToday();

    @Route(path = cpsTbProductsList)
    void staCpsTbProductsList();

    @Route(path = cpsTbHotList)
    void seaCpsHotList();

    /**
     * The int is sent under the key "type", so the receiving page must read it as an int.
     */
    @Route(path = cpsTbPolymerization)
    void staCpsPolymerization(@RouteParam(CpsExtras.POLYMERIZATION_TYPE) int type);

    /**
     * 品牌专享
     */
    @Route(path = brand)
    void staCpBrand();

    @Route(path = brandDetail)
    void startBrandDetail(@RouteParam(CpsExtras.ID) int id);

    @Route(path = cpsSnHome)
    void startCpsSnHome();

    @Route(path = cpsLiveShare)
    void startCpsLiveShare(@RouteParam(CpsExtras.LIVE_SHARE_DATA) String liveData);

    @Route(path = tiktokGoods)
    void startTiktokGoods(Context context);

    /**
     * These keys are literals, not CpsExtras constants. datas and categoryList must be
     * Serializable, so an ArrayList of Serializable items fits.
     */
    @Route(path = tiktokVideo)
    void startTiktokVideo(Context context,
                          @RouteParam("is_from_list") boolean is_from_list,
                          @RouteParam("click_pos") int click_pos,
                          @RouteParam("catid") long catid,
                          @RouteParam("datas") Serializable datas,
                          @RouteParam("minid") String minid,
                          @RouteParam("pos") int pos,
                          @RouteParam("categories") Serializable categoryList);
}
