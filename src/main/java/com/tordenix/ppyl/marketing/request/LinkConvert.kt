/*
 * Response body of a text conversion: converted text plus optional commodity items.
 */
package com.tordenix.ppyl.marketing.request

import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry

data class LinkConvert(
    val text: String,
    val itemList: List<BaseCommodityItemEntry>?
)
