/*
 * Plain data holder for one visitor's profile, membership flag, UType and long-valued birthday,
 * login and creation times.
 */
package com.belvinex.shejiao.model;

public class VisitorsModel {

    public int id;
    public int uid;
    public String nickname;
    public String signature;
    public int sex;
    public long birthday;
    public String avatarUrl;
    public boolean isMember;
    public int UType;
    public long loginTime;
    public long createTime;
}
