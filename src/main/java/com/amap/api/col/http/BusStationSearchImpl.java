/*
 * Runs bus-station searches for one query, either synchronously or on a thread pool, and caches
 * result pages by page number. The constructor authenticates through ApiAuthenticator, throws
 * AMapException on failure, and keeps the application context, the query and the shared
 * SearchResultHandler. searchBusStation resets the cache when the query no longer weakEquals
 * lastQuery. When pageCount is 0 it fetches from the network and takes pageCount from that result;
 * otherwise it serves a cached page or fetches the missing one. searchBusStationAsyn runs
 * searchBusStation on the ThreadPool and posts the outcome to the listener through the handler.
 */
package com.amap.api.col.http;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.amap.api.services.busline.BusStationQuery;
import com.amap.api.services.busline.BusStationResult;
import com.amap.api.services.busline.BusStationSearch;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.interfaces.IBusStationSearch;

import java.util.ArrayList;

/**
 * 公交站查询处理类
 *
 */
public final class BusStationSearchImpl implements IBusStationSearch {
    private BusStationSearch.OnBusStationSearchListener listener;
    private ArrayList<BusStationResult> resultPages = new ArrayList<BusStationResult>();
    private Context context;
    private Handler handler;
    private BusStationQuery query;
    private BusStationQuery lastQuery;
    /**
     * Page count taken from the first result after a query change; 0 means nothing is cached and
     * the next search goes to the network.
     */
    private int pageCount;

    public BusStationSearchImpl(Context context, BusStationQuery query) throws AMapException {
        AuthFailureError authFailureError = ApiAuthenticator.authenticate(context, ConfigFactory.create(false));
        if (authFailureError.status != ApiAuthenticator.AuthCode.SuccessCode) {
            throw new AMapException(authFailureError.message, 1, authFailureError.message, authFailureError.status.getCode());
        }
        this.context = context.getApplicationContext();
        this.query = query;
        this.handler = SearchResultHandler.getInstance();
    }

    private void storeResult(BusStationResult busStationResult) {
        this.resultPages = new ArrayList<BusStationResult>();
        // Allocates pageCount+1 slots, indices 0 through pageCount; with pageCount 0 the early
        // return below leaves a single empty slot and stores nothing.
        for (int i = 0; i <= this.pageCount; i++) {
            this.resultPages.add(null);
        }
        if (this.pageCount <= 0) {
            return;
        }
        // With pageCount 3 the slots are 0 to 3, and the result lands at the query's page number.
        this.resultPages.set(this.query.getPageNumber(), busStationResult);
    }

    private boolean hasValidQuery() {
        if (this.query == null) {
            return false;
        }
        return !DebugLog.isEmpty(this.query.getQueryString());
    }

    private boolean isPageValid(int i) {
        // Accepts 0 through pageCount inclusive, which matches the pageCount+1 slots that
        // storeResult allocates.
        return i <= this.pageCount && i >= 0;
    }

    /**
     * Returns null for an in-range slot that has not been fetched; out of range it throws
     * IllegalArgumentException, which the Throwable catch in searchBusStation turns into an
     * AMapException.
     */
    private BusStationResult getCachedPage(int i) {
        if (isPageValid(i)) {
            return this.resultPages.get(i);
        }
        throw new IllegalArgumentException("page out of range");
    }

    @Override
    public final BusStationQuery getQuery() {
        return this.query;
    }

    @Override
    public final BusStationResult searchBusStation() throws AMapException {
        try {
            ContextInitializer.init(this.context);
            if (hasValidQuery()) {
                // A changed query drops pageCount and the cached pages, so the branch below
                // fetches fresh results.
                if (!this.query.weakEquals(this.lastQuery)) {
                    this.lastQuery = this.query.clone();
                    this.pageCount = 0;
                    if (this.resultPages != null) {
                        this.resultPages.clear();
                    }
                }
                BusStationResult result;
                if (this.pageCount == 0) {
                    result = (BusStationResult) new SearchTask<>(this.context, this.query).execute();
                    // pageCount must be set before storeResult runs, because storeResult sizes the
                    // cache from it.
                    this.pageCount = result.getPageCount();
                    storeResult(result);
                } else {
                    result = getCachedPage(this.query.getPageNumber());
                    if (result == null) {
                        result = (BusStationResult) new SearchTask<>(this.context, this.query).execute();
                        // Fills the empty slot, so the next request for this page is served from
                        // the cache.
                        this.resultPages.set(this.query.getPageNumber(), result);
                    }
                }
                return result;
            }
            throw new AMapException("无效的参数 - IllegalArgumentException");
        } catch (AMapException e) {
            DebugLog.logException(e, "BusStationSearch", "searchBusStation");
            throw new AMapException(e.getErrorMessage());
        } catch (Throwable e) {
            DebugLog.logException(e, "BusStationSearch", "searchBusStation");
            throw new AMapException("未知错误");
        }
    }

    @Override
    public final void searchBusStationAsyn() {
        try {
            ThreadPool.getInstance().submit(new Runnable() {
                @Override
                public final void run() {
                    // The message is sent in finally, so exactly one message reaches the handler
                    // per run.
                    Message obtainMessage = SearchResultHandler.getInstance().obtainMessage();
                    try {
                        obtainMessage.arg1 = 7;
                        SearchResultHandler.BusStationHolder busStationHolder = new SearchResultHandler.BusStationHolder();
                        busStationHolder.listener = BusStationSearchImpl.this.listener;
                        obtainMessage.obj = busStationHolder;
                        BusStationResult searchBusStation = BusStationSearchImpl.this.searchBusStation();
                        // what becomes 1000 only after the search returns; on AMapException it
                        // takes the error code instead, and the holder keeps a null result.
                        obtainMessage.what = 1000;
                        busStationHolder.result = searchBusStation;
                    } catch (AMapException e) {
                        obtainMessage.what = e.getErrorCode();
                    } finally {
                        BusStationSearchImpl.this.handler.sendMessage(obtainMessage);
                    }
                }
            });
        } catch (Throwable th) {
            // A failed submit is only printed and no message is sent, so the listener is not
            // called.
            th.printStackTrace();
        }
    }

    @Override
    public final void setOnBusStationSearchListener(BusStationSearch.OnBusStationSearchListener onBusStationSearchListener) {
        this.listener = onBusStationSearchListener;
    }

    @Override
    public final void setQuery(BusStationQuery busStationQuery) {
        // Replaces the query only when it differs by weakEquals, and leaves lastQuery unchanged,
        // so the next search sees the difference and resets the cache.
        if (!busStationQuery.weakEquals(this.query)) {
            this.query = busStationQuery;
        }
    }
}
