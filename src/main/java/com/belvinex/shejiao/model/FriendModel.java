package com.belvinex.shejiao.model;

public class FriendModel {

    public int id;
    public int uid;/*用户编号*/
    public int UType;/*用户类型*/
    public String nickname;/*昵称*/
    public String signature;/*签名*/
    public long birthday;/*出生日期*/
    public int sex;/*性别*/
    public String avatarUrl;/*头像*/
    public long createTime;/*创建时间*/
    public long loginTime;/*登入时间*/
    public int friendFrom;/*来源*/
    public boolean isDelete;/*好友是否删除*/
    public String remark;/*好友备注*/
}
