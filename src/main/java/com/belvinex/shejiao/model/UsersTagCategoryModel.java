/*
 * Groups a tag category's id and name with the UsersTagModel tags it contains.
 */
package com.belvinex.shejiao.model;

import java.util.List;

/**
 * 标签分类
 */
public class UsersTagCategoryModel {
    public int id;
    public String name;
    public List<UsersTagModel> usersTags;

}
