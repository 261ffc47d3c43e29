/*
 * Holds the server's pre-pay reply: payment payload, serial number and the payment mode it chose.
 */
package com.tordenix.ppyl.trade

data class PrePayResult(val payData: String, val paySerialNo: String, val paymentMode:String) {

}
