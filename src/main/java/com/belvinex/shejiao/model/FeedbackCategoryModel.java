/*
 * A feedback category option holding an id and a display name.
 */
package com.belvinex.shejiao.model;

public class FeedbackCategoryModel {
    public int id;
    public String name;
}
