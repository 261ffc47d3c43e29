package com.tordenix.ppyl.base.entry;

import com.tordenix.ppym.base.common.entry.CapitalAccountInfo;

/**
 * Balance of one capital account (principal balance, mall earnings). Same payload as the account
 * info: balanceAmount and the experience gold flag are what the balance pages read.
 */
public class BalancePageInfo extends CapitalAccountInfo {
}
