package app.db;

import android.content.Context;

import com.belvinex.shejiao.MyApplication;
import com.belvinex.shejiao.db.table.MyObjectBox;

import io.objectbox.BoxStore;

public class BoxStoreHolder {
    private static BoxStore boxStore;

    public static BoxStore getBoxStore() {
        if (boxStore == null) {
            init(MyApplication.getInstance());
        }
        return boxStore;
    }

    public static void init(Context context) {
        boxStore = MyObjectBox.builder()
                .androidContext(context)
                .build();
    }
}
