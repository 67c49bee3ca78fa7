/*
 * Praise state of a comment: ids, both users, flag and the comment and target-user praise counts.
 */
package com.belvinex.shejiao.model;

/** @noinspection unused*/
public class DynamicCommentPraiseModel {

    public int id;

    public int commentId;

    public int uid;

    public int toUid;

    public boolean isPraise;

    public int praiseNum;

    public int toUsersPraiseNum;

}
