package com.tordenix.ppyl.commodity.cps.bean

/**
 * 二级分类
 */
data class SecondCategoryBean(
    val catId: String,
    val catName: String,
    val picUrl: String,
    val type: String
)
