/*
 * Turns an identifier type into a content URI under one authority, queries it through the
 * ContentResolver, and returns the value column of the first row. VAID and AAID paths append an
 * underscore and the appid, while OAID and OAID status use fixed paths. The result is null when
 * the cursor is null or has no rows. The client's worker thread calls it for each query message.
 */
package identifier;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

public class IdentifierProvider {
    public static final String AAID_KEY = "AAID";

    public static final String CONTENT_URI = "content://com.vivo.vms.IdProvider/IdentifierId";

    public static final String DB_TAG = "VMS_IDLG_SDK_DB";

    public static final String OAID_KEY = "OAID";

    public static final String OAID_STATUS_KEY = "OAIDSTATUS";

    public static final String VAID_KEY = "VAID";

    public static final String COLUMN_VALUE = "value";

    public static final int TYPE_AAID = 2;

    public static final int TYPE_OAID = 0;

    public static final int TYPE_OAID_STATUS = 4;

    public static final int TYPE_VAID = 1;

    public Context context;

    public IdentifierProvider(Context context) {
        this.context = context;
    }

    /**
     * Example: type VAID with appid "abc" builds CONTENT_URI + "/VAID_abc"; with a null appid the
     * path ends in "_null".
     */
    public String queryId(int type, String appid) {
        String value = null;
        Uri uri = null;
        switch (type) {
            case TYPE_OAID:
                uri = Uri.parse(CONTENT_URI + "/" + OAID_KEY);
                break;
            case TYPE_VAID:
                uri = Uri.parse(CONTENT_URI + "/" + VAID_KEY + "_" + appid);
                break;
            case TYPE_AAID:
                uri = Uri.parse(CONTENT_URI + "/" + AAID_KEY + "_" + appid);
                break;
            case TYPE_OAID_STATUS:
                uri = Uri.parse(CONTENT_URI + "/" + OAID_STATUS_KEY);
                break;
        }
        // No projection, selection or sort order is given, so the provider decides which rows come
        // back.
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            // Only the first row is read; any further rows are ignored before the cursor is
            // closed.
            if (cursor.moveToNext()) {
                value = cursor.getString(cursor.getColumnIndex(COLUMN_VALUE));
            }
            cursor.close();
        } else {
            Log.d(DB_TAG, "return cursor is null,return");
        }
        return value;
    }
}
