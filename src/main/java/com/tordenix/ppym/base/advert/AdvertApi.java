/*
 * Declares Retrofit endpoints for advert pages and for commodity lists shown by advert sections.
 * Each method returns an ObservableCall wrapping a Response or ListResponse of the parsed entity.
 * The PAGE_ constants are the pageId values sent as a query parameter. The four mock methods carry
 * @LocalMock.
 */
package com.tordenix.ppym.base.advert;

import com.tordenix.ppym.base.advert.entry.AdvertComponent;
import com.tordenix.ppym.base.advert.entry.AdvertElement;
import com.tordenix.ppym.base.advert.entry.AdvertPage;
import com.tordenix.ppym.base.advert.entry.CardLineNComponent;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.base.commodity.entry.HomeFastBuyEntry;
import com.tordenix.ppym.base.commodity.entry.TiktokListItem;
import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.mock.annotation.LocalMock;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AdvertApi {
    //广告
    int PAGE_HOME = 0;
    /**
     * The page ids are not contiguous: 12, 15 and 18 have no constant here.
     */
    int PAGE_ORDER = 1;
    int PAGE_PROFIT = 2;
    int PAGE_REWARD = 3;
    int PAGE_COMMODITY_DETAIL = 4;
    int PAGE_ACTIVITY_SQUARES = 5;
    int PAGE_MINE = 6;
    int PAGE_PDD_MALL = 7;
    int PAGE_CIRCLE_HOT_MATERIAL = 8;
    int PAGE_CIRCLE_PROMOTION_MATERIAL = 9;
    int PAGE_CIRCLE_MY_FOLLOW = 10;
    int PAGE_JD_MALL = 11;
    int PAGE_PT = 13;
    int PAGE_CPS_TB_HOME = 14;
    int PAGE_CPS_VIP_HOME = 16;
    int PAGE_CPS_SN_HOME = 17;
    int PAGE_LIFE_HOME = 19;

    /**
     * Retrofit sends the int as a query parameter, for example mockComponent?pageId=0 for
     * PAGE_HOME.
     */
    @GET("mockComponent")
    @LocalMock
    ObservableCall<Response<AdvertComponent<AdvertElement>>> mockComponent(@Query("pageId") int pageId);

    @GET("mockCardLineN")
    @LocalMock
    ObservableCall<Response<CardLineNComponent>> mockCardLineN(@Query("pageId") int pageId);

    @GET("mockPage")
    @LocalMock
    ObservableCall<Response<AdvertPage>> mockPage(@Query("pageId") int pageId);

    @GET("mockElement")
    @LocalMock
    ObservableCall<Response<AdvertElement>> mockElement(@Query("pageId") int pageId);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL, unlike the relative paths below.
     */
    @GET("/app-web/advertPositions/list")
    ObservableCall<Response<AdvertPage>> advertPositionsList(@Query("pageId") int pageId);

    /**
     * This path has no leading slash, so Retrofit appends it to the base URL's path.
     */
    @GET("ppyl-item/tb/list")
    ObservableCall<ListResponse<TiktokListItem>> getTiktokList();

    @GET("ppyl-pt/pt/goods/latest")
    ObservableCall<ListResponse<BaseCommodityItemEntry>> latestReleaseItem();

    @GET("ppyl-pt/pt/new/getGoodsList")
    ObservableCall<ListResponse<BaseCommodityItemEntry>> getNewbieCommodityList();

    @GET("/app-web/item/cps/activity/fastbuyHome")
    ObservableCall<Response<HomeFastBuyEntry>> homeFastBuy();
}
