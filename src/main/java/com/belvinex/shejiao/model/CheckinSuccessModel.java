/*
 * Pairs a reward coin count with the resulting CheckinTaskModel.
 */
package com.belvinex.shejiao.model;

/** @noinspection unused*/
public class CheckinSuccessModel {

    public int rewardCoinNum;

    public CheckinTaskModel checkinTask;
}
