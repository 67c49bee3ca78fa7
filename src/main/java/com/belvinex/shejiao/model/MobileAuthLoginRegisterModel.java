package com.belvinex.shejiao.model;

public class MobileAuthLoginRegisterModel {
    public String phone;/*手机号*/
    public String zone;/*区号*/
    public String code;/*验证码*/
    public UsersLoginModel users;/*用户信息*/
    public int type;/*类型*/
}
