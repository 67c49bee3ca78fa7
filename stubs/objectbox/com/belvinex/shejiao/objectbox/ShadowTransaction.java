// Stand-in for ObjectBox's native engine (not served for Arm): commit publishes the writes, abort drops them.
package com.belvinex.shejiao.objectbox;

import io.objectbox.Transaction;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Transaction.class)
public class ShadowTransaction {
    @Implementation
    protected boolean nativeIsReadOnly(long tx) {
        return !Db.<Db.Tx>get(tx).write;
    }

    @Implementation
    protected long nativeCreateCursor(long tx, String entityName, Class<?> entityClass) {
        Db.Tx t = Db.get(tx);
        return Db.add(new Db.Cur(t, t.store.info(entityName)));
    }

    @Implementation
    protected int[] nativeCommit(long tx) {
        return Db.<Db.Tx>get(tx).commit();
    }

    @Implementation
    protected void nativeAbort(long tx) {
        Db.<Db.Tx>get(tx).end();
    }

    @Implementation
    protected void nativeDestroy(long tx) {
        Db.<Db.Tx>get(tx).end();
        Db.drop(tx);
    }

    @Implementation
    protected void nativeRecycle(long tx) {
        Db.<Db.Tx>get(tx).recycled = true;
    }

    @Implementation
    protected void nativeRenew(long tx) {
        Db.Tx t = Db.get(tx);
        t.recycled = false;
        t.data = t.store.committed;
    }

    @Implementation
    protected boolean nativeIsRecycled(long tx) {
        return Db.<Db.Tx>get(tx).recycled;
    }

    @Implementation
    protected boolean nativeIsActive(long tx) {
        Db.Tx t = Db.get(tx);
        return !t.done && !t.recycled;
    }

    @Implementation
    protected boolean nativeIsOwnerThread(long tx) {
        return true;
    }
}
