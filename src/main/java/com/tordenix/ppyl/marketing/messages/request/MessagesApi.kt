/*
 * Declares three Retrofit endpoints for messages, each returning an ObservableCall of a wrapped
 * response: one GET for latest per-category summaries as LatestMessages, one GET paging
 * MessageDetail for a category from a startId cursor and page size, and one POST marking all
 * messages read.
 */
package com.tordenix.ppyl.marketing.messages.request

import com.tordenix.ppym.btl.base.network.ObservableCall
import com.tordenix.ppym.btl.base.network.entry.ListResponse
import com.tordenix.ppym.btl.base.network.entry.Response
import com.tordenix.ppym.network.ErrorInfo

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit leaves out a query parameter whose value is null, so a null pageNo sends no startId at
 * all.
 */
interface MessagesApi {

    /**
     * 获得各类最新消息描述信息
     */
    @GET("/tordenix-message/message/getLastLetterMessageList")
    fun lastLetterMessageList(): ObservableCall<ListResponse<LatestMessages>>

    /**
     * 获得详细的消息列表根据分类/根据分页获取
     * @param categoryId 消息分类
     * @param pageNo 起始消息id
     */
    @GET("/tordenix-message/message/getLetterMessageList")
    fun letterMessageList(
        @Query("messageCategory") categoryId: Int,
        @Query("startId") pageNo: String?,
        @Query("pageSize") pageSize: Int
    ): ObservableCall<ListResponse<MessageDetail>>

    /**
     * 标记所有消息为已读
     */
    @POST("/tordenix-message/message/setAllRead")
    fun markAllRead(): ObservableCall<Response<ErrorInfo>>

}
