package com.belvinex.shejiao.im.bean;

/**
 * 发送者资料
 */
public class IMUserData {
    public int uid;
    public int sex;
    public int usersType;
    public String nickname;
    public String avatarUrl;
    public boolean isMember;
    public long birthday;
    public int chatPayModel;
    public int reviewStatus;
    public int coinNum;
}
