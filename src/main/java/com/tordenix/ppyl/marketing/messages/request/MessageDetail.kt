package com.tordenix.ppyl.marketing.messages.request

/**
 * 某一消息内容
 * @property id 消息
 * @property messageTitle 消息概括
 * @property messageBody 消息内容
 * @property messageCategory 消息类别
 * @property pushTime  推送时间
 */
data class MessageDetail(
    val id: Int,
    val messageTitle: MessageTitle?,
    val messageBody: MessageBody?,
    val messageCategory: Int,
    val pushTime: Long
)
