/*
 * Declares the Retrofit endpoints of the main module: home categories, paged goods, user lookups,
 * clipboard text parsing, the rice account, the guide bar and pop-up notices. Each call returns an
 * ObservableCall that wraps a Response or ListResponse envelope. A path without a leading slash is
 * resolved under the base URL's path, while a path starting with "/" is resolved from the host
 * root.
 */
package com.tordenix.ppyl.main.requestapi;

import com.tordenix.ppyl.main.home.entry.HomeCategoryBean;
import com.tordenix.ppyl.main.home.entry.NoticeMessageBean;
import com.tordenix.ppyl.main.home.entry.RiceAccountInfo;
import com.tordenix.ppyl.main.home.entry.post.ClipGoodsParams;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MainRequestApi {

    @GET("ppyl-pt/pt/category/list")
    ObservableCall<ListResponse<HomeCategoryBean>> homeCatList();

    /**
     * pageNo and pageSize select the page of the goods list; if catId is null, Retrofit leaves it
     * out of the query.
     */
    @GET("ppyl-pt/pt/goods/list")
    ObservableCall<ListResponse<BaseCommodityItemEntry>> getHomeCommodityList(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("catId") String catId
    );

    @GET("ppyl-usercenter/user/platform/tb/relationId")
    ObservableCall<Response<String>> getRelationId();

    @GET("ppyl-usercenter/user/userInfo/domainName/get")
    ObservableCall<Response<String>> getH5Domain();

    /**
     * Asks whether the given mobile number belongs to the gray release group.
     */
    @GET("user-center/grayuser/status")
    ObservableCall<Response<Integer>> isGrayUser(@Query("mobile") String mobile);

    /**
     * Sends the params object as the serialized request body and gets back the single matching
     * commodity.
     */
    @POST("ppyl-item/cps/text/parse")
    ObservableCall<Response<BaseCommodityItemEntry>> clipSearch(@Body ClipGoodsParams params);


    @GET("app-web/settle/mili/account/get")
    ObservableCall<Response<RiceAccountInfo>> getRiceAccountInfo();

    @GET("/app-web/advertPositions/guideBar")
    ObservableCall<Response<GuideBarEntry>> guideBarInfo();

    // 获取悬浮通知弹框消息
    @GET("/tordenix-message/message/pop/getLastPopUpMessage")
    ObservableCall<Response<NoticeMessageBean>> getLastPopUpMessage();

    // 通知服务器用户查看了悬浮通知消息
    @POST("/tordenix-message/message/pop/setPopUpMessageRead")
    ObservableCall<Response<Void>> setPopUpMessageRead(@Body PopUpMessageReadRequest request);
}
