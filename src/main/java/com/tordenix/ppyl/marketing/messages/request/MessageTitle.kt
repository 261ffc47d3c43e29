package com.tordenix.ppyl.marketing.messages.request

/**
 * 消息概括
 * @param content 文案
 * @param icon 图标
 */
data class MessageTitle(var content: String, var icon: String)
