package com.tordenix.ppyl.commodity.cps.bean

/**
 * 一级分类
 */
data class FirstCategoryBean(
    val catId: String,
    val catName: String,
    val child: List<SecondCategoryBean>
)
