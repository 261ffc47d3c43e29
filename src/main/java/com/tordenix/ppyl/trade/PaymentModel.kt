/*
 * Pairs an account balance with a payment mode, both kept as strings.
 */
package com.tordenix.ppyl.trade

data class PaymentModel(
    val accountBalance: String,
    val paymentMode: String
) {
}
