package com.belvinex.shejiao.model;

/**
 * 我的回答
 */
public class MyAnswerModel {

    /**
     * 回答Id
     */
    public int id;
    /**
     * 回答内容
     */
    public String content;
    /**
     * 回答时间
     */
    public long createTime;
    /**
     * 是否删除
     */
    public boolean isDelete;
    /**
     * 关联的问题
     */
    public MyProblemModel myProblem;

}
