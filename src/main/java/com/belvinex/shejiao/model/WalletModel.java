/*
 * Wallet summary holding the balance, coin count, membership with its deadline, and current and
 * total gift income.
 */
package com.belvinex.shejiao.model;

public class WalletModel {

    public double walletBalance;
    public int coinNum;
    public boolean isMember;
    public long memberDeadline;
    public double giftIncome;
    public double giftIncomeTotal;
}
