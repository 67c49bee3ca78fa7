/*
 * Pairs a post id with its public or private visibility type.
 */
package com.belvinex.shejiao.model;

public class DynamicPublicResultModel {
    /*动态id*/
    public int dynamicId;
    public int publicType;/*公开类型*/
}
