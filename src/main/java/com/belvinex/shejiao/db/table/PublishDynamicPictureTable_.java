/*
 * Describes the PublishDynamicPictureTable entity to ObjectBox: its names, entity id, ten
 * properties, the id property, cursor factory and id getter, plus a to-one relation from each
 * picture to a PublishDynamicTable. That relation is stored in the dynamicId property, which
 * PublishDynamicPictureTableCursor.put fills from the entity's dynamic ToOne. Static fields
 * initialize in the order written, so __INSTANCE comes before the properties, and dynamicId comes
 * before the RelationInfo that uses it.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import androidx.annotation.Keep;

/**
 * Properties for entity "PublishDynamicPictureTable".
 */
public final class PublishDynamicPictureTable_ implements EntityInfo<PublishDynamicPictureTable> {

    public static final String __ENTITY_NAME = "PublishDynamicPictureTable";

    public static final String __DB_NAME = "PublishDynamicPictureTable";

    public static final int __ENTITY_ID = 7;

    public static final Class<PublishDynamicPictureTable> __ENTITY_CLASS = PublishDynamicPictureTable.class;

    public static final CursorFactory<PublishDynamicPictureTable> __CURSOR_FACTORY = new PublishDynamicPictureTableCursor.Factory();

    @Keep
    static final PublishDynamicPictureTableIdGetter __ID_GETTER = new PublishDynamicPictureTableIdGetter();

    /**
     * Must stay above every Property and the RelationInfo, because all of them pass it as their
     * owner; static initializers run top to bottom, so a lower position would hand them null.
     */
    public final static PublishDynamicPictureTable_ __INSTANCE = new PublishDynamicPictureTable_();

    /**
     * Ordinal 0 and property id 1; true flags it as the id property, stored under the name "id".
     */
    public final static Property<PublishDynamicPictureTable> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<PublishDynamicPictureTable> localPath = new Property<>(__INSTANCE, 1, 2, String.class, "localPath");

    public final static Property<PublishDynamicPictureTable> serverPath = new Property<>(__INSTANCE, 2, 3, String.class, "serverPath");

    /**
     * Each property pairs ordinal n with property id n + 1, from localPath (1, 2) to dynamicId (9,
     * 10); the ordinal is also the property's index in __ALL_PROPERTIES.
     */
    public final static Property<PublishDynamicPictureTable> size = new Property<>(__INSTANCE, 3, 4, long.class, "size");

    public final static Property<PublishDynamicPictureTable> width = new Property<>(__INSTANCE, 4, 5, int.class, "width");

    public final static Property<PublishDynamicPictureTable> height = new Property<>(__INSTANCE, 5, 6, int.class, "height");

    public final static Property<PublishDynamicPictureTable> format = new Property<>(__INSTANCE, 6, 7, String.class, "format");

    public final static Property<PublishDynamicPictureTable> status = new Property<>(__INSTANCE, 7, 8, int.class, "status");

    public final static Property<PublishDynamicPictureTable> pathMd5 = new Property<>(__INSTANCE, 8, 9, String.class, "pathMd5");

    /**
     * Holds the target id of the dynamic relation; the trailing true sets the six-argument form,
     * and the cursor supplies the value from entity.dynamic.getTargetId() rather than from a
     * field.
     */
    public final static Property<PublishDynamicPictureTable> dynamicId = new Property<>(__INSTANCE, 9, 10, long.class, "dynamicId", true);

    /**
     * Ordered by ordinal, so the array index matches each property's ordinal.
     */
    @SuppressWarnings("unchecked")
    public final static Property<PublishDynamicPictureTable>[] __ALL_PROPERTIES = new Property[]{
            id,
            localPath,
            serverPath,
            size,
            width,
            height,
            format,
            status,
            pathMd5,
            dynamicId
    };

    public final static Property<PublishDynamicPictureTable> __ID_PROPERTY = id;

    /**
     * Links this entity to PublishDynamicTable through the dynamicId property; the ToOneGetter
     * returns a picture's dynamic ToOne for library code. Referencing
     * PublishDynamicTable_.__INSTANCE triggers that class's static initialization here.
     */
    public final static RelationInfo<PublishDynamicPictureTable, PublishDynamicTable> dynamic = new RelationInfo<>(__INSTANCE, PublishDynamicTable_.__INSTANCE,
            dynamicId, new ToOneGetter<PublishDynamicPictureTable>() {
        @Override
        public ToOne<PublishDynamicTable> getToOne(PublishDynamicPictureTable entity) {
            return entity.dynamic;
        }
    });

    @Override
    public Property<PublishDynamicPictureTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PublishDynamicPictureTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<PublishDynamicPictureTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<PublishDynamicPictureTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<PublishDynamicPictureTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }


    @Keep
    static final class PublishDynamicPictureTableIdGetter implements IdGetter<PublishDynamicPictureTable> {
        @Override
        public long getId(PublishDynamicPictureTable object) {
            return object.id;
        }
    }


}
