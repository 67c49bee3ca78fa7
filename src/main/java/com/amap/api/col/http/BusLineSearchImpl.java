/*
 * Runs bus-line searches for one query, either synchronously or on a thread pool, and caches
 * result pages by page number. The constructor first authenticates through ApiAuthenticator and
 * throws AMapException if that fails. It then keeps the application context and a clone of the
 * query as lastQuery. searchBusLine compares the current query with lastQuery: a change resets
 * pageCount and the page cache, and the method then either runs a fresh SearchTask or returns a
 * cached page. searchBusLineAsyn runs searchBusLine on the ThreadPool and posts the outcome,
 * through the shared SearchResultHandler, to the listener set by setOnBusLineSearchListener.
 */
package com.amap.api.col.http;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.interfaces.IBusLineSearch;

import java.util.ArrayList;

/**
 * 公交线路查询处理类
 *
 */
public final class BusLineSearchImpl implements IBusLineSearch {
    private BusLineSearch.OnBusLineSearchListener listener;
    /**
     * Holds one slot per page index, and a null slot means that page has not been fetched yet;
     * storeResult rebuilds the list and a query change clears it.
     */
    private ArrayList<BusLineResult> resultPages = new ArrayList<BusLineResult>();
    private Context context;
    private Handler handler = null;
    private BusLineQuery query;
    /**
     * Snapshot of the query the cached pages belong to; searchBusLine compares it with weakEquals
     * to decide whether those pages still apply.
     */
    private BusLineQuery lastQuery;
    /**
     * Number of page slots the cache covers; 0 sends the next searchBusLine straight to a new
     * SearchTask instead of the cache.
     */
    private int pageCount;

    public BusLineSearchImpl(Context context, BusLineQuery query) throws AMapException {
        // Authentication runs before any field is assigned, so a failed check throws before the
        // object holds a context or query.
        AuthFailureError authFailureError = ApiAuthenticator.authenticate(context, ConfigFactory.create(false));
        if (authFailureError.status != ApiAuthenticator.AuthCode.SuccessCode) {
            throw new AMapException(authFailureError.message, 1, authFailureError.message, authFailureError.status.getCode());
        }
        this.context = context.getApplicationContext();
        this.query = query;
        if (query != null) {
            // Stored as a clone, so later edits to the caller's query object show up as a
            // difference when weakEquals compares them.
            this.lastQuery = query.clone();
        }
        this.handler = SearchResultHandler.getInstance();
    }

    private void storeResult(BusLineResult busLineResult) {
        // Replaces the whole list with pageCount null slots, then fills the slot for the query's
        // page number only if isPageValid accepts it; with pageCount 0 the list stays empty and
        // nothing is stored.
        this.resultPages = new ArrayList<BusLineResult>();
        for (int i = 0; i < this.pageCount; i++) {
            this.resultPages.add(null);
        }
        if (this.pageCount < 0) {
            return;
        }
        if (isPageValid(query.getPageNumber())) {
            this.resultPages.set(query.getPageNumber(), busLineResult);
        }
    }

    private boolean hasValidQuery() {
        if (this.query == null) {
            return false;
        }
        return !DebugLog.isEmpty(this.query.getQueryString());
    }

    /**
     * Valid indices run from 0 to pageCount-1; with pageCount 3, page 2 is accepted and page 3 is
     * rejected.
     */
    private boolean isPageValid(int i) {
        return i < this.pageCount && i >= 0;
    }

    /**
     * Returns null for a page that is in range but not yet fetched; out of range it throws
     * IllegalArgumentException, which searchBusLine does not catch because it only catches
     * AMapException.
     */
    private BusLineResult getCachedPage(int i) {
        if (isPageValid(i)) {
            return this.resultPages.get(i);
        }
        throw new IllegalArgumentException("page out of range");
    }

    @Override
    public final BusLineQuery getQuery() {
        return this.query;
    }

    @Override
    public final BusLineResult searchBusLine() throws AMapException {
        try {
            ContextInitializer.init(this.context);
            // A search needs both a recorded lastQuery and a non-empty query string; otherwise the
            // invalid-argument AMapException below is thrown.
            if (this.lastQuery != null && hasValidQuery()) {
                if (!this.query.weakEquals(this.lastQuery)) {
                    this.lastQuery = this.query.clone();
                    this.pageCount = 0;
                    if (this.resultPages != null) {
                        this.resultPages.clear();
                    }
                }
                BusLineResult result;
                if (this.pageCount == 0) {
                    // The task receives a clone, so the query object it works with is separate
                    // from the one this object keeps.
                    result = (BusLineResult) new SearchTask<>(this.context, this.query.clone()).execute();
                    storeResult(result);
                    return result;
                }
                result = getCachedPage(this.query.getPageNumber());
                if (result != null) {
                    return result;
                }
                // Cache miss inside the known page range: only this page is fetched, and its slot
                // is filled for later calls.
                result = (BusLineResult) new SearchTask<>(this.context, this.query).execute();
                this.resultPages.set(this.query.getPageNumber(), result);
                return result;
            }
            throw new AMapException("无效的参数 - IllegalArgumentException");
        } catch (AMapException e) {
            DebugLog.logException(e, "BusLineSearch", "searchBusLine");
            throw new AMapException(e.getErrorMessage());
        }
    }

    @Override
    public final void searchBusLineAsyn() {
        try {
            ThreadPool.getInstance().submit(new Runnable() {
                @Override
                public final void run() {
                    // The message is filled in the try block and sent in finally, so the handler
                    // gets one message per run whether the search succeeds or fails.
                    Message obtainMessage = SearchResultHandler.getInstance().obtainMessage();
                    try {
                        // what starts as 1000 and is replaced by the exception's error code on
                        // failure; in that case the holder's result stays null.
                        obtainMessage.arg1 = 3;
                        obtainMessage.what = 1000;
                        SearchResultHandler.BusLineHolder busLineHolder = new SearchResultHandler.BusLineHolder();
                        obtainMessage.obj = busLineHolder;
                        busLineHolder.listener = BusLineSearchImpl.this.listener;
                        busLineHolder.result = BusLineSearchImpl.this.searchBusLine();
                    } catch (AMapException e) {
                        obtainMessage.what = e.getErrorCode();
                    } finally {
                        BusLineSearchImpl.this.handler.sendMessage(obtainMessage);
                    }
                }
            });
        } catch (Throwable th) {
            // Only a failure to submit the task is caught here; it is printed and no message is
            // sent, so the listener is not called.
            th.printStackTrace();
        }
    }

    @Override
    public final void setOnBusLineSearchListener(BusLineSearch.OnBusLineSearchListener onBusLineSearchListener) {
        this.listener = onBusLineSearchListener;
    }

    @Override
    public final void setQuery(BusLineQuery busLineQuery) {
        // A query that differs by weakEquals replaces both query and lastQuery; the next
        // searchBusLine then finds them equal and keeps pageCount and the cached pages.
        if (!this.query.weakEquals(busLineQuery)) {
            this.query = busLineQuery;
            this.lastQuery = busLineQuery.clone();
        }
    }
}
