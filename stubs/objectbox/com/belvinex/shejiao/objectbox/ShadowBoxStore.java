// Stand-in for ObjectBox's native engine (not served for Arm): a store opens empty, in memory.
package com.belvinex.shejiao.objectbox;

import io.objectbox.BoxStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(BoxStore.class)
public class ShadowBoxStore {
    @Implementation
    protected static long nativeCreateWithFlatOptions(byte[] options, byte[] model) {
        return Db.add(new Db.Store());
    }

    @Implementation
    protected static int nativeRegisterEntityClass(long store, String entityName, Class<?> entityClass) {
        return Db.<Db.Store>get(store).register(entityClass);
    }

    @Implementation
    protected static long nativeBeginTx(long store) {
        return Db.add(new Db.Tx(Db.get(store), true));
    }

    @Implementation
    protected static long nativeBeginReadTx(long store) {
        return Db.add(new Db.Tx(Db.get(store), false));
    }

    @Implementation
    protected static void nativeDelete(long store) {
        Db.drop(store);
    }
}
