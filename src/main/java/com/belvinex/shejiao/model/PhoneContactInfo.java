package com.belvinex.shejiao.model;

/**
 * 手机联系人
 */
public class PhoneContactInfo {

    /**
     * 电话
     */
    public String phone;
    /**
     * 名字
     */
    public String remarkName;

}
