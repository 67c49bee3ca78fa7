/*
 * A job category with its name, a coloured tag label, a sort sequence and the jobs under it.
 */
package com.belvinex.shejiao.model;

import java.util.List;

public class JobCategoryModel {
    public int id;
    /*职位列表*/
    public List<JobModel> jobs;
    /*分类名称*/
    public String name;
    public String tagName;/*标签名称*/
    public String tagColor;/*标签颜色*/
    public int sequence;/*序号*/
}
