package com.belvinex.shejiao.model;

/**
 * 用户信息审核状态
 */
public class UsersInfoReviewModel {
    /**
     * 头像审核状态
     */
    public int avatarStatus;
    /**
     * 封面审核状态
     */
    public int coverStatus;
    /**
     * 昵称审核状态
     */
    public int nicknameStatus;
    /**
     * 签名审核状态
     */
    public int signatureStatus;

}
