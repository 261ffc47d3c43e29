/*
 * Declares one Retrofit GET call that fetches the Pdd authorization target, wrapped in Response
 * and returned as an ObservableCall.
 */
package com.tordenix.ppym.user.auth.requestapi;

import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.user.auth.model.response.PddAuthResult;

import retrofit2.http.GET;

/**
 * <pre>
 *     desc   :鉴权相关接口
 * </pre>
 */
public interface AuthApi {

    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's path.
     */
    @GET("app-web/user/platform/pdd/auth")
    ObservableCall<Response<PddAuthResult>> getPddAuthUrl();


}
