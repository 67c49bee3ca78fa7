/*
 * An education level option with its id and display name.
 */
package com.belvinex.shejiao.model;

public class EduModel {

    public int id;/* 学历ID*/
    public String name;/*学历名称*/
}
