package com.tordenix.ppyl.commodity.cps.bean

import com.tordenix.ppym.base.commodity.entry.CommodityListItemEntry

/**
 * 抢购商品
 */
data class FastBuyGoodsBean(
    val grabType: Int,//0:即将开始 1,正在抢购 2已结束
    val soldCount: Int,
    val totalCount: Int,
    var remind: Boolean,
) : CommodityListItemEntry()
