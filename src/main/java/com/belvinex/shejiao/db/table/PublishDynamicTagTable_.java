/*
 * Describes PublishDynamicTagTable to ObjectBox: four stored properties, the to-one link from a
 * tag to its dynamic, and the factory and id getter that the library and
 * PublishDynamicTagTableCursor use. The dynamicId property holds the linked dynamic's id. The
 * cursor fills it from the tag's dynamic link, and PublishDynamicTable_.tags matches on the same
 * property to gather a dynamic's tags.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import io.objectbox.annotation.apihint.Internal;

/**
 * Properties for entity "PublishDynamicTagTable".
 */
@SuppressWarnings("unused")
public final class PublishDynamicTagTable_ implements EntityInfo<PublishDynamicTagTable> {

    public static final String __ENTITY_NAME = "PublishDynamicTagTable";

    public static final String __DB_NAME = "PublishDynamicTagTable";

    public static final Class<PublishDynamicTagTable> __ENTITY_CLASS = PublishDynamicTagTable.class;

    public static final int __ENTITY_ID = 11;

    /**
     * Used by the library to create PublishDynamicTagTableCursor inside a transaction.
     */
    public static final CursorFactory<PublishDynamicTagTable> __CURSOR_FACTORY = new PublishDynamicTagTableCursor.Factory();

    /**
     * PublishDynamicTagTableCursor caches this getter in its ID_GETTER field.
     */
    @Internal
    static final PublishDynamicTagTableIdGetter __ID_GETTER = new PublishDynamicTagTableIdGetter();

    /**
     * Must be initialized before the properties that take it as owner, since static fields run in
     * textual order.
     */
    public static final PublishDynamicTagTable_ __INSTANCE = new PublishDynamicTagTable_();

    public static final Property<PublishDynamicTagTable> id = new Property<>(__INSTANCE, 0, 1, long.class,
            "id", true, "id");

    public static final Property<PublishDynamicTagTable> tag_id = new Property<>(__INSTANCE, 1, 2, int.class,
            "tag_id");

    public static final Property<PublishDynamicTagTable> name = new Property<>(__INSTANCE, 2, 3, String.class,
            "name");

    /**
     * Holds the linked dynamic's id; PublishDynamicTagTableCursor fills it from
     * entity.dynamic.getTargetId().
     */
    public static final Property<PublishDynamicTagTable> dynamicId = new Property<>(__INSTANCE, 3, 4, long.class,
            "dynamicId", true);

    /**
     * Order must match the ordinals 0 to 3 and follow the property declarations.
     */
    @SuppressWarnings("unchecked")
    public static final Property<PublishDynamicTagTable>[] __ALL_PROPERTIES = new Property[]{
            id,
            tag_id,
            name,
            dynamicId
    };

    public static final Property<PublishDynamicTagTable> __ID_PROPERTY = id;

    /**
     * To-one from a tag to its dynamic, stored in dynamicId; the getter hands the library each
     * tag's dynamic link, and PublishDynamicTable_.tags reads the same property from the other
     * side.
     */
    @SuppressWarnings("unused")
    public static final RelationInfo<PublishDynamicTagTable, PublishDynamicTable> dynamic = new RelationInfo<>(__INSTANCE,
            PublishDynamicTable_.__INSTANCE,
            dynamicId,
            new ToOneGetter<PublishDynamicTagTable>() {
                @Override
                public ToOne<PublishDynamicTable> getToOne(PublishDynamicTagTable entity) {
                    return entity.dynamic;
                }
            });

    @SuppressWarnings("unchecked")
    @Override
    public Property<PublishDynamicTagTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PublishDynamicTagTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<PublishDynamicTagTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<PublishDynamicTagTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Class<PublishDynamicTagTable> getEntityClass() {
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
     * Reads the primary key straight from the entity's id field.
     */
    @Internal
    static final class PublishDynamicTagTableIdGetter implements IdGetter<PublishDynamicTagTable> {
        @Override
        public long getId(PublishDynamicTagTable object) {
            return object.id;
        }
    }


}
