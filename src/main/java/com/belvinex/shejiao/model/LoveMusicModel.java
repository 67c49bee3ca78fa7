/*
 * Links a music item to a like entry with its time and deleted flag.
 */
package com.belvinex.shejiao.model;

public class LoveMusicModel {

    public int id;
    public MusicModel music;
    public long createTime;
    public boolean isDelete;
}
