/*
 * Retrofit interface for the user-center HTTP endpoints: SMS checks, login, token refresh, inviter
 * binding, account cancellation and multi-account management. Each method returns an
 * ObservableCall over a Response, ListResponse or ErrResponse envelope. The paths have no leading
 * slash, so Retrofit resolves them against the base URL of the instance that builds this
 * interface. Several calls send the temporary token in a temp_token header rather than in the
 * body.
 */
package com.tordenix.ppym.user.login.requestapi;

import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.entry.ErrResponse;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.user.login.model.request.AccountParam;
import com.tordenix.ppym.user.login.model.request.LoginParam;
import com.tordenix.ppym.user.login.model.request.Sign;
import com.tordenix.ppym.user.login.model.request.SmsParam;
import com.tordenix.ppym.user.login.model.request.Token;
import com.tordenix.ppym.user.login.model.response.Account;
import com.tordenix.ppym.user.login.model.response.SmsValidateResult;
import com.tordenix.ppym.user.login.model.response.User;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginRequestApi {

    /**
     * Sends countryCode, mobile and smsCode as query parameters; the Java parameter phone goes out
     * as mobile.
     */
    @GET("ppyl-usercenter/user/sms/validate")
    ObservableCall<Response<SmsValidateResult>> validateSmsCode(@Query("countryCode")String countryCode, @Query("mobile")String phone, @Query("smsCode")String smsCode);

    /**
     * The temp_token header and the LoginParam body are sent together; ErrResponse types both the
     * User result and an ErrorInfo error.
     */
    @POST("ppyl-usercenter/user/login/app/doLogin")
    ObservableCall<ErrResponse<User, ErrorInfo>> login(@Header("temp_token")String tempToken, @Body LoginParam param);

    /**
     * Takes no arguments, so no phone number is sent in a query or body.
     */
    @POST("ppyl-usercenter/user/sms/sendSelf")
    ObservableCall<Response<ErrorInfo>> sendSelfSms();

    @POST("ppyl-usercenter/user/sms/send")
    ObservableCall<ErrResponse<SmsParam, ErrorInfo>> sendSms(@Header("temp_token")String tempToken, @Body SmsParam param);

    /**
     * The header value arrives through the parameter named sec.
     */
    @GET("ppyl-usercenter/user/userInfo/getReferrer")
    ObservableCall<ListResponse<User>> getReferrer(@Header("temp_token")String sec);

    /**
     * The refresh token travels in the refresh_token header, with no body, and a Token comes back.
     */
    @POST("ppyl-usercenter/ser/token/fresh")
    ObservableCall<Response<Token>> refreshToken(@Header("refresh_token") String refresh_token);

    /**
     * The body is a map of names to Long values, and the caller chooses the key names.
     */
    @POST("ppyl-usercenter/user/login/bind/inviter")
    ObservableCall<Response<User>> bindInviter(@Header("temp_token")String tempToken, @Body HashMap<String, Long> param);

    @POST("ppyl-usercenter/user/userInfo/cancel")
    ObservableCall<Response<Void>> logoff(@Body Sign sign);

    /**
     * Response<Void> carries no data, so only the envelope's status is useful.
     */
    @GET("ppyl-usercenter/user/userInfo/verifyCancel")
    ObservableCall<Response<Void>> verifyLogOff();

    @POST("ppyl-usercenter/userAccount/addMinorUserAccount")
    ObservableCall<Response<User>> addUserAccount(@Body AccountParam param);

    /**
     * This call, switchAccountLogin and setPassword all take a String-to-String map body, so the
     * caller must supply the key names the server expects.
     */
    @POST("ppyl-usercenter/userAccount/delMinorUser")
    ObservableCall<Response<ErrorInfo>> deleteUserAccount(@Body HashMap<String, String> param);

    @POST("ppyl-usercenter/userAccount/cutoverAccount")
    ObservableCall<Response<User>> switchAccountLogin(@Body HashMap<String, String> param);

    @POST("ppyl-usercenter/userAccount/quitLogin")
    ObservableCall<Response<ErrorInfo>> quitAccountLogin();

    /**
     * Supplies the Account list that AccountAdapter shows.
     */
    @GET("ppyl-usercenter/userAccount/getMoreAccount")
    ObservableCall<ListResponse<Account>> getUserAccounts( );

    /**
     * Looks up a user by invite code while sending the temp_token header.
     */
    @GET("ppyl-usercenter/user/userInfo/getByInviteCode")
    ObservableCall<Response<User>> getInviterByCode(@Header("temp_token")String tempToken, @Query("inviteCode") String code);

    @POST("ppyl-usercenter/user/userInfo/forgetPassword")
    ObservableCall<Response<ErrorInfo>> setPassword( @Body HashMap<String, String> param);

    /**
     * Same query parameters as validateSmsCode but a different path.
     */
    @GET("ppyl-usercenter/user/sms/validateForgetPw")
    ObservableCall<Response<SmsValidateResult>> validateForgetPw(@Query("countryCode")String countryCode, @Query("mobile")String phone, @Query("smsCode")String smsCode);

    /**
     * The only path here outside ppyl-usercenter; its results are still typed as User.
     */
    @GET("itemcenter/item/hot/sale/list")
    ObservableCall<ListResponse<User>> test();
}
