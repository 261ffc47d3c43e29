/*
 * Morning check-in share data: reward text, participation count, user name, avatar and QR code.
 */
package com.tordenix.ppyl.marketing.request

data class MorningShareInfo(
    val totalRewards: String,
    val attendCount: Int,
    val nickName: String,
    val headImg: String,
    val qrCode: String
)
