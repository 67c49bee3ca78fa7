/*
 * A member privilege with its title, description and icon address.
 */
package com.belvinex.shejiao.model;

public class MemberPrivilegeModel {
    public String title;/*标题*/
    public String descr;/*描述*/
    public String iconUrl;/*图标地址*/
}
