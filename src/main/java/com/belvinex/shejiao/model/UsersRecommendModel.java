package com.belvinex.shejiao.model;

import java.util.List;

/**
 * 用户推荐
 */
public class UsersRecommendModel {

    /**
     * 用户ID
     */
    public int uid;
    /**
     * 用户所属用户组类型
     */
    public int UType;
    /**
     * 是否会员
     */
    public boolean isMember;
    /**
     * 性别
     */
    public int sex;
    /**
     * 昵称
     */
    public String nickname;
    /**
     * 头像
     */
    public String avatarUrl;
    /**
     * 个性签名
     */
    public String signature;
    /**
     * 用户动态数
     */
    public int dynamicNum;
    /**
     * 家乡省份
     */
    public String hometownProvince;
    /**
     * 家乡市区
     */
    public String hometownCity;
    /**
     * 出生日期
     */
    public long birthday;
    /**
     * 标签集合
     */
    public List<UsersTagModel> usersTags;
    /**
     * 动态图片
     */
    public List<DynamicPictureModel> pictures;

}
