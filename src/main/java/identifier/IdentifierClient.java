/*
 * Fetches device identifiers (OAID, VAID, AAID and OAID status) from a system content provider and
 * caches the first three in static fields. getInstance builds the singleton, a HandlerThread with
 * its handler, and an IdentifierProvider, and reads a system property once to set the support
 * flag. Each getter returns null when unsupported, returns a cached value when present, and
 * otherwise calls query, which posts a sequence-tagged message and blocks on the shared lock for
 * up to two seconds while the worker thread queries the provider and hands the result back through
 * pendingResult. getOaid, and getVaid or getAaid once they hold a value, then register an
 * IdentifierObserver on the matching content URI.
 */
package identifier;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

public class IdentifierClient {
    /**
     * Once non-null, getAaid returns this without querying again.
     */
    public static String aaid = null;

    public static Context appContext = null;

    public static String oaid = null;

    /**
     * Rewritten by every getOaidStatus call whose query completes in time; never served as a
     * cached value.
     */
    public static String oaidStatus = null;

    public static String vaid = null;

    public static final String APP_ID_KEY = "appid";

    public static final String CONTENT_URI = "content://com.vivo.vms.IdProvider/IdentifierId";

    public static final String LOG_TAG = "VMS_IDLG_SDK_Client";

    public static final String OAID_KEY = "OAID";

    /**
     * Upper bound, in milliseconds, that query blocks waiting for the worker thread.
     */
    public static final int QUERY_TIMEOUT_MS = 2000;

    /**
     * Only the exact value "1" marks support; a missing property or failed reflection yields the
     * default "0".
     */
    public static final String SUPPORTED_PROPERTY = "persist.sys.identifierid.supported";

    public static final String TYPE_KEY = "type";

    public static final int TYPE_OAID = 0;

    public static final int TYPE_VAID = 1;

    public static final int TYPE_AAID = 2;

    public static final int TYPE_OAID_STATUS = 4;

    public static final String VAID_KEY = "VAID";

    public static final String AAID_KEY = "AAID";

    /**
     * Double-checked singleton; volatile so other threads see the fully built object.
     */
    public static volatile IdentifierClient instance;

    public static IdentifierObserver aaidObserver;

    public static IdentifierObserver oaidObserver;

    public static IdentifierObserver vaidObserver;

    /**
     * Created separately from instance under the same class lock, together with the worker thread
     * and the support flag.
     */
    public static volatile IdentifierProvider provider;

    public static final int MSG_QUERY = 11;

    public static boolean supported = false;

    /**
     * Handoff slot: the worker writes it under the lock, and query reads and then clears it.
     */
    public static String pendingResult = null;

    /**
     * Guards querySeq, resultReady and pendingResult; query waits on it and the worker notifies on
     * it.
     */
    public static Object lock = new Object();

    private static final String SEQ_KEY = "seq";

    /**
     * Bumped by each query; the worker publishes only a result whose message carries the current
     * value, so a late reply to a query that already timed out is dropped instead of being taken
     * by the next query.
     */
    private static int querySeq = 0;

    private static boolean resultReady = false;

    public static Handler workHandler;

    public static HandlerThread workThread;

    /**
     * Called only from getInstance under the class lock. The handler reads type, appid and
     * sequence from the message bundle, runs the provider query, then, under the lock, publishes
     * the result and wakes waiters only if the sequence still matches.
     */
    public static void initWorkThread() {
        workThread = new HandlerThread("SqlWorkThread");
        workThread.start();
        workHandler = new Handler(workThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_QUERY) {
                    int type = msg.getData().getInt(TYPE_KEY);
                    String appid = msg.getData().getString(APP_ID_KEY);
                    int seq = msg.getData().getInt(SEQ_KEY);
                    // Runs without holding the lock, so a caller whose wait expires can retake the
                    // lock and return without waiting on a slow provider.
                    String result = getProvider().queryId(type, appid);
                    synchronized (getLock()) {
                        if (seq == querySeq) {
                            storeResult(result);
                            resultReady = true;
                            getLock().notifyAll();
                        }
                    }
                } else {
                    Log.e(LOG_TAG, "message type valid");
                }
            }
        };
    }

    /**
     * The cached AAID is returned whatever appid is passed. The observer is registered only when
     * the query produced a value and none is registered yet.
     */
    public String getAaid(String appid) {
        if (!isSupported()) {
            return null;
        }
        if (aaid != null) {
            return aaid;
        }

        query(TYPE_AAID, appid);

        if (aaidObserver == null && aaid != null) {
            registerObserver(appContext, TYPE_AAID, appid);
        }
        return aaid;
    }

    /**
     * Reads a platform property by reflection on android.os.SystemProperties.get(String, String);
     * any failure returns defaultValue, and Exceptions also print a stack trace.
     */
    public static String getSystemProperty(String key, String defaultValue) {
        try {
            Class cls = Class.forName("android.os.SystemProperties");
            return (String) cls.getMethod("get", new Class[]{String.class, String.class}).invoke(cls, new Object[]{key, defaultValue});
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        } catch (Throwable th) {
            return defaultValue;
        }
    }

    /**
     * The first call needs a non-null context, since getApplicationContext is called on it; later
     * calls reuse the existing objects. The support flag is read only here, so later property
     * changes are not seen.
     */
    public static IdentifierClient getInstance(Context context) {
        if (instance == null) {
            synchronized (IdentifierClient.class) {
                if (instance == null) {
                    appContext = context.getApplicationContext();
                    instance = new IdentifierClient();
                }
            }
        }
        if (provider == null) {
            synchronized (IdentifierClient.class) {
                if (provider == null) {
                    appContext = context.getApplicationContext();
                    initWorkThread();
                    provider = new IdentifierProvider(appContext);
                    refreshSupported();
                }
            }
        }
        return instance;
    }

    /**
     * VAID and AAID observe a per-appid URI without descendants, OAID observes its fixed URI with
     * descendants, and other types register nothing. Each observer is built with the current
     * instance.
     */
    public static void registerObserver(Context context, int type, String appid) {
        switch (type) {
            case TYPE_VAID:
                vaidObserver = new IdentifierObserver(instance, TYPE_VAID, appid);
                context.getContentResolver().registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + appid), false, vaidObserver);
                break;
            case TYPE_AAID:
                aaidObserver = new IdentifierObserver(instance, TYPE_AAID, appid);
                context.getContentResolver().registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + appid), false, aaidObserver);
                break;
            case TYPE_OAID:
                oaidObserver = new IdentifierObserver(instance, TYPE_OAID, null);
                context.getContentResolver().registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), true, oaidObserver);
                break;
        }
    }

    /**
     * Callers hold the lock; this only fills the handoff slot.
     */
    public static String storeResult(String result) {
        pendingResult = result;
        return result;
    }

    private void sendQueryMessage(int type, String appid) {
        Message message = workHandler.obtainMessage();
        message.what = MSG_QUERY;
        Bundle data = new Bundle();
        data.putInt(TYPE_KEY, type);
        // The sequence is stamped at send time, inside query's lock, after the increment.
        data.putInt(SEQ_KEY, querySeq);
        // Only VAID and AAID carry an appid; for other types the worker reads null.
        if (type == TYPE_VAID || type == TYPE_AAID) {
            data.putString(APP_ID_KEY, appid);
        }
        message.setData(data);
        workHandler.sendMessage(message);
    }

    public static IdentifierProvider getProvider() {
        return provider;
    }

    public static void refreshSupported() {
        supported = "1".equals(getSystemProperty(SUPPORTED_PROPERTY, "0"));
    }

    public static Object getLock() {
        return lock;
    }

    /**
     * Unlike VAID and AAID, the observer is registered after the query even if oaid is still null.
     */
    public String getOaid() {
        if (!isSupported()) {
            return null;
        }
        if (oaid != null) {
            return oaid;
        }
        query(TYPE_OAID, null);
        if (oaidObserver == null) {
            registerObserver(appContext, TYPE_OAID, null);
        }
        return oaid;
    }

    // Posts the query to the work thread and waits up to the timeout for its result.
    public void query(int type, String appid) {
        // Holding the lock for the whole call serializes queries from different threads; wait
        // releases it so the worker can publish.
        synchronized (lock) {
            // A new sequence number invalidates any reply still pending from an earlier timed-out
            // query.
            querySeq++;
            resultReady = false;
            sendQueryMessage(type, appid);
            long start = SystemClock.uptimeMillis();
            try {
                long remaining = (long) QUERY_TIMEOUT_MS;
                while (!resultReady && remaining > 0) {
                    lock.wait(remaining);
                    // Recomputed after each wakeup. Example: woken at 500 ms with no result,
                    // remaining becomes 2000 − 500 = 1500 and it waits again; at 2000 ms or later
                    // the loop ends.
                    remaining = ((long) QUERY_TIMEOUT_MS) - (SystemClock.uptimeMillis() - start);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // OAID takes pendingResult even when null; VAID and AAID keep any earlier value when
            // the reply is null. On timeout no cached field changes.
            if (resultReady) {
                switch (type) {
                    case TYPE_OAID:
                        oaid = pendingResult;
                        pendingResult = null;
                        return;
                    case TYPE_VAID:
                        if (pendingResult != null) {
                            vaid = pendingResult;
                            pendingResult = null;
                            return;
                        }
                        Log.e(LOG_TAG, "get vaid failed");
                        return;
                    case TYPE_AAID:
                        if (pendingResult != null) {
                            aaid = pendingResult;
                            pendingResult = null;
                        } else {
                            Log.e(LOG_TAG, "get aaid failed");
                        }
                        return;
                    case TYPE_OAID_STATUS:
                        break;
                    default:
                        return;
                }
                // Reached for the OAID status query.
                oaidStatus = pendingResult;
                pendingResult = null;
            } else {
                Log.d(LOG_TAG, "query timeout");
            }
        }
    }

    /**
     * Queries every time, with no cache check.
     */
    public String getOaidStatus() {
        if (!isSupported()) {
            return null;
        }
        query(TYPE_OAID_STATUS, null);
        return oaidStatus;
    }

    /**
     * As with getAaid, the cached VAID is returned whatever appid is passed.
     */
    public String getVaid(String appid) {
        if (!isSupported()) {
            return null;
        }
        if (vaid != null) {
            return vaid;
        }

        query(TYPE_VAID, appid);

        if (vaidObserver == null && vaid != null) {
            registerObserver(appContext, TYPE_VAID, appid);
        }
        return vaid;
    }

    public boolean isSupported() {
        // Set once, when getInstance first creates the provider.
        return supported;
    }
}
