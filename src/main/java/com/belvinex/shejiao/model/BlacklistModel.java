/*
 * Public fields for a user's profile, login and creation times, and an isBlack flag, with no
 * logic.
 */
package com.belvinex.shejiao.model;

/** @noinspection unused*/
public class BlacklistModel {

    public int id;

    public int uid;

    public String nickname;

    public String avatarUrl;

    public String signature;

    public int sex;

    public long birthday;

    public int UType;

    public long loginTime;

    public long createTime;

    public long mtime;

    public boolean isBlack;
}
