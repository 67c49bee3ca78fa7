package com.belvinex.shejiao.model;

import java.util.List;

/**
 * 用户信息实体
 */
public class UsersModel {
    /**
     * 用户ID
     */
    public int uid;
    /**
     * 昵称
     */
    public String nickname;
    /**
     * 性别
     */
    public int sex;
    /**
     * 头像
     */
    public String avatarUrl;
    /**
     * 用户所属用户组类型
     */
    public int UType;
    /**
     * 是否登录
     */
    public boolean isLogin;
    /**
     * 是否会员
     */
    public boolean isMember;
    /**
     * 手机号码
     */
    public String phone;
    /**
     * 是否已读取过手机号码
     */
    public boolean isHaveReadPhone;
    /**
     * 是否允许读取手机号码
     */
    public boolean isEnableReadPhone;
    /**
     * 是否冻结
     */
    public boolean isFreeze;
    /**
     * 冻结提示
     */
    public String freezeTips;
    /**
     * 用户注销申请状态
     */
    public int destroyStatus;
    /**
     * 统计信息--获赞数
     */
    public int praiseNum;
    /**
     * 统计信息--用户动态数
     */
    public int dynamicNum;
    /**
     * 统计信息--我关注的，即用户关注对象
     */
    public int followNum;
    /**
     * 统计信息--我的粉丝，即关注用户的用户列表
     */
    public int followedNum;
    /**
     * 统计信息--我的访客
     */
    public int visitorsNum;
    /**
     * 签名
     */
    public String signature;
    /**
     * 学历
     */
    public String edu;
    /**
     * 感情状态
     */
    public String emotion;
    /**
     * 职业
     */
    public String job;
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
     * 首页封面图
     */
    public String frontCover;
    /**
     * 标签集合
     */
    public List<UsersTagModel> usersTags;
    /**
     * 书籍爱好
     */
    public List<LoveBooksModel> booksLoves;
    /**
     * 音乐爱好
     */
    public List<LoveMusicModel> musicLoves;
    /**
     * 电影爱好
     */
    public List<LoveMovieModel> movieLoves;
    /**
     * 问答列表
     */
    public List<MyAnswerModel> myAnswers;
    /**
     * 礼物记录
     */
    public List<GiftRecordModel> giftRecords;
    /**
     * 注册时间
     */
    public long registerTime;
    /**
     * 登录时间
     */
    public long loginTime;
    /**
     * 用户距离
     */
    public double distance;
    /**
     * 禁言截至日期
     */
    public long banSpeakDeadline;

}
