package com.tordenix.ppyl.commodity.cps.bean

/**
 * 抢购时间段
 */
data class FastBuyTimesBean(
    val hourType: Int,
    val hourTypeState: Int,//0:即将开始 1:已开始
    val hourTypeDesc: String
)
