/*
 * Declares the Retrofit endpoints for commodity detail, search, favorites, group-buy, blind-box
 * and shop-discount data. Each method only describes a request (path, fixed query string,
 * parameters and body), and the returned ObservableCall carries it out. Single objects come back
 * wrapped in Response and lists in ListResponse, except for the search-suggestion call. The header
 * adapter's PtPageInfo comes from either the group-buy or the blind-box home-count endpoint, and
 * the retain dialog reads latestReleaseItem.
 */
package com.tordenix.ppyl.commodity.request;

import com.tordenix.ppyl.commodity.bean.CategoryEntry;
import com.tordenix.ppyl.commodity.bean.CommodityListEntry;
import com.tordenix.ppyl.commodity.bean.ShareLinkInfo;
import com.tordenix.ppyl.commodity.bean.StrEntry;
import com.tordenix.ppyl.commodity.bean.VenueCategory;
import com.tordenix.ppyl.commodity.blindbox.bean.BlindBoxCollectCount;
import com.tordenix.ppyl.commodity.blindbox.bean.BlindBoxRecord;
import com.tordenix.ppyl.commodity.blindbox.bean.BoolResult;
import com.tordenix.ppyl.commodity.blindbox.bean.RedPacket;
import com.tordenix.ppyl.commodity.detail.bean.AutoPtSwitchStateInfo;
import com.tordenix.ppyl.commodity.detail.bean.CommodityDetailEntry;
import com.tordenix.ppyl.commodity.detail.bean.CtCheckInfo;
import com.tordenix.ppyl.commodity.detail.bean.ExhibitionParkDetailInfo;
import com.tordenix.ppyl.commodity.detail.bean.PinListItemEntry;
import com.tordenix.ppyl.commodity.detail.bean.PtWatchVideoInfo;
import com.tordenix.ppyl.commodity.pt.bean.PtPageInfo;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.base.commodity.entry.CommodityListItemEntry;
import com.tordenix.ppym.base.commodity.entry.ExhibitionParkInfo;
import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.btl.base.network.entry.TBAssociationResponse;
import com.tordenix.ppym.network.ErrorInfo;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CommodityApi {

    /**
     * Takes no parameters and returns a list of hot search keywords as StrEntry items.
     */
    @GET("app-web/item/cps/hotkey")
    ObservableCall<ListResponse<StrEntry>> getSearchHotKey();

    /**
     * Both values become query parameters, for example ?itemId=123&platform=X. Passing null for
     * platform sends only itemId.
     */
    @GET("tordenix-item/item/cps/detail")
    ObservableCall<Response<CommodityDetailEntry>> getCommodityDetail(
            @Query("itemId") String itemId,
            @Query("platform") String platform
    );

    /**
     * Uses the same path as the overload above. The map's entries are appended after itemId and
     * platform, so a map that repeats either key sends that key twice.
     */
    @GET("tordenix-item/item/cps/detail")
    ObservableCall<Response<CommodityDetailEntry>> getCommodityDetail(
            @Query("itemId") String itemId,
            @Query("platform") String platform,
            @QueryMap Map<String, Object> params
    );

    @FormUrlEncoded
    @POST("app-web/favorite/add")
    ObservableCall<Response<ErrorInfo>> favorite(
            @Field("itemId") String itemId,
            @Field("platform") String platform
    );

    @POST("app-web/favorite/delete")
    ObservableCall<Response<ErrorInfo>> cancelFavorite(@Body CommodityBaseReqParams params);

    /**
     * An absolute URL overrides the base URL entirely, so this call goes to an external suggestion
     * host. The key is added after the fixed parameters; for example, key shoe gives
     * ...&callback=?&q=shoe. The result type differs from the app's own Response wrappers.
     */
    @GET("https://suggest.taobao.com/sug?code=utf-8&callback=?")
    ObservableCall<TBAssociationResponse<List<String>>> getAssociationKey(@Query("q") String key);

    //==========拼拼版块 begin======

    /**
     * 类目列表
     */
    @GET("ppyl-pt/pt/category/list")
    ObservableCall<ListResponse<CategoryEntry>> ptCatList(@Query("parentId") int parentId);


    /**
     * 商品列表
     */
    @GET("ppyl-pt/pt/goods/list?level=2")
    ObservableCall<ListResponse<BaseCommodityItemEntry>> getPtCommodityList(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("catId") String catId
    );

    /**
     * 拼拼搜索
     */
    @GET("ppyl-pt/pt/goods/list")
    ObservableCall<ListResponse<BaseCommodityItemEntry>> searchPtCommodity(
            @Query("itemTitle") String itemTitle,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @QueryMap Map<String, Object> params
    );

    /**
     * 活动方形信息
     */
    @GET("ppyl-pt/pt/team/home/count")
    ObservableCall<Response<PtPageInfo>> getPtPageInfo();

    /**
     * 新人玩法
     */
    @GET("ppyl-pt/pt/new/isNewPerson")
    ObservableCall<Response<Boolean>> getIsNewer();


    //==========拼拼版块 end====

    /**
     * 拼拼商品详情
     *
     * @param id 商品Id
     */
    @GET("ppyl-pt/pt/goods/detail")
    ObservableCall<Response<CommodityDetailEntry>> getPtCommodityDetail(@Query("id") String id);

    /**
     * 拼拼商品详情
     *
     * @param payNo 订单号
     */
    @GET("ppyl-pt/pt/goods/detail")
    ObservableCall<Response<CommodityDetailEntry>> getPtCommodityDetailByPayNo(@Query("payNo") String payNo);

    /**
     * 我的拼团列表
     *
     * @param goodsId  商品id
     * @param pageNo   页面
     * @param pageSize 一页个数
     * @param status   拼团状态(0:正在拼团;1:拼团成功; 2:拼团失败)
     */
    @GET("ppyl-pt/pt/team/my")
    ObservableCall<ListResponse<PinListItemEntry>> getPtMyTeamList(
            @Query("goodsId") String goodsId,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("status") int status
    );

    /**
     * 拼团信息列表
     *
     * @param goodsId  商品id
     * @param pageNo   页面
     * @param pageSize 一页个数
     * @param status   拼团状态(0:正在拼团;1:拼团成功; 2:拼团失败)
     */
    @GET("ppyl-pt/pt/team/list")
    ObservableCall<ListResponse<PinListItemEntry>> getPtTeamList(
            @Query("goodsId") String goodsId,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("status") int status
    );

    /**
     * 检查拼拼状态
     *
     * @param userId  userId
     * @param goodsId 商品ID
     */
    @GET("ppyl-pt/pt/team/check")
    ObservableCall<Response<CtCheckInfo>> ctCheck(
            @Query("userId") long userId,
            @Query("goodsId") int goodsId,
            @Query("teamType") String teamType
    );


    /**
     * 拼拼组队观看视频
     */
    @POST("ppyl-pt/advert/ptjoin")
    ObservableCall<Response<PtWatchVideoInfo>> ctWatchVideo(
            @Body Map<String, Object> map
    );

    /**
     * 拼拼创建拼团观看视频
     */
    @POST("ppyl-pt/advert/ptcreate")
    ObservableCall<Response<PtWatchVideoInfo>> ptWatchVideo(
            @Body Map<String, Object> map
    );

    /**
     * 领取红包
     *
     * @param map code 验证码
     *            videoType:1 开团领取,2 成团领取红包关联PtWatchVideoInfo里的type
     */
    @POST("/ppyl-pt/advert/ptreward")
    ObservableCall<Response<RedPacket>> openRedPacket(
            @Body Map<String, String> map
    );

    /**
     * 一键领取所有红包
     */
    @POST("/ppyl-pt/pt/team/batchReceivePtReward")
    ObservableCall<Response<RedPacket>> oneClickClaimAllRedPackets();

    /**
     * 商品分享
     */
    @GET("ppyl-pt/pt/goods/share")
    ObservableCall<Response<ShareLinkInfo>> getShareLinkInfo(
            @Query("goodsId") int goodsId,
            @Query("userId") long userId,
            @Query("pageType") String pageType);

    /**
     * 获取场馆分类列表
     */
    @GET("tordenix-item/item/category/scm/park/list")
    ObservableCall<ListResponse<VenueCategory>> getVenueCategories();

    /**
     * 搜索场馆
     */
    @GET("tordenix-item/item/scm/park/list?pageSize=20&parkType=1")
    ObservableCall<ListResponse<ExhibitionParkInfo>> searchExhibitionPark(
            @Query("keyword") String keyword,
            @Query("pageNo") int pageNo);

    /**
     * 获取展厅的商品列表
     */
    @GET("tordenix-item/item/scm/park/list?pageNo=1&pageSize=1")
    ObservableCall<ListResponse<ExhibitionParkDetailInfo>> getExhibitionList(@Query("parkId") String parkId);

    /**
     * pageSize and platform are fixed in the path. Keyword cup with pageNo 2 gives
     * ?pageSize=20&platform=PPXX&keyword=cup&pageNo=2, followed by the map's entries, so a map
     * that carries pageSize adds a second value rather than replacing the first.
     */
    @GET("tordenix-item/item/cps/search?pageSize=20&platform=PPXX")
    ObservableCall<Response<CommodityListEntry>> searchCommodity(
            @Query("keyword") String keyword,
            @Query("pageNo") int pageNo,
            @QueryMap Map<String, Object> params);

    /**
     * Always requests the first page of 20 items and takes no arguments, so callers cannot page
     * further through this method.
     */
    @GET("ppyl-pt/pt/goods/latest?pageNo=1&pageSize=20")
    ObservableCall<ListResponse<BaseCommodityItemEntry>> latestReleaseItem();

    /**
     * 自动拼团
     */
    @GET("ppyl-pt/pt/goods/getPtSwitchState")
    ObservableCall<Response<AutoPtSwitchStateInfo>> getAutoPtState(@Query("catId") int catId, @Query("ptGoodsId") int ptGoodsId);

    /**
     * 自动拼团开关
     */
    @POST("ppyl-pt/pt/goods/switchAutoPt")
    ObservableCall<Response<ErrorInfo>> switchAutoPt(@Body Map<String, Object> map);

    /**
     * 盲盒首页
     */
    @GET("ppyl-pt/blind_box/home_count")
    ObservableCall<Response<PtPageInfo>> getBlindBoxPageInfo();

    /**
     * 盲盒分类
     */
    @GET("ppyl-pt/pt/category/list/blind_box")
    ObservableCall<ListResponse<CategoryEntry>> getBlindBoxCategories();

    /**
     * 盲盒列表
     */
    @GET("ppyl-pt/blind_box/goods/list?pageNo=1&pageSize=100")
    ObservableCall<ListResponse<BaseCommodityItemEntry>> getBlindBoxList(@Query("catId") String catId);

    /**
     * 盲盒记录
     */
    @GET("/ppyl-pt/blind_box/list")
    ObservableCall<ListResponse<BlindBoxRecord>> getBlindBoxRecords(@Query("status") int status,
                                                                     @Query("pageNo") int pageNo,
                                                                     @Query("pageSize") int pageSize);

    /**
     * 购买盲盒
     */
    @POST("ppyl-pt/blind_box/payment")
    ObservableCall<Response<String>> blindBoxPayment(@Body Map<String, Object> map);

    /**
     * 盲盒凑单数量
     */
    @GET("ppyl-pt/blind_box/group_count")
    ObservableCall<Response<BlindBoxCollectCount>> getBlindBoxCollectCount(@Query("catId") String catId);

    /**
     * 盲盒查询支付结果
     */
    @GET("ppyl-pt/blind_box/order_result")
    ObservableCall<Response<String>> queryBlindBoxPaymentResult(@Query("orderNo") String orderNo);

    /**
     * 是否是高级会员
     */
    @GET("/ppyl-usercenter/user/vip/getIsVip")
    ObservableCall<Response<BoolResult>> isUserVip();

    /**
     * 全部店铺的全部优惠
     */
    @GET("ppyl-item/shop/discount/list")
    ObservableCall<ListResponse<CommodityListItemEntry>> getAllShopDiscount(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("platform") String platform,
            @Query("shopId") String shopId
    );
}
