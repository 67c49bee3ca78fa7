/*
 * An IM app id paired with the token used to log in to IM.
 */
package com.belvinex.shejiao.model;

public class IMTokenModel {
    public String appid;/*应用ID*/
    public String token;/*IM登入TOKEN*/
}
