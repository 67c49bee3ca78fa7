package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Backlink;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;

/**
 * 待发布的动态
 */
@Entity
public class PublishDynamicTable {
    transient BoxStore __boxStore;

    @Id
    public long id;

    public String content;
    public long createTime;
    public int dynamicMoodId;
    public int pictureNum;
    public String releaseAddressTitle;
    public String releaseAddress;
    public String releaseCity;
    public double longitude;
    public double latitude;
    public int publicLocation;
    public int type;
    public int publicType;
    public int status;
    public String publish_id;
    public int user_id;

    @Backlink(to = "dynamic")
    public ToMany<PublishDynamicPictureTable> pictures = new ToMany<>(this, PublishDynamicTable_.pictures);

    @Backlink(to = "dynamic")
    public ToMany<PublishDynamicTagTable> tags = new ToMany<>(this, PublishDynamicTable_.tags);
}
