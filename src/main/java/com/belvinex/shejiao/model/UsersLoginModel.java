package com.belvinex.shejiao.model;

import java.util.List;

/**
 * 我的用户信息实体
 */
public class UsersLoginModel {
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
     * 登录Token
     */
    public String sessionId;
    /**
     * 是否会员
     */
    public boolean isMember;
    /**
     * 会员到期时间
     */
    public long memberDeadline;
    /**
     * 手机号码
     */
    public String phone;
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
     * 用户信息审核状态
     */
    public UsersInfoReviewModel usersInfoReview;
    /**
     * 用户SSo信息
     */
    public UsersSsoModel sso;
    /**
     * 签名
     */
    public String signature;
    /**
     * 学历
     */
    public EduModel edu;
    /**
     * 感情状态
     */
    public EmotionModel emotion;
    /**
     * 职业
     */
    public JobModel job;
    /**
     * 家乡
     */
    public ProvinceModel hometownProvince;
    /**
     * 家乡市区
     */
    public CityModel hometownCity;
    /**
     * 出生日期
     */
    public long birthday;
    /**
     * 未读访问总数
     */
    public int visitorsUnreadNum;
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
     * 钱包
     */
    public WalletModel wallet;
    /**
     * 是否需要设置密码
     */
    public boolean isToSettingPwd;
    /**
     * 聊天付费模式
     */
    public int chatPayModel;
    /**
     * 是否强制设置密码
     */
    public boolean isForciblySettingPwd;
    /**
     * 禁言截止时间
     */
    public long banSpeakDeadline;
    /**
     * 支付密码是否已设置
     */
    public boolean isSettingPayPwd;
    /**
     * 密码安全等级
     */
    public int pwdLevel;
    /**
     * 注册时间
     */
    public long registerTime;
    /**
     * 审核状态
     */
    public int reviewStatus;
    /**
     * 好友数
     */
    public int friendNum;

}
