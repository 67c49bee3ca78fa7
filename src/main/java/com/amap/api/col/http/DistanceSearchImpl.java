/*
 * Runs route-distance queries from one or more origins to a destination, either blocking or on a
 * shared thread pool. Construction first checks SDK authentication and throws an AMapException
 * carrying the auth code when it does not succeed. The blocking method validates and clones the
 * query, sends the clone through a DistanceSearchRequest and attaches it to the result. The async
 * method calls the blocking one on a pool thread and posts the outcome to the shared
 * SearchResultHandler for the registered listener.
 */
package com.amap.api.col.http;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.interfaces.IDistanceSearch;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;

public class DistanceSearchImpl implements IDistanceSearch {
    private static final String tag = "oo0o0Oo";
    private Context context;
    private Handler handler;
    private DistanceSearch.OnDistanceSearchListener listener;

    public DistanceSearchImpl(Context context) throws AMapException {
        ApiResult apiResult = ApiAuthenticator.authenticate(context, ConfigFactory.createSdkInfo(false));
        if (apiResult.authCode != ApiAuthenticator.AuthCode.SuccessCode) {
            throw new AMapException(apiResult.message, 1, apiResult.message, apiResult.authCode.getCode());
        }
        this.context = context.getApplicationContext();
        this.handler = SearchResultHandler.getInstance();
    }

    /**
     * A query is rejected when it has no destination or no origins; an empty origin list counts
     * the same as a null one.
     */
    private static boolean isInvalidQuery(DistanceSearch.DistanceQuery distanceQuery) {
        if (distanceQuery.getDestination() == null) {
            return true;
        }
        if (distanceQuery.getOrigins() == null || distanceQuery.getOrigins().size() <= 0) {
            return true;
        }
        return false;
    }

    @Override
    public DistanceResult calculateRouteDistance(DistanceSearch.DistanceQuery query) throws AMapException {
        try {
            ContextInitializer.initialize(this.context);
            if (query == null) {
                throw new AMapException("无效的参数 - IllegalArgumentException");
            } else if (isInvalidQuery(query)) {
                throw new AMapException("无效的参数 - IllegalArgumentException");
            } else {
                // The request and the returned result both use the clone, not the caller's query
                // object.
                DistanceSearch.DistanceQuery queryClone = query.clone();
                DistanceResult result = (DistanceResult) new DistanceSearchRequest(this.context, queryClone).executeRequest();
                if (result != null) {
                    result.setDistanceQuery(queryClone);
                }
                // A null result from the request is returned as null, with no query attached.
                return result;
            }
        } catch (AMapException e) {
            DebugLog.reportException(e, tag, "calculateWalkRoute");
            throw e;
        }
    }

    @Override
    public void calculateRouteDistanceAsyn(final DistanceSearch.DistanceQuery query) {
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                Message msg = SearchResultHandler.getInstance().obtainMessage();
                msg.what = 400;
                msg.arg1 = 16;
                Bundle bundle = new Bundle();
                DistanceResult result = null;
                try {
                    result = DistanceSearchImpl.this.calculateRouteDistance(query);
                    // 1000 is recorded on success; on an AMapException its own error code is used
                    // and the result stays null.
                    bundle.putInt("errorCode", 1000);
                } catch (AMapException e) {
                    bundle.putInt("errorCode", e.getErrorCode());
                } finally {
                    // The listener is read when the message is sent, not when the call was made,
                    // so one set afterwards still receives it. If an exception other than
                    // AMapException is thrown, this still posts the message, with no errorCode
                    // entry, before that exception leaves the runnable.
                    msg.obj = DistanceSearchImpl.this.listener;
                    bundle.putParcelable("result", result);
                    msg.setData(bundle);
                    DistanceSearchImpl.this.handler.sendMessage(msg);
                }
            }
        });
    }

    @Override
    public void setDistanceSearchListener(DistanceSearch.OnDistanceSearchListener onDistanceSearchListener) {
        this.listener = onDistanceSearchListener;
    }
}
