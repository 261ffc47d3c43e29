/*
 * Declares the HTTP endpoints the user module calls, covering fans and rankings, receiving
 * addresses, earnings and balance records, experience gold, materials, CPS earnings, invite-code
 * customization orders, membership and invitations. Retrofit turns each annotated method into a
 * request: @GET or @POST gives the path, @Query adds URL parameters and @Body sends an object
 * through the converter Retrofit is built with. Every method returns an ObservableCall wrapping
 * Response for one object, ListResponse for a list, or ErrResponse for createOrder alone. The
 * interface keeps no state, so its methods can be called in any order.
 */
package com.tordenix.ppym.user;

import com.tordenix.ppyl.user.earnings.entry.EarningsInfo;
import com.tordenix.ppyl.user.earnings.entry.EarningsRecordDetailsInfo;
import com.tordenix.ppyl.user.earnings.entry.EarningsRecordInfo;
import com.tordenix.ppyl.user.fans.entry.CombatTeamInfo;
import com.tordenix.ppyl.user.fans.entry.CommunityStatisticsInfo;
import com.tordenix.ppyl.user.fans.entry.FansContributionInfo;
import com.tordenix.ppyl.user.fans.entry.FansDetailInfo;
import com.tordenix.ppyl.user.fans.entry.FansEarningGeneralSituationEntry;
import com.tordenix.ppyl.user.fans.entry.FansInfo;
import com.tordenix.ppyl.user.fans.entry.StatisticsBean;
import com.tordenix.ppyl.user.invitation.entry.InvitationInfo;
import com.tordenix.ppyl.user.material.Material;
import com.tordenix.ppyl.user.material.MaterialShareInfo;
import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.entry.ErrResponse;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.user.address.model.Address;
import com.tordenix.ppym.user.address.model.Area;
import com.tordenix.ppym.user.earnings.entry.AccumulationEarningsInfo;
import com.tordenix.ppym.user.earnings.entry.DailySettleApplyStatus;
import com.tordenix.ppym.user.earnings.entry.EarningGeneralSituationEntry;
import com.tordenix.ppym.user.earnings.entry.MyEarningsInfo;
import com.tordenix.ppym.user.invitationcode.model.request.CloseParams;
import com.tordenix.ppym.user.invitationcode.model.request.CustomPrams;
import com.tordenix.ppym.user.invitationcode.model.response.CreateOrderInfo;
import com.tordenix.ppym.user.invitationcode.model.response.CustomInfo;
import com.tordenix.ppym.user.invitationcode.model.response.HotCodeConfig;
import com.tordenix.ppym.user.invitationcode.model.response.InviteCode;
import com.tordenix.ppym.user.invitationcode.model.response.InviteCodeOrder;
import com.tordenix.ppym.user.invitationcode.model.response.NormalCodeConfig;
import com.tordenix.ppym.user.mine.model.response.CpsSavingInfo;
import com.tordenix.ppym.user.mine.model.response.GroupingOverview;
import com.tordenix.ppym.user.mine.model.response.MemberCenterInfo;
import com.tordenix.ppym.user.mine.model.response.OngoingOrderInfo;
import com.tordenix.ppym.user.tutor.MyTutorBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApi {
    /**
     * 群头详情
     */
    @GET("ppyl-usercenter/user/userInfo/getTutor")
    ObservableCall<Response<FansDetailInfo>> queryGroupHeadInfo();

    /**
     * 粉丝管理查询需求
     */
    @GET("ppyl-usercenter/user/fans/queryFans")
    ObservableCall<Response<FansInfo>> queryFans(@Query("keyWord") String keyWord, @Query("page") int page,
                                                 @Query("pageSize") int pageSize);

    /**
     * 粉丝明细 -- 收益金额信息查询
     */
    @GET("ppyl-usercenter/user/fans/info")
    ObservableCall<Response<FansDetailInfo>> queryFansInfo(@Query("fansId") int fansId);

    /**
     * 获取粉丝列表
     */
    @GET("ppyl-usercenter/user/fans/list")
    ObservableCall<ListResponse<FansInfo>> queryFansList(@Query("page") int page, @Query("pageSize") int pageSize,
                                                         @Query("fansType") String fansType);

    /**
     * 按粉丝类型和激活状态获取粉丝列表
     */
    @GET("ppyl-usercenter/user/fans/list")
    ObservableCall<ListResponse<FansInfo>> fansList(@Query("fansType") String fansType,
                                                    @Query("activateType") String activateType,
                                                    @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 用户信息 -- 获取我的导师
     */
    @GET("app-web/user/userInfo/getTutor")
    ObservableCall<Response<MyTutorBean>> getTutor();

    /**
     * 获取我的地址
     */
    @GET("ppyl-usercenter/user/receiver/getReceiver/list")
    ObservableCall<ListResponse<Address>> getMineShippingAddress();

    /**
     * 添加收货地址
     */
    @POST("ppyl-usercenter/user/receiver/addReceiver")
    ObservableCall<Response<ErrorInfo>> addAddress(@Body Address address);

    /**
     * 编辑收货地址
     */
    @POST("ppyl-usercenter/user/receiver/editReceiver")
    ObservableCall<Response<ErrorInfo>> updateAddress(@Body Address address);

    /**
     * 删除收货地址
     */
    @POST("ppyl-usercenter/user/receiver/delReceiver")
    ObservableCall<Response<ErrorInfo>> deleteAddress(@Body HashMap<String, Integer> params);

    /**
     * 根据地区编码获取地区列表
     */
    @GET("ppyl-usercenter/user/receiver/getArea/byAreaId")
    ObservableCall<ListResponse<Area>> getAreas(@Query("code") Integer code);

    /**
     * 获取收益中心信息
     */
    @GET("settlecenter/income/get")
    ObservableCall<Response<EarningsInfo>> getEarningsCenterInfo();

    /**
     * 获取收益记录
     * queryDate
     */
    @GET("settlecenter/income/v2/page/get")
    ObservableCall<ListResponse<EarningsRecordInfo>> getEarningsRecord(@Query("queryDate") String queryDate);

    /**
     * Looks up income records by bizId and returns the same element type,
     * EarningsRecordDetailsInfo, as getEarningsRecordDetails and getBalanceRecordDetails, but
     * takes no page or pageSize. A null bizId is dropped, so the request then goes out as plain
     * settlecenter/income/search.
     */
    @GET("settlecenter/income/search")
    ObservableCall<ListResponse<EarningsRecordDetailsInfo>> searchEarningsRecord(@Query("bizId") String bizId);

    /**
     * 根据查询字段获取收益明细
     * categoryId
     */
    @GET("settlecenter/income/v2/detail/get/")
    ObservableCall<ListResponse<EarningsRecordDetailsInfo>> getEarningsRecordDetails(@Query("page") int page,
                                                                                     @Query("pageSize") int pageSize, @Query("categoryId") String categoryId);

    /**
     * 获取余额明细
     */
    @GET("settlecenter/account/v2/page/get")
    ObservableCall<ListResponse<EarningsRecordInfo>> getBalanceRecord(@Query("queryDate") String queryDate);

    /**
     * 根据查询字段获取余额明细
     */
    @GET("settlecenter/account/page/get")
    ObservableCall<ListResponse<EarningsRecordDetailsInfo>> getBalanceRecordDetails(@Query("page") int page,
                                                                                    @Query("pageSize") int pageSize, @Query("categoryId") String categoryId);

    /**
     * 领取体验金
     */
    @GET("settlecenter/experience/receive")
    ObservableCall<Response<ErrorInfo>> getExperienceGold();

    /**
     * 还款体验金
     */
    @GET("settlecenter/experience/repayment")
    ObservableCall<Response<ErrorInfo>> repayExperienceGold();

    /**
     * 获取是否可以领取体验金的状态
     */
    @GET("settlecenter/experience/get")
    ObservableCall<Response<Boolean>> canGetExperienceGold();

    /**
     * 获取材料列表
     */
    @GET("tordenix-item/circle/material/list")
    ObservableCall<ListResponse<Material>> getMaterialList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取素材分享海报
     */
    @GET("tordenix-item/circle/material/share")
    ObservableCall<Response<MaterialShareInfo>> getMaterialSharePoster(@Query("id") Long id);

    /**
     * 社群统计
     */
    @GET("app-web/user/community/fanStat")
    ObservableCall<Response<CommunityStatisticsInfo>> getCommunityStatistics();

    /**
     * CPS 收益
     */
    @GET("cps-settlecenter/income/get")
    ObservableCall<Response<MyEarningsInfo>> getCpsEarningsInfo(@Query("type") String type);

    /**
     * CPS 节省信息
     */
    @GET("ppyl-trade/cpsOrderQuery/queryCpsSaveProfit")
    ObservableCall<Response<CpsSavingInfo>> getCpsSaving();

    /**
     * CPS获取每日结算申请状态
     */
    @GET("app-web/settle/apply/get")
    ObservableCall<Response<DailySettleApplyStatus>> getDailySettleApplyStatus();

    /**
     * CPS每日结算申请
     */
    @GET("app-web/settle/apply/time")
    ObservableCall<Response<ErrorInfo>> applyDailySettle();

    /**
     * 获取累计收益详情
     */
    @GET("app-web/settle/income/my/get")
    ObservableCall<Response<AccumulationEarningsInfo>> getAccumulationInfo();

    /**
     * 获取CPS收益总览详情
     */
    @GET("cps-settlecenter/income/detail/get")
    ObservableCall<ListResponse<EarningGeneralSituationEntry>> getEarningGeneralSituation(@Query("platformId") String platformId);

    /**
     * 获取某个粉丝的收益数据
     */
    @GET("app-web/settle/income/fans/get")
    ObservableCall<Response<FansEarningGeneralSituationEntry>> getFansEarningGS(@Query("fansId") int fansId);

    /**
     * 获取邀请统计数据
     */
    @GET("ppyl-usercenter/user/fans/getStatistics")
    ObservableCall<Response<StatisticsBean>> getStatistics(@Query("fansType") String fansType);

    /**
     * 获取粉丝贡献值
     */
    @GET("app-web/user/community/monthRank")
    ObservableCall<ListResponse<FansContributionInfo>> getDragonTigers(
            @Query("page") int page, @Query("pageSize") int pageSize,
            @Query("statType") int statType);

    /**
     * 编辑备注
     */
    @POST("app-web/user/fans/remark")
    ObservableCall<Response<ErrorInfo>> editFansRemark(@Body Map<String, Object> params);

    /**
     * 获取成团信息
     */
    @GET("ppyl-pt/blind_box/order_count")
    ObservableCall<Response<GroupingOverview>> getMineGroupingInfo();

    /**
     * 获取正在进行中的抽免单订单以及数量
     *
     */
    @GET("ppyl-trade/selfOrder/statistical/quantity")
    ObservableCall<ListResponse<OngoingOrderInfo>> getOngoingOrdersInfo();

    /**
     * 获取战队榜数据
     */
    @GET("app-web/user/squad/fans/rank")
    ObservableCall<Response<CombatTeamInfo>> getCombatTeamInviteList(
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取团队榜数据
     */
    @GET("app-web/user/squad/fansProfit/rank")
    ObservableCall<Response<CombatTeamInfo>> getCombatTeamProfitList(
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Pages through invite-code purchase orders with page and pageSize; each item is an
     * InviteCodeOrder, the same type getInviteCodeOrderDetail returns for a single orderId. The
     * path starts with a slash, so Retrofit resolves it from the host root and discards any path
     * the base URL carries, while app-web paths without the slash are appended to that base path;
     * both forms reach the same URL only when the base URL has no path.
     */
    @GET("/app-web/user/invitecode/order/record")
    ObservableCall<ListResponse<InviteCodeOrder>> getBuyRecords(
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取推广码定制页定价设置
     */
    @GET("/app-web/user/invitecode/custom/get")
    ObservableCall<Response<CustomInfo>> getInviteCodeCustomPage();

    /**
     * 查看推广码订单详情
     */
    @GET("app-web/user/invitecode/order/get")
    ObservableCall<Response<InviteCodeOrder>> getInviteCodeOrderDetail(@Query("orderId") String orderId);

    /**
     * Posts a CustomPrams body to create an invite-code order. It is the only method here typed
     * with ErrResponse, whose two type arguments are CreateOrderInfo and ErrorInfo, so callers
     * unwrap a different wrapper from the Response<ErrorInfo> used by closeOrder and the other
     * POST methods.
     */
    @POST("app-web/user/invitecode/createOrder")
    ObservableCall<ErrResponse<CreateOrderInfo, ErrorInfo>> createOrder(@Body CustomPrams params);

    /**
     * Posts a CloseParams body to close an invite-code order; like addAddress, editFansRemark and
     * memberLevelUpgrade, it yields Response<ErrorInfo>.
     */
    @POST("app-web/user/invitecode/order/close")
    ObservableCall<Response<ErrorInfo>> closeOrder(@Body CloseParams param);

    /**
     * 旗舰推广码定制查看
     */
    @GET("/app-web/user/invitecode/flagship/get")
    ObservableCall<Response<HotCodeConfig>> getHotCodeConfig(
            @Query("inviteCode") String inviteCode);

    /**
     * 获取历史定制的邀请码
     */
    @GET("/app-web/user/invitecode/flagship/list")
    ObservableCall<ListResponse<InviteCode>> getHotCodes();

    /**
     * 经典推广码定价配置
     */
    @GET("app-web/user/invitecode/custom/config")
    ObservableCall<Response<NormalCodeConfig>> getNormalCodeConfig(@Query("isFree") boolean isFree);

    /**
     * 判断当前用户之前是否定制过推广码
     * @return boolean 是否定制过
     */
    @GET("app-web/user/invitecode/hasSuccessOrder")
    ObservableCall<Response<Boolean>> hasCustomizedBefore();

    /**
     * Fetches MemberCenterInfo with a GET and no parameters; memberLevelUpgrade below posts to the
     * same app-web/user/vip/ prefix with a HashMap<String, String> body.
     */
    @GET("app-web/user/vip/info")
    ObservableCall<Response<MemberCenterInfo>> getVipInfo();

    /**
     * 提交等级升级
     */
    @POST("app-web/user/vip/upgrde")
    ObservableCall<Response<ErrorInfo>> memberLevelUpgrade(@Body HashMap<String, String> params);

    ////////////////////////////// 邀请函 //////////////////////////////

    /**
     * 获取用户的邀请信息
     */
    @GET("ppyl-usercenter/user/share/myShare")
    ObservableCall<Response<InvitationInfo>> getInvitationInfo();

}
