/*
 * Pre-payment request: order ids, payment mode, total amount and business type.
 */
package com.tordenix.ppyl.trade

data class PrePayBody(
    val orderIds: List<String>,
    val paymentMode: String,
    val totalPayAmount: String,
    val payBusinessType: String
) {
}
