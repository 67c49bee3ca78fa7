/*
 * Cover category as a public id and name pair.
 */
package com.belvinex.shejiao.model;

/** @noinspection unused*/
public class CoverCategoryModel {
    public int id;

    public String name;
}
