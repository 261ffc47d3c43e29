package com.tordenix.ppyl.marketing.messages.request

/**
 * 消息内容
 * @param content 文本内容
 * @param imgUrl 图片链接
 */
data class MessageBody(val content: String, var imgUrl: String, var link: String)
