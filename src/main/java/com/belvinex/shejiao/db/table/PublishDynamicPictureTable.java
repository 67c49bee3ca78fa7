package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;
import io.objectbox.relation.ToOne;

/**
 * 待发布动态的图片
 */
@Entity
public class PublishDynamicPictureTable {
    transient BoxStore __boxStore;

    @Id
    public long id;

    public String localPath;

    @Index
    public String serverPath;

    public long size;
    public int width;
    public int height;
    public String format;
    public int status;
    public String pathMd5;

    public ToOne<PublishDynamicTable> dynamic;

    public PublishDynamicPictureTable() {
        this.dynamic = new ToOne<>(this, PublishDynamicPictureTable_.dynamic);
    }
}
