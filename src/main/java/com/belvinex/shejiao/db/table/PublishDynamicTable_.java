/*
 * Describes the PublishDynamicTable entity to ObjectBox. It holds the entity's names, its entity
 * id, sixteen stored properties and two to-many relations, one to picture rows and one to tag
 * rows. Every value is built once, in static fields, when the class loads. The EntityInfo getters
 * only return those shared instances, so the library and queries all work with the same Property
 * and RelationInfo objects. Both relations are resolved from the child side, through each child's
 * dynamicId property.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

import io.objectbox.annotation.apihint.Internal;

/**
 * Properties for entity "PublishDynamicTable".
 */
@SuppressWarnings("unused")
public final class PublishDynamicTable_ implements EntityInfo<PublishDynamicTable> {

    public static final String __ENTITY_NAME = "PublishDynamicTable";

    public static final String __DB_NAME = "PublishDynamicTable";

    public static final Class<PublishDynamicTable> __ENTITY_CLASS = PublishDynamicTable.class;

    public static final int __ENTITY_ID = 8;

    /**
     * Returned by getCursorFactory so the library can open cursors for this entity inside a
     * transaction.
     */
    public static final CursorFactory<PublishDynamicTable> __CURSOR_FACTORY = new PublishDynamicTableCursor.Factory();

    /**
     * Reads the primary key straight from the entity's id field and is handed out by getIdGetter.
     */
    @Internal
    static final PublishDynamicTableIdGetter __ID_GETTER = new PublishDynamicTableIdGetter();

    /**
     * Must be created before the properties below, because each Property constructor receives it
     * and static fields initialize in textual order; moved lower, every property would get null as
     * its owner.
     */
    public static final PublishDynamicTable_ __INSTANCE = new PublishDynamicTable_();

    /**
     * Arguments are the owning info, the ordinal (0-based position in __ALL_PROPERTIES), the
     * property id (starting at 1, read by cursors through .id), the Java type and the name; true
     * marks the primary key and the last argument is its stored name.
     */
    public static final Property<PublishDynamicTable> id = new Property<>(__INSTANCE, 0, 1, long.class,
            "id", true, "id");

    public static final Property<PublishDynamicTable> content = new Property<>(__INSTANCE, 1, 2,
            String.class, "content");

    public static final Property<PublishDynamicTable> createTime = new Property<>(__INSTANCE, 2, 3,
            long.class, "createTime");

    public static final Property<PublishDynamicTable> dynamicMoodId = new Property<>(__INSTANCE, 3, 4,
            int.class, "dynamicMoodId");

    public static final Property<PublishDynamicTable> pictureNum = new Property<>(__INSTANCE, 4, 5,
            int.class, "pictureNum");

    public static final Property<PublishDynamicTable> releaseAddressTitle = new Property<>(__INSTANCE, 5, 6,
            String.class, "releaseAddressTitle");

    public static final Property<PublishDynamicTable> releaseAddress = new Property<>(__INSTANCE, 6, 7,
            String.class, "releaseAddress");

    public static final Property<PublishDynamicTable> releaseCity = new Property<>(__INSTANCE, 7, 8,
            String.class, "releaseCity");

    public static final Property<PublishDynamicTable> longitude = new Property<>(__INSTANCE, 8, 9, double.class,
            "longitude");

    public static final Property<PublishDynamicTable> latitude = new Property<>(__INSTANCE, 9, 10, double.class,
            "latitude");

    public static final Property<PublishDynamicTable> publicLocation = new Property<>(__INSTANCE, 10, 11,
            int.class, "publicLocation");

    public static final Property<PublishDynamicTable> type = new Property<>(__INSTANCE, 11, 12, int.class,
            "type");

    public static final Property<PublishDynamicTable> publicType = new Property<>(__INSTANCE, 12, 13, int.class,
            "publicType");

    public static final Property<PublishDynamicTable> status = new Property<>(__INSTANCE, 13, 14, int.class,
            "status");

    public static final Property<PublishDynamicTable> publish_id = new Property<>(__INSTANCE, 14, 15, String.class,
            "publish_id");

    public static final Property<PublishDynamicTable> user_id = new Property<>(__INSTANCE, 15, 16, int.class,
            "user_id");

    /**
     * Entries must follow the ordinals, id at index 0 through user_id at 15, and the array must be
     * declared after every property it lists or those slots would be null.
     */
    @SuppressWarnings("unchecked")
    public static final Property<PublishDynamicTable>[] __ALL_PROPERTIES = new Property[]{
            id,
            content,
            createTime,
            dynamicMoodId,
            pictureNum,
            releaseAddressTitle,
            releaseAddress,
            releaseCity,
            longitude,
            latitude,
            publicLocation,
            type,
            publicType,
            status,
            publish_id,
            user_id
    };

    /**
     * Same object as id, returned by getIdProperty.
     */
    public static final Property<PublishDynamicTable> __ID_PROPERTY = id;

    /**
     * To-many from a dynamic to its pictures: the list is read through entity.pictures, pictures
     * belong to a dynamic when their PublishDynamicPictureTable_.dynamicId equals its id, and the
     * ToOneGetter gives the library each picture's link back to its dynamic.
     */
    @SuppressWarnings("unused")
    public static final RelationInfo<PublishDynamicTable, PublishDynamicPictureTable> pictures = new RelationInfo<>(__INSTANCE,
            PublishDynamicPictureTable_.__INSTANCE, new ToManyGetter<PublishDynamicTable>() {
        @Override
        public List<PublishDynamicPictureTable> getToMany(PublishDynamicTable entity) {
            return entity.pictures;
        }
    }, PublishDynamicPictureTable_.dynamicId,
            new ToOneGetter<PublishDynamicPictureTable>() {
                @Override
                public ToOne<PublishDynamicTable> getToOne(PublishDynamicPictureTable entity) {
                    return entity.dynamic;
                }
            });

    /**
     * Same shape for tags: PublishDynamicTagTable_.dynamicId holds the owning dynamic's id and
     * each tag's dynamic field is the link back.
     */
    @SuppressWarnings("unused")
    public static final RelationInfo<PublishDynamicTable, PublishDynamicTagTable> tags = new RelationInfo<>(__INSTANCE,
            PublishDynamicTagTable_.__INSTANCE, new ToManyGetter<PublishDynamicTable>() {
        @Override
        public List<PublishDynamicTagTable> getToMany(PublishDynamicTable entity) {
            return entity.tags;
        }
    }, PublishDynamicTagTable_.dynamicId,
            new ToOneGetter<PublishDynamicTagTable>() {
                @Override
                public ToOne<PublishDynamicTable> getToOne(PublishDynamicTagTable entity) {
                    return entity.dynamic;
                }
            });

    /**
     * Hands out the shared static array itself, so callers must not write into it.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Property<PublishDynamicTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PublishDynamicTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<PublishDynamicTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<PublishDynamicTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Class<PublishDynamicTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }


    /**
     * Package-private and static so code in this package can use it without an outer instance, as
     * the tag cursor does with its own getter.
     */
    @Internal
    static final class PublishDynamicTableIdGetter implements IdGetter<PublishDynamicTable> {
        @Override
        public long getId(PublishDynamicTable object) {
            return object.id;
        }
    }


}
