/*
 * Plain data holder for one task with its text, icon, reward coin count and a toActivity string.
 */
package com.belvinex.shejiao.model;

public class UsersTaskModel {

    public int id;
    public String title;
    public String description;
    public int rewardCoinNum;
    public String icon;
    public String toActivity;
}
