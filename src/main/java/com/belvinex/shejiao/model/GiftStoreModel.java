/*
 * A gift for sale: image, name, price, and a tag with its type.
 */
package com.belvinex.shejiao.model;

public class GiftStoreModel {
    public int id;
    public String img;
    public String name;
    public int price;
    public String tag;
    public int tagType;/*标签类型*/
}
