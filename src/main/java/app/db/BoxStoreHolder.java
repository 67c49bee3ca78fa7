/*
 * Holds a single shared ObjectBox store, which getBoxStore builds lazily from the application
 * instance and init rebuilds for a given context.
 */
package app.db;

import android.content.Context;

import com.belvinex.shejiao.MyApplication;
import com.belvinex.shejiao.db.table.MyObjectBox;

import io.objectbox.BoxStore;

public class BoxStoreHolder {
    private static BoxStore boxStore;

    /**
     * Synchronized on the class together with init, so two first callers cannot both build a
     * store.
     */
    public static synchronized BoxStore getBoxStore() {
        if (boxStore == null) {
            init(MyApplication.getInstance());
        }
        return boxStore;
    }

    public static synchronized void init(Context context) {
        if (boxStore != null) boxStore.close(); // one opened on first use holds the same files
        boxStore = MyObjectBox.builder()
                .androidContext(context)
                .build();
    }
}
