package com.belvinex.shejiao.model;

public class FansModel {

    public int id;
    public int uid;/*用户编号*/
    public int UType;/*用户类型*/
    public String nickname;/*昵称*/
    public String signature;/*个性签名*/
    public long birthday;/*出生日期*/
    public int sex;/*性别*/
    public String avatarUrl;/*头像地址*/
    public long createTime;/*创建时间*/
    public long loginTime;/*登录时间*/
    public boolean isMember;/*是否是会员*/
    public boolean isFollow;/*我是否关注他*/
}
