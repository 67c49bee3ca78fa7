/*
 * Static facade whose methods each fetch the IdentifierClient singleton for the given context,
 * creating it and its worker thread on first use, and forward the call, so all results come from
 * that client's cache and query path.
 */
package identifier;

import android.content.Context;

public class IdentifierApi {
    public static String getOaid(Context context) {
        return IdentifierClient.getInstance(context).getOaid();
    }

    public static String getAaid(Context context, String aaidAppid) {
        return IdentifierClient.getInstance(context).getAaid(aaidAppid);
    }

    public static String getOaidStatus(Context context) {
        return IdentifierClient.getInstance(context).getOaidStatus();
    }

    public static String getVaid(Context context, String vaidAppid) {
        return IdentifierClient.getInstance(context).getVaid(vaidAppid);
    }

    public static boolean isSupported(Context context) {
        return IdentifierClient.getInstance(context).isSupported();
    }
}
