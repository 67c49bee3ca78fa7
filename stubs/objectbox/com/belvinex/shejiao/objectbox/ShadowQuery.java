// Stand-in for ObjectBox's native engine (not served for Arm): runs a built query in the cursor's transaction.
package com.belvinex.shejiao.objectbox;

import io.objectbox.exception.NonUniqueResultException;
import io.objectbox.query.Query;

import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Query.class)
public class ShadowQuery {
    @Implementation
    protected void nativeDestroy(long handle) {
        Db.drop(handle);
    }

    @Implementation
    protected List<Object> nativeFind(long handle, long cursorHandle, long offset, long limit) {
        Db.Cur c = Db.get(cursorHandle);
        return c.entities(Db.<Db.Query>get(handle).rows(c, offset, limit));
    }

    @Implementation
    protected Object nativeFindFirst(long handle, long cursorHandle) {
        Db.Cur c = Db.get(cursorHandle);
        List<Map<Integer, Object>> rows = Db.<Db.Query>get(handle).rows(c, 0, 1);
        return rows.isEmpty() ? null : c.entity(rows.get(0));
    }

    @Implementation
    protected Object nativeFindUnique(long handle, long cursorHandle) {
        Db.Cur c = Db.get(cursorHandle);
        List<Map<Integer, Object>> rows = Db.<Db.Query>get(handle).rows(c, 0, 0);
        if (rows.size() > 1) throw new NonUniqueResultException("Query does not have a unique result (" + rows.size() + " results)");
        return rows.isEmpty() ? null : c.entity(rows.get(0));
    }

    @Implementation
    protected long nativeCount(long handle, long cursorHandle) {
        return Db.<Db.Query>get(handle).rows(Db.get(cursorHandle), 0, 0).size();
    }

    @Implementation
    protected long nativeRemove(long handle, long cursorHandle) {
        Db.Cur c = Db.get(cursorHandle);
        List<Map<Integer, Object>> rows = Db.<Db.Query>get(handle).rows(c, 0, 0);
        for (Map<Integer, Object> row : rows) c.tx.write(c.info.getEntityId()).rows.remove((Long) row.get(c.info.getIdProperty().id));
        return rows.size();
    }
}
