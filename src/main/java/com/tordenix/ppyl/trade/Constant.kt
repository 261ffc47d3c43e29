/*
 * Account type codes: mall, payment-for-goods and rebate accounts, plus HJ and PPYM.
 */
package com.tordenix.ppyl.trade

class Constant {
    companion object {
        const val ACCOUNT_TYPE_MALL = 1    // 商城账户
        const val ACCOUNT_TYPE_HUOKUAN = 2    // 货款账户
        const val ACCOUNT_TYPE_REBATE = 3   // 返利账户

        const val ACCOUNT_TYPE_HJ = 100
        const val ACCOUNT_TYPE_PPYM = 101
    }
}
