/*
 * Records statistics entries and uploads them in the background. A record is a string built by the
 * caller's tracker session. RecordStore keeps records in one preference value as a JSON array of
 * [key, record] pairs in insertion order, and clears that array once it grows past twenty entries.
 * StatSubmitter stores a new record, then on a worker thread submits it and drains up to four
 * older ones. Each record is removed once a channel accepts it, so unsent records stay stored and
 * are retried on the next init or submit. VersionCounter keeps stored counters that rise by one
 * per read, and the log methods forward to the tracker.
 */
package statistics;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import app.evdeno.EvdeNo;
import app.jaldenia.DynamicConfig;
import util.LogUtil;
import util.PreferenceStore;
import tracker.TrackerSession;
import transport.StatChannel;
import channel.AlipaySdkChannel;
import channel.H5Channel;

import org.json.JSONArray;

/**行为埋点工具*/
public class BehaviorTracker {

    /**
     * Stores nothing new; only starts a background pass that tries to upload records left from
     * earlier calls.
     */
    public static synchronized void init(Context context){
        StatSubmitter.init(context);
    }

    /**
     * Only stores the record, keyed by input (a random UUID when input is empty), and never
     * uploads it. Any failure while building or storing the record is reported rather than thrown.
     */
    public static synchronized void recordStat(Context context, EvdeNo evdeNo, String output, String input){

        if(context == null || evdeNo == null){
            return;
        }

        try {
            String pref = evdeNo.tracker.buildRecord(output);
            RecordStore.append(context, pref, input);
        } catch (Throwable e){
            LogUtil.report(e);
        }
    }

    /**
     * Unlike recordStat, this also starts an upload pass. A null output is ignored inside
     * StatSubmitter.send.
     */
    public static synchronized void submit(Context context, EvdeNo evdeNo, String output, String input){

        if(context == null || evdeNo == null){
            return;
        }

        StatSubmitter.send(context, evdeNo.tracker, output, input);
    }

    public static void logError(EvdeNo evdeNo, String output, String input, Throwable throwable){

        if(evdeNo == null){
            return;
        }

        evdeNo.tracker.error(output, input, throwable);
    }

    public static void logThrowable(EvdeNo evdeNo,  String output, Throwable throwable){

        if(evdeNo != null && throwable != null){
            // The throwable's simple class name is used as the input, for example "IOException".
            evdeNo.tracker.error(output, throwable.getClass().getSimpleName(), throwable);
        }
    }

    public static void logException(EvdeNo evdeNo,  String output, String input, Throwable throwable, String extra){
        if(evdeNo == null) return;
        evdeNo.tracker.exception(output, input, throwable, extra);
    }

    public static void logWarn(EvdeNo evdeNo,  String output, String input, String extra){
        if(evdeNo == null) return;
        evdeNo.tracker.warn(output, input, extra);
    }

    public static void logInfo(EvdeNo evdeNo,  String output, String input, String extra){
        if(evdeNo == null) return;
        evdeNo.tracker.info(output, input, extra);
    }

    public static void logDebug(EvdeNo evdeNo,  String output, String input){
        if(evdeNo == null) return;
        evdeNo.tracker.debug(output, input);
    }

    /**版本号*/
    public static final class StatisticVersion {

        public static final String KEY = "alipay_cashier_statistic_v";

        /**
         * Every call moves the stored counter forward, so two reads never return the same number
         * unless the write fails.
         */
        public static synchronized long get(Context context){
            return VersionCounter.increment(context, KEY);
        }

    }

    /**版本号*/
    public static final class ApSeqVersion {

        public static final String KEY = "alipay_cashier_ap_seq_v";

        public static synchronized long get(Context context){
            return VersionCounter.increment(context, KEY);
        }

    }

    /**版本计数*/
    public static final class VersionCounter {

        /**
         * A missing or unparseable stored value counts as 0, so the first call returns 1. If the
         * stored value is "41", this stores and returns 42. When the write fails, the raised value
         * is still returned, so the next call can give the same number again. At Long.MAX_VALUE,
         * the addition wraps to a negative number.
         */
        public static synchronized long increment(Context context, String key){

            long version = 0L;
            try {
                String s = PreferenceStore.getString(null, context, key, null);
                if(!TextUtils.isEmpty(s)){
                    version = Long.parseLong(s);
                }
            } catch (Throwable ignore){}

            version += 1L;
            try {
                PreferenceStore.putString(null, context, key, Long.toString(version));
            } catch (Throwable ignore){}

            return version;
        }

    }

    /**统计记录持久化存储*/
    public static final class RecordStore {

        public static final String TAG = "RecordPref";

        public static final String RECORD_KEY = "alipay_cashier_statistic_record";

        /**
         * Here pref is the stored record text and key is the map key, which is the reverse of
         * their names in uploadAll; the key is returned. If more than 20 entries exist, the whole
         * list is cleared before the put, so at most 21 are held. Appending an existing key
         * replaces its record and keeps its place in the order.
         */
        public static synchronized String append(Context context, String pref, String key){

            LogUtil.debug(TAG, "stat append " + key + " , " + pref);

            if(context == null || TextUtils.isEmpty(pref)){
                return null;
            }

            if(TextUtils.isEmpty(key)){
                key = UUID.randomUUID().toString();
            }

            RecordList recordList = load(context);
            // Clearing drops every unsent record, not just the oldest one.
            if(recordList.entries.size() > 20){
                recordList.entries.clear();
            }
            recordList.entries.put(key, pref);
            save(context, recordList);
            return key;
        }

        /**
         * Returns the record text, not the key, of the oldest entry. This is why submitStat can
         * later remove the entry by its value.
         */
        public static synchronized String peek(Context context){

            LogUtil.debug(TAG, "stat peek");

            if(context == null){
                return null;
            }

            RecordList recordList = load(context);
            if(recordList.entries.isEmpty()){
                return null;
            }

            try {
                Map.Entry<String, String> first = recordList.entries.entrySet().iterator().next();
                return first.getValue();
            } catch (Throwable e) {
                LogUtil.report(e);
                return null;
            }
        }

        /**
         * Matches entries by record text rather than by key, so every entry holding the same text
         * is removed, and the count is returned.
         */
        public static synchronized int remove(Context context, String value){

            LogUtil.debug(TAG, "stat remove " + value);

            if(context == null || TextUtils.isEmpty(value)){
                return 0;
            }

            RecordList recordList = load(context);

            if(recordList.entries.isEmpty()){
                return 0;
            }

            try {

                ArrayList<String> removeKeys = new ArrayList<String>();

                for(Map.Entry<String, String> entry : recordList.entries.entrySet()){
                    if(value.equals(entry.getValue())){
                        removeKeys.add(entry.getKey());
                    }
                }

                for(String key : removeKeys){
                    recordList.entries.remove(key);
                }

                save(context, recordList);

                return removeKeys.size();

            } catch (Throwable throwable) {
                LogUtil.report(throwable);
                int size = recordList.entries.size();
                save(context, new RecordList());
                return size;
            }
        }

        /**
         * Returns an empty list when nothing is stored or the read fails. Damaged JSON gives
         * whatever pairs the constructor managed to parse.
         */
        public static synchronized RecordList load(Context context){
            try {
                String json = PreferenceStore.getString(null, context, RECORD_KEY, null);
                if(!TextUtils.isEmpty(json)){
                    return new RecordList(json);
                }
            } catch (Throwable e){
                LogUtil.report(e);
            }
            return new RecordList();
        }

        public static synchronized void save(Context context, RecordList recordList){
            try {
                RecordList rl = (recordList != null) ? recordList : new RecordList();
                PreferenceStore.putString(null, context, RECORD_KEY, rl.toJson());
            } catch (Throwable e){
                LogUtil.report(e);
            }
        }

        public static final class RecordList {

            public final LinkedHashMap<String, String> entries = new LinkedHashMap<String, String>();

            /**
             * Expects a JSON array of two-element arrays, [[key, record], ...]. Parsing stops at
             * the first bad element but keeps the pairs already read.
             */
            public RecordList(String json){
                try {
                    JSONArray jsonArray = new JSONArray(json);
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        JSONArray e = jsonArray.getJSONArray(i);
                        entries.put(e.getString(0), e.getString(1));
                    }

                } catch (Throwable e){
                    LogUtil.report(e);
                }
            }

            public RecordList(){
            }

            /**
             * Keeps insertion order. For example, one entry with key "a" and record "x" becomes
             * [["a","x"]]. A failure gives an empty array, "[]".
             */
            public String toJson(){
                try {
                    JSONArray jsonArray = new JSONArray();
                    for(Map.Entry<String, String> entry : entries.entrySet()){
                        JSONArray ja = new JSONArray();
                        ja.put(entry.getKey()).put(entry.getValue());
                        jsonArray.put(ja);
                    }
                    return jsonArray.toString();
                } catch (Throwable e){
                    LogUtil.report(e);
                    return new JSONArray().toString();
                }
            }
        }
    }

    /**统计数据上传*/
    public static final class StatSubmitter {

        public static synchronized void init(Context context){
            uploadAll(context, null, null);
        }

        public static synchronized void send(final Context context, TrackerSession trackerSession, String output, String input){

            if(context == null || trackerSession == null || output == null){
                return;
            }

            uploadAll(context, trackerSession.buildRecord(output), input);
        }

        /**
         * The record is stored before the thread starts, so it survives even if the upload fails.
         * Note that key is the record text and input is the storage key.
         */
        public static synchronized void uploadAll(final Context context, final String key, final String input){

            if(context == null){
                return;
            }

            if(!TextUtils.isEmpty(key)){
                RecordStore.append(context, key, input);
            }

            // Each pass runs on its own new thread, so repeated calls can run passes at the same
            // time; the synchronized block keeps each peek-and-submit step apart from the others.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // submit the given record first, then drain up to four stored records
                    if(TextUtils.isEmpty(key) || trySubmit(context, key)){

                        for(int i = 0; i < 4; ++i){

                            synchronized (StatSubmitter.class) {
                                String prefKey = RecordStore.peek(context);
                                if(TextUtils.isEmpty(prefKey) || !trySubmit(context, prefKey)){
                                    break;
                                }
                            }
                        }
                    }
                }
            }).start();
        }

        public static boolean trySubmit(Context context, String pref){
            return submitStat(context, pref);
        }

        /**
         * The channel is picked on every call from the dynamic config flag. Any non-null reply
         * counts as accepted and removes every entry holding this text. A null reply or any
         * throwable returns false and leaves the record stored for a later pass.
         */
        public static synchronized boolean submitStat(Context context, String pref){

            LogUtil.debug("mspl", "stat sub " + pref);

            StatChannel statChannel = DynamicConfig.getInstance().getDegLogMcgw() ? new AlipaySdkChannel() : new H5Channel();

            try {
                if(statChannel.send(null, context, pref) != null){
                    RecordStore.remove(context, pref);
                    return true;
                }
                return false;
            } catch (Throwable e) {
                LogUtil.report(e);
                return false;
            }
        }
    }

}
