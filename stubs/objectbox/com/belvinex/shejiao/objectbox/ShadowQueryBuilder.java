// Stand-in for ObjectBox's native engine (not served for Arm): the query conditions and orders the app builds.
package com.belvinex.shejiao.objectbox;

import io.objectbox.query.QueryBuilder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(QueryBuilder.class)
public class ShadowQueryBuilder {
    @Implementation
    protected long nativeCreate(long storeHandle, String entityName) {
        return Db.add(new Db.Query(Db.<Db.Store>get(storeHandle).info(entityName)));
    }

    @Implementation
    protected void nativeDestroy(long handle) {
        Db.drop(handle);
    }

    @Implementation
    protected long nativeBuild(long handle) {
        return Db.add(Db.get(handle));
    }

    @Implementation
    protected void nativeOrder(long handle, int propertyId, int flags) {
        Db.<Db.Query>get(handle).order(propertyId, (flags & QueryBuilder.DESCENDING) != 0);
    }

    @Implementation
    protected long nativeEqual(long handle, int propertyId, long value) {
        return Db.<Db.Query>get(handle).where(propertyId, v -> ((Number) v).longValue() == value);
    }

    @Implementation
    protected long nativeLess(long handle, int propertyId, long value, boolean withEqual) {
        return Db.<Db.Query>get(handle).where(propertyId, v -> ((Number) v).longValue() < value
                || withEqual && ((Number) v).longValue() == value);
    }

    @Implementation
    protected long nativeGreater(long handle, int propertyId, long value, boolean withEqual) {
        return Db.<Db.Query>get(handle).where(propertyId, v -> ((Number) v).longValue() > value
                || withEqual && ((Number) v).longValue() == value);
    }

    @Implementation
    protected long nativeEqual(long handle, int propertyId, String value, boolean caseSensitive) {
        return Db.<Db.Query>get(handle).where(propertyId, v -> caseSensitive ? v.equals(value) : ((String) v).equalsIgnoreCase(value));
    }

    @Implementation
    protected long nativeContains(long handle, int propertyId, String value, boolean caseSensitive) {
        return Db.<Db.Query>get(handle).where(propertyId, v -> caseSensitive ? ((String) v).contains(value)
                : ((String) v).toLowerCase().contains(value.toLowerCase()));
    }
}
