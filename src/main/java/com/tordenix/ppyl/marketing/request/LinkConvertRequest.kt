/*
 * Request body carrying the raw text to send for link conversion.
 */
package com.tordenix.ppyl.marketing.request

data class LinkConvertRequest(
    val text: String
)
