package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToOne;

/**
 * 待发布动态的标签
 */
@Entity
public class PublishDynamicTagTable {
    transient BoxStore __boxStore;

    @Id
    public long id;

    public int tag_id;

    public String name;

    public ToOne<PublishDynamicTable> dynamic;

    public PublishDynamicTagTable() {
        this.dynamic = new ToOne<>(this, PublishDynamicTagTable_.dynamic);
    }
}
