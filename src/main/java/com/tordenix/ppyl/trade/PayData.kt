package com.tordenix.ppyl.trade

/**
 * @Description 支付
 */
data class PayData(val orderIds: List<String>,
                   val orderId: String,
                   val payAmount: String,
                   val businessType: String,
                   val paymentMode: String?,
                   val paySuccessRoute: String?,
                   val payFailedRoute: String?,
                   val closeAfterPayFinish: Boolean = false) {
}
