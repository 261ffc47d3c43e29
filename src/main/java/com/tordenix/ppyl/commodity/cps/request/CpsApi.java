/*
 * Declares the Retrofit endpoints for commodity data: catalog and category lists, search, details,
 * favorites and wish lists, share templates and link conversion. Each method only describes a
 * request. Retrofit builds the implementation and resolves each path against the client's base
 * URL. It turns @Query and @QueryMap arguments into query string parameters and serializes @Body
 * objects as the POST body. Every call returns an ObservableCall wrapping either a Response with
 * one payload or a ListResponse for lists.
 */
package com.tordenix.ppyl.commodity.cps.request;

import com.tordenix.ppyl.commodity.bean.CategoryEntry;
import com.tordenix.ppyl.commodity.bean.CommodityListEntry;
import com.tordenix.ppyl.commodity.bean.FavoriteBean;
import com.tordenix.ppyl.commodity.bean.LinkConvertParams;
import com.tordenix.ppyl.commodity.bean.LinkConvertResult;
import com.tordenix.ppyl.commodity.bean.ShareInfoEntry;
import com.tordenix.ppyl.commodity.bean.StrEntry;
import com.tordenix.ppyl.commodity.cps.bean.ActivityInfoBean;
import com.tordenix.ppyl.commodity.cps.bean.CategoriesBean;
import com.tordenix.ppyl.commodity.cps.bean.CategoryDetailListBean;
import com.tordenix.ppyl.commodity.cps.bean.ColumnListBean;
import com.tordenix.ppyl.commodity.cps.bean.CpsCommodityDetailsBean;
import com.tordenix.ppyl.commodity.cps.bean.CurrentCommissionBean;
import com.tordenix.ppyl.commodity.cps.bean.DeserveItemBean;
import com.tordenix.ppyl.commodity.cps.bean.ExhibitionBean;
import com.tordenix.ppyl.commodity.cps.bean.FastBuyGoodsBean;
import com.tordenix.ppyl.commodity.cps.bean.FastBuyTimesBean;
import com.tordenix.ppyl.commodity.cps.bean.LiveShareBean;
import com.tordenix.ppyl.commodity.cps.bean.SalesListBean;
import com.tordenix.ppyl.commodity.cps.bean.SnListBean;
import com.tordenix.ppyl.commodity.cps.bean.TbBrandItemInfo;
import com.tordenix.ppyl.commodity.cps.bean.VipCategoriesBean;
import com.tordenix.ppyl.commodity.cps.jd.entry.JDBrandItemInfo;
import com.tordenix.ppyl.commodity.cps.tiktok.adapter.AutoScrollAdapter;
import com.tordenix.ppyl.commodity.cps.tiktok.params.WishListParam;
import com.tordenix.ppyl.commodity.request.ShareTempletBody;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.base.commodity.entry.CommodityListItemEntry;
import com.tordenix.ppym.base.commodity.entry.TiktokListItem;
import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paged methods take either a pageNo with pageSize or a String minId or startId token, usually
 * with pageSize. Callers must pass whichever pair the method declares, since the two schemes are
 * not interchangeable on the server side.
 */
public interface CpsApi {
    @POST("ppyl-item/favorite/add")
    ObservableCall<Response<Boolean>> addFavorite(@Body FavoriteBean favorite);

    @POST("item-center/wishList/save")
    ObservableCall<Response<ErrorInfo>> addToWishList(@Body WishListParam param);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment the base URL carries, while getSnItemList names the same path without it. sortBy and
     * sortType are boxed, so a null leaves that parameter out of the query entirely, whereas the
     * int parameters are always sent.
     */
    @GET("/ppyl-item/cps/item/list")
    ObservableCall<Response<CategoryDetailListBean>> catDetailList(@Query("catId") String catId, @Query("keyword") String keyword, @Query("listId") String listId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("platform") String platform, @Query("sortBy") Integer sortBy, @Query("sortType") Integer sortType);

    @POST("ppyl-item/favorite/delete")
    ObservableCall<Response<ErrorInfo>> deleteFavorite(@Body FavoriteBean favorite);

    @GET("ppyl-item/tb/hdk/fastBuy")
    ObservableCall<ListResponse<FastBuyGoodsBean>> fastBuyItem(@Query("hourType") int hourType, @Query("minId") String minId, @Query("pageSize") int pageSize);

    @GET("ppyl-item//tb/hourTypes")
    ObservableCall<ListResponse<FastBuyTimesBean>> fastBuyTimes();

    @GET("ppyl-item/item/cps/activity/info/get")
    ObservableCall<Response<ActivityInfoBean>> getActivityInfo(@Query("activityId") String activityId);

    @GET("ppyl-item/tb/hdk/getBrandItemList")
    ObservableCall<ListResponse<TbBrandItemInfo>> getBrandList(@Query("minId") String minId, @Query("pageSize") int pageSize, @Query("brandCat") int brandCat);

    /**
     * getTiktokCategory calls this same endpoint with catType as a String and decodes the body as
     * a ListResponse of CategoryEntry, so the two differ in parameter type and in how the response
     * is parsed.
     */
    @GET("ppyl-item/tb/hdk/categories")
    ObservableCall<Response<List<CategoriesBean>>> getCategories(@Query("catType") int catType);

    @GET("ppyl-item/tb/hdk/columnList")
    ObservableCall<Response<List<ColumnListBean>>> getColumnList(@Query("minId") String minId, @Query("pageSize") int pageSize, @Query("sortBy") String sortBy, @Query("sortType") String sortType, @Query("type") int type);

    @GET("ppyl-item/cps/detail")
    ObservableCall<Response<CpsCommodityDetailsBean>> getCommodityDetail(@Query("itemId") String itemId, @Query("platform") String platform);

    @GET("ppyl-item/tb/hdk/getCurrentCommission")
    ObservableCall<Response<List<CurrentCommissionBean>>> getCurrentCommission(@Query("minId") String minId, @Query("pageSize") int pageSize, @Query("catId") int catId);

    @GET("ppyl-item/tb/hdk/getDeserveItem")
    ObservableCall<Response<List<DeserveItemBean>>> getDeserveItem();

    @GET("ppyl-item/cps/guessLike")
    ObservableCall<Response<ExhibitionBean>> getExhibitionList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("itemId") String itemId, @Query("listId") String listId, @Query("platform") String platform);

    /**
     * Only startId is sent here, with no page size parameter, so the page length is whatever the
     * server returns.
     */
    @GET("ppyl-item/favorite/page")
    ObservableCall<ListResponse<CommodityListItemEntry>> getFavorites(@Query("startId") String startId);

    @GET("ppyl-item/tb/hdk/highItems")
    ObservableCall<Response<List<SalesListBean>>> getHighItems(@Query("minId") String minId, @Query("pageSize") int pageSize);

    /**
     * Same list endpoint as catDetailList, but without keyword or sort parameters, and decoded
     * into SnListBean instead of CategoryDetailListBean.
     */
    @GET("ppyl-item/cps/item/list")
    ObservableCall<Response<SnListBean>> getSnItemList(@Query("catId") String catId, @Query("listId") String listId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("platform") String platform);

    @GET("ppyl-item/jd/brands")
    ObservableCall<ListResponse<JDBrandItemInfo>> getJDBrandList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("catId") int catId);

    @GET("ppyl-item/jd/categories")
    ObservableCall<ListResponse<CategoryEntry>> getJdCategory(@Query("catType") int catType);

    @GET("item-center/tbkLive/share")
    ObservableCall<Response<LiveShareBean>> getLiveShare(@Query("liveId") String liveId, @Query("liveType") String liveType);

    @GET("ppyl-item/tb/hdk/lowPricePinkageData")
    ObservableCall<ListResponse<CommodityListItemEntry>> getCheapCommodity(@Query("minId") String minId, @Query("pageSize") int pageSize, @Query("type") String type);

    @GET("app-web/item/pdd/shopping/items")
    ObservableCall<ListResponse<BaseCommodityItemEntry>> getPddCatCommodityList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("catId") String catId);

    @GET("ppyl-item/pdd/shopping/categories")
    ObservableCall<ListResponse<CategoryEntry>> getPddCategory();

    /**
     * Overloaded by the getSalesList below, which hits the same endpoint and adds catId; Java
     * picks the overload from the argument list, three arguments here and four there.
     */
    @GET("ppyl-item/tb/hdk/salesList")
    ObservableCall<Response<List<SalesListBean>>> getSalesList(@Query("saleType") int saleType, @Query("minId") String minId, @Query("pageSize") int pageSize);

    /**
     * Unlike the other minId methods, this one takes minId as an int, so it can never be null and
     * is always present in the query.
     */
    @GET("ppyl-item/tb/hdk/singleBrand")
    ObservableCall<Response<TbBrandItemInfo>> getBrandCommodityList(@Query("minId") int minId, @Query("pageSize") int pageSize, @Query("brandId") int brandId);

    @GET("ppyl-item/tb/hdk/salesList")
    ObservableCall<Response<List<SalesListBean>>> getSalesList(@Query("saleType") int saleType, @Query("catId") int catId, @Query("minId") String minId, @Query("pageSize") int pageSize);

    @GET("ppyl-item/cps/hotkey")
    ObservableCall<ListResponse<StrEntry>> getSearchHotKey();

    @GET("ppyl-item/item/share/share/temp/current")
    ObservableCall<Response<String>> getShareCurrTemplet();

    @GET("ppyl-item/item/share/share/temp/default")
    ObservableCall<Response<String>> getShareDefaultTemplet();

    /**
     * Each map entry becomes one query parameter. Retrofit rejects a null map, a null key or a
     * null value with IllegalArgumentException, so callers must drop absent values before passing
     * the map.
     */
    @GET("ppyl-item/item/share/share/detail")
    ObservableCall<Response<ShareInfoEntry>> getShareInfo(@QueryMap Map<String, Object> params);

    @GET("ppyl-item/sn/categories")
    ObservableCall<ListResponse<CategoriesBean>> getSnCategories();

    /**
     * catType is a String here, so a null omits it from the query, whereas getCategories always
     * sends its int catType.
     */
    @GET("ppyl-item/tb/hdk/categories")
    ObservableCall<ListResponse<CategoryEntry>> getTiktokCategory(@Query("catType") String catType);

    /**
     * catId is a long and is written as its decimal string, so ids beyond the int range pass
     * through unchanged.
     */
    @GET("ppyl-item/tb/list")
    ObservableCall<ListResponse<TiktokListItem>> getTiktokList(@Query("catId") long catId, @Query("minId") String minId, @Query("pageSize") int pageSize);

    @GET("ppyl-item/vip/categories")
    ObservableCall<ListResponse<VipCategoriesBean>> getVipCategories();

    /**
     * Items are decoded into the nested Viewer type of AutoScrollAdapter, so changing that class's
     * fields changes how this payload is parsed.
     */
    @GET("item-center/cps/douhuo/invented/user")
    ObservableCall<ListResponse<AutoScrollAdapter.Viewer>> getVirtualUsers();

    @GET("item-center/wishList/collect")
    ObservableCall<Response<Boolean>> queryCollect(@Query("itemId") String itemId, @Query("platform") String platform);

    @POST("item-center/wishList/cancle")
    ObservableCall<Response<ErrorInfo>> removeFromWishList(@Body WishListParam param);

    @POST("ppyl-item/item/share/share/temp/save")
    ObservableCall<Response<String>> saveShareTemplet(@Body ShareTempletBody body);

    /**
     * The explicit keyword, pageNo, pageSize and platform parameters are added first, then each
     * map entry is appended. A map key equal to one of those names is sent as a second parameter
     * rather than replacing it, for example two pageNo values.
     */
    @GET("app-web/item/cps/search/all")
    ObservableCall<Response<CommodityListEntry>> searchAllCommodity(@Query("keyword") String keyword, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("platform") String platform, @QueryMap Map<String, Object> params);

    /**
     * Takes the same parameters as searchAllCommodity and decodes into the same
     * CommodityListEntry, but targets a different service path.
     */
    @GET("ppyl-item/cps/search")
    ObservableCall<Response<CommodityListEntry>> searchCommodity(@Query("keyword") String keyword, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("platform") String platform, @QueryMap Map<String, Object> params);

    @POST("ppyl-item/cps/link/convert")
    ObservableCall<Response<LinkConvertResult>> thirdPartyLinkConvert(@Body LinkConvertParams params);
}
