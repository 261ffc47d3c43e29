package com.tordenix.ppyl.commodity.cps.bean

import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry

/**
 * 商品分类列表
 */
data class CategoryDetailListBean(
    val listId: String,
    val itemList: List<BaseCommodityItemEntry>
)
