/*
 * Collect state of a dynamic for a user, with ids, creation time and flag.
 */
package com.belvinex.shejiao.model;

/** @noinspection unused*/
public class DynamicCollectModel {

    public int id;

    public int usersId;

    public int dynamic_id;

    public long createTime;

    public boolean isCollect;

}
