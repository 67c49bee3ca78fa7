// Stand-in for ObjectBox's native engine (not served for Arm): puts rows from the collect calls, reads entities back.
package com.belvinex.shejiao.objectbox;

import io.objectbox.Cursor;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Cursor.class)
public class ShadowCursor {
    @Implementation
    protected void nativeSetBoxStoreForEntities(long cursor, Object boxStore) {
        Db.<Db.Cur>get(cursor).boxStore = boxStore;
    }

    @Implementation
    protected int nativePropertyId(long cursor, String propertyValue) {
        for (Property<?> p : Db.<Db.Cur>get(cursor).info.getAllProperties()) {
            if (p.dbName.equals(propertyValue)) return p.id;
        }
        return 0;
    }

    @Implementation
    protected long nativeGetCursorFor(long cursor, int entityId) {
        Db.Cur c = Db.get(cursor);
        return Db.add(new Db.Cur(c.tx, c.tx.store.infos.get(entityId)));
    }

    @Implementation
    protected long nativeRenew(long cursor) {
        return cursor;
    }

    @Implementation
    protected void nativeDestroy(long cursor) {
        Db.drop(cursor);
    }

    @Implementation
    protected static Object nativeGetEntity(long cursor, long key) {
        Db.Cur c = Db.get(cursor);
        return c.entity(c.read().rows.get(key));
    }

    @Implementation
    protected static boolean nativeDeleteEntity(long cursor, long key) {
        Db.Cur c = Db.get(cursor);
        return c.tx.write(c.info.getEntityId()).rows.remove(key) != null;
    }

    @Implementation
    protected List<Object> nativeGetBacklinkEntities(long cursor, int entityId, int propertyId, long key) {
        Db.Cur c = Db.get(cursor);
        List<Map<Integer, Object>> rows = new ArrayList<>();
        for (Map<Integer, Object> row : c.read().rows.values()) {
            if (Long.valueOf(key).equals(row.get(propertyId))) rows.add(row);
        }
        return c.entities(rows);
    }

    @Implementation
    protected static long collect313311(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idBA1, byte[] valueBA1,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3,
                                        int idInt1, int valueInt1, int idInt2, int valueInt2,
                                        int idInt3, int valueInt3,
                                        int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        return Db.<Db.Cur>get(cursor).collect(keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2,
                idStr3, valueStr3, idBA1, valueBA1, idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3,
                idInt1, valueInt1, idInt2, valueInt2, idInt3, valueInt3, idFloat1, valueFloat1, idDouble1, valueDouble1);
    }

    @Implementation
    protected static long collect400000(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idStr4, String valueStr4) {
        return Db.<Db.Cur>get(cursor).collect(keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2,
                idStr3, valueStr3, idStr4, valueStr4);
    }

    @Implementation
    protected static long collect004000(long cursor, long keyIfComplete, int flags,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3, int idLong4, long valueLong4) {
        return Db.<Db.Cur>get(cursor).collect(keyIfComplete, flags, idLong1, valueLong1, idLong2, valueLong2,
                idLong3, valueLong3, idLong4, valueLong4);
    }
}
