/*
 * Integer codes for sex: 0 is female and 1 is male; no other values are defined here.
 */
package com.belvinex.shejiao.model;

public class Gender {
    /*0，女*/
    public static final int FEMALE = 0;
    /*1，男*/
    public static final int MALE = 1;
}
