/*
 * A help category with its id, name and description.
 */
package com.belvinex.shejiao.model;

public class HelpCategoryModel {
    public int id;
    public String name;/*分类名称*/
    public String description;/*分类描述*/
}
