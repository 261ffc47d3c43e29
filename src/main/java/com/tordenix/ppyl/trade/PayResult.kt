/*
 * Holds a payment status string and its failure message.
 */
package com.tordenix.ppyl.trade

data class PayResult(val payStatus: String, val failMsg: String) {
}
