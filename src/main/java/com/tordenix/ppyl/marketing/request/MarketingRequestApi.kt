/*
 * Retrofit service with two calls, each returning an ObservableCall of a Response wrapper: a GET
 * fetches the morning-share data and a POST sends text for conversion.
 */
package com.tordenix.ppyl.marketing.request

import com.tordenix.ppym.btl.base.network.ObservableCall
import com.tordenix.ppym.btl.base.network.entry.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MarketingRequestApi {
    @GET("/ppyl-market/goodmorning/share")
    fun getMorningShareInfo(): ObservableCall<Response<MorningShareInfo>>

    @POST("/ppyl-item/cps/text/convert")
    fun linkConvert(@Body request: LinkConvertRequest): ObservableCall<Response<LinkConvert>>
}
