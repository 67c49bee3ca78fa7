/*
 * A feedback entry: category, contact, text, attached pictures and its message thread.
 */
package com.belvinex.shejiao.model;

import java.util.List;

public class FeedbackModel {
    public int id;
    public int categoryId;/*分类id*/
    public String contact;/*联系方式*/
    public String content;/*内容*/
    public List<FeedbackPictureModel> pictures;/*图片*/
    public List<FeedbackMessageModel> messages;/*消息*/
}
