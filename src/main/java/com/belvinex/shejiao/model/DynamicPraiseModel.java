/*
 * Holds a post's like state and like count, plus the liked user's id and that user's total likes.
 */
package com.belvinex.shejiao.model;

public class DynamicPraiseModel {

    public int id;
    public int uid;
    /*动态id*/
    public int dynamicId;
    /*是否点赞*/
    public boolean isPraise;
    /*点赞数*/
    public int praiseNum;
    /*被点赞者id*/
    public int toUid;
    /*被点赞者点赞数*/
    public int toUsersPraiseNum;
}
