/*
 * Two counters for a user: number of followers and likes received.
 */
package com.belvinex.shejiao.model;

public class FansPraiseCommendModel {

    /*粉丝数*/
    public int followedNum;
    /*收到的赞数*/
    public int praiseNum;
}
