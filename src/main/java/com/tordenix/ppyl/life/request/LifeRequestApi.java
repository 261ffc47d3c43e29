/*
 * Declares the Retrofit endpoints for the life channel: the top advert, merchant categories,
 * districts, shops, seckill batches and items, and the city lists used when picking a location.
 * Each method returns an ObservableCall around a Response for a single object or a ListResponse
 * for lists. Query parameters come from the method arguments, shops always ask for 20 per page,
 * and Retrofit leaves out any @Query whose value is null.
 */
package com.tordenix.ppyl.life.request;

import com.tordenix.ppyl.life.entry.Category;
import com.tordenix.ppyl.life.entry.CityBean;
import com.tordenix.ppyl.life.entry.CityListBean;
import com.tordenix.ppyl.life.entry.MtSecKillInfo;
import com.tordenix.ppyl.life.entry.MtSecKillShowInfo;
import com.tordenix.ppyl.life.entry.RegionInfo;
import com.tordenix.ppyl.life.entry.ShopInfo;
import com.tordenix.ppym.base.advert.entry.AdvertElement;
import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paths are relative, so they resolve against the base URL of whichever Retrofit instance creates
 * this interface.
 */
public interface LifeRequestApi {

    // 获取生活频道的顶部广告
    @GET("ppyl-item/cps/recharge/info/get")
    ObservableCall<Response<AdvertElement>> getLifeTopAdvert();

    // 商户-获取商品分类列表
    @GET("ppyl-item/mt/categories")
    ObservableCall<ListResponse<Category>> getCategories(@Query("cityId") int cityId);

    /**
     * Same path as the single-argument getCategories, adding catId to narrow the list; passing
     * null for catId drops it from the URL, so the request matches the other overload.
     */
    @GET("ppyl-item/mt/categories")
    ObservableCall<ListResponse<Category>> getCategories(@Query("cityId") int cityId, @Query("catId") String catId);

    // 获取城区列表数据
    @GET("ppyl-item/mt/regions")
    ObservableCall<ListResponse<RegionInfo>> getRegionList(@Query("cityId") long cityId);

    // 商户-获取商品列表
    @GET("ppyl-item/mt/shops?pageSize=20")
    ObservableCall<ListResponse<ShopInfo>> getShopList(@Query("pageNo") int pageNo,
                                                       @Query("cityId") long cityId,
                                                       @Query("cat0Id") long cat0Id,
                                                       @QueryMap Map<String, Object> param);

    // 获取生活频道的秒杀抢购列表数据
    @GET("ppyl-item/mt/secKillList")
    ObservableCall<ListResponse<MtSecKillInfo>> getMtSecKillList(@Query("pageNo") int pageNo,
                                                                 @Query("pageSize") int pageSize,
                                                                 @Query("lat") double lat,
                                                                 @Query("lng") double lng,
                                                                 @Query("cityId") long cityId,
                                                                 @Query("showId") long showId);

    // 获取生活频道的秒杀抢购的秒杀批次信息列表数据
    @GET("ppyl-item/mt/secKillShowInfos")
    ObservableCall<ListResponse<MtSecKillShowInfo>> getMtSecKillShowInfos(@Query("cityId") long cityId);

    // 获取所有城市列表数据
    @GET("ppyl-usercenter/area/city/list")
    ObservableCall<Response<CityBean>> getCityList(@Query("keyWord") String keyWord);

    // 获取热门城市列表数据
    @GET("ppyl-usercenter/area/hot/city")
    ObservableCall<ListResponse<CityListBean>> getHotCityList();

    /**
     * Converts a map provider's city code, ad code and city name into the app's own CityListBean;
     * any of the three passed as null is left out of the query string.
     */
    @GET("ppyl-usercenter/area/gdcode/city")
    ObservableCall<Response<CityListBean>> getCityCodeByAMapCode(@Query("gdCityCode") String gdCityCode,
                                                                 @Query("gdAdCode") String gdAdCode,
                                                                 @Query("cityName") String cityName);
}
