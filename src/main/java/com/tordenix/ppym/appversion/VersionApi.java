/*
 * Retrofit declaration of the version lookup. It sends a GET to user-center/version/app/get with
 * app, device, platform, user, version-code and phone query parameters, and the answer is a
 * Response wrapping a VersionModel. VersionHelper.requestVersion supplies every parameter.
 */
package com.tordenix.ppym.appversion;

import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.entry.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VersionApi {

    @GET("user-center/version/app/get")
    ObservableCall<Response<VersionModel>> checkAppUpdate(
            @Query("appName") String appName,
            @Query("board") String board,
            @Query("manufacturer") String manufacturer,
            @Query("model") String model,
            @Query("packageName") String packageName,
            @Query("platform") String platform,
            @Query("platformVersion") String platformVersion,
            @Query("userId") long userId,
            @Query("versionCode") int versionCode,
            @Query("mobile") String mobile
    );

}
