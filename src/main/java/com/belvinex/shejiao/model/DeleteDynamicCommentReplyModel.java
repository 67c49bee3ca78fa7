/*
 * Pairs a deleted reply id with its DynamicCommentModel.
 */
package com.belvinex.shejiao.model;

/** @noinspection unused*/
public class DeleteDynamicCommentReplyModel {

    public int id;

    public DynamicCommentModel dynamicComment;

}
