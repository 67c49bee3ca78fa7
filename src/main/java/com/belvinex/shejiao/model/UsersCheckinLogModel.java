package com.belvinex.shejiao.model;

/**
 * 签到成功记录
 */
public class UsersCheckinLogModel {

    /**
     * id
     */
    public int id;
    /**
     * 签到奖励钻石
     */
    public int rewardCoinNum;
    /**
     * 签到时间
     */
    public long createTime;

}
