/*
 * Declares the HTTP calls behind the personal page: header and user info, real-name checks and
 * updates, phone, password, wx and profile edits, withdraw account binding, and message switches.
 * Each method only describes a request: GET calls carry data as query parameters, and POST calls
 * send their argument as the body. A fetched MsgSwitchSetting has the same type that setSwitch
 * posts, so it can be changed and sent back as is.
 */
package com.tordenix.ppym.user.mine.requestapi;

import com.tordenix.ppym.base.common.entry.PaymentAccountInfo;
import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.user.mine.model.response.MineHeaderInfo;
import com.tordenix.ppym.user.mine.model.response.MsgSwitchSetting;
import com.tordenix.ppym.user.mine.model.response.RealNameInfo;
import com.tordenix.ppym.user.mine.model.response.UserInfo;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service. Paths have no leading slash, so each one is resolved against the configured
 * base URL. Calls reach three path prefixes: ppyl-usercenter, settlecenter and tordenix-message.
 */
public interface MineRequestApi {

    /**
     * The returned MineHeaderInfo holds a PpylAccount whose integral and miliBalance getters turn
     * empty values into "0" on read.
     */
    @GET("ppyl-usercenter/user/userInfo/myInfo")
    ObservableCall<Response<MineHeaderInfo>> getMineHeaderInfo();

    @GET("ppyl-usercenter/user/userInfo/get")
    ObservableCall<Response<UserInfo>> getUserInfo();

    /**
     * 验证是否更新过身份信息
     */
    @GET("ppyl-usercenter/user/certification/validate")
    ObservableCall<Response<HashMap<String, String>>> validateLastRealName(@Query("realName") String realName,
                                                                           @Query("idCard") String idCard,
                                                                           @Query("sign") String sign);

    /**
     * 实名信息修改
     *
     * @param info 用户信息
     * @return 通用结果
     */
    @POST("ppyl-usercenter/user/certification/update")
    ObservableCall<Response<ErrorInfo>> updateRealName(@Body RealNameInfo info);

    /**
     * Returns only a Boolean inside the Response, unlike getRealNameInfo, which returns the full
     * RealNameInfo record.
     */
    @GET("ppyl-usercenter/user/certification/get")
    ObservableCall<Response<Boolean>> getRealNameAuth();

    /**
     * 修改手机号
     * @param map map
     * @return response
     */
    @POST("ppyl-usercenter/user/userInfo/mobile/change")
    ObservableCall<Response<ErrorInfo>> changePhone(@Body HashMap<String, String> map);

    /**
     * 会员信息编辑
     *
     * @param info 用户信息
     * @return 通用结果
     */
    @POST("ppyl-usercenter/user/userInfo/edit")
    ObservableCall<Response<ErrorInfo>> editUserInfo(@Body HashMap<String, Object> info);

    /**
     * The body is a string map whose keys are chosen by the caller; nothing in this interface
     * checks them.
     */
    @POST("ppyl-usercenter/user/userInfo/app/updatePassword")
    ObservableCall<Response<ErrorInfo>> changePassword(@Body HashMap<String, String> map);


    /**
     * 绑定收款账户
     *
     * @param account 账户信息
     * @return 通用结果
     */
    @POST("settlecenter/withdraw/account/v2/bind")
    ObservableCall<Response<ErrorInfo>> bindWithdrawAccount(@Body PaymentAccountInfo account);

    /**
     * 修改收款账户
     *
     * @param account 账户信息
     * @return 通用结果
     */
    @POST("settlecenter/withdraw/account/v2/update")
    ObservableCall<Response<ErrorInfo>> updateWithdrawAccount(@Body PaymentAccountInfo account);
    
    @POST("ppyl-usercenter/user/userInfo/wx/change")
    ObservableCall<Response<ErrorInfo>> changeWxBind(@Body HashMap<String, String> map);

    /**
     * 获取用户实名信息
     * @return info
     */
    @GET("ppyl-usercenter/user/certification/info/get")
    ObservableCall<Response<RealNameInfo>> getRealNameInfo();

    /**
     * Only this call returns a ListResponse; every other call wraps a single value in Response.
     */
    @GET("tordenix-message/message/switch/config/list")
    ObservableCall<ListResponse<MsgSwitchSetting>> getSwitchSettings();

    /**
     * Sends one MsgSwitchSetting per call, so changing several categories takes several requests,
     * with status 1 for on and 0 for off.
     */
    @POST("tordenix-message/message/setSwitch")
    ObservableCall<Response<ErrorInfo>> setSwitch(@Body MsgSwitchSetting switchSetting);
}
