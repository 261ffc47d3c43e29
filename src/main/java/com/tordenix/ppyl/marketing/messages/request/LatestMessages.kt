package com.tordenix.ppyl.marketing.messages.request

/**
 * 最新消息
 * @param messageBody 消息内容
 * @param messageCategory 消息分类
 * @param messageCategoryDesc 消息分类描述
 * @param messageTitle 消息概括
 * @param pushTime 推送时间
 * @param unReadNum 未读消息数
 */
data class LatestMessages(
    val messageBody: String?,
    var messageCategory: Int,
    val messageCategoryDesc: String,
    val messageTitle: String,
    val pushTime: Long,
    val unReadNum: Int
)
