/*
 * An emotion option with its id and display name.
 */
package com.belvinex.shejiao.model;

public class EmotionModel {
    public int id;/* 情绪ID*/
    public String name;/*情绪名称*/
}
