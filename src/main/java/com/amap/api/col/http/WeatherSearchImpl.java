/*
 * Runs weather searches off the main thread and hands the outcome back through a shared message
 * handler. The constructor authenticates first and fails before any state is set. Callers set a
 * query and a listener, then call searchWeatherAsyn. That call runs the live or forecast task on a
 * thread pool and posts a message. The message carries a holder with the listener and result, plus
 * a bundle with the error code.
 */
package com.amap.api.col.http;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.interfaces.IWeatherSearch;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;

public final class WeatherSearchImpl implements IWeatherSearch {
	private Context context;
	private WeatherSearchQuery query;
	private WeatherSearch.OnWeatherSearchListener listener;
	/**
	 * Written on the pool thread by searchWeatherAsyn, then copied into the holder that the
	 * message carries.
	 */
	private LocalWeatherLiveResult liveResult;
	private LocalWeatherForecastResult forecastResult;
	/**
	 * A shared handler instance: every message for this search is posted to it, not handled here.
	 */
	private Handler handler = null;
	/**
	 * 天气查询构造方法
	 * @param context 上下文
	 * @throws AMapException 鉴权失败时抛出
	 */
	public WeatherSearchImpl(Context context) throws AMapException {
		// Authentication runs before the context or handler are stored, so a failed check leaves
		// no usable instance.
		ApiResult authResult = ApiAuthenticator.authenticate(context, ConfigFactory.create(false));
		if (authResult.authCode != ApiAuthenticator.AuthCode.SuccessCode) {
			throw new AMapException(authResult.message, 1, authResult.message, authResult.authCode.getCode());
		}
		// Keeping the application context avoids holding a shorter-lived context, such as an
		// activity, inside the search object.
		this.context = context.getApplicationContext();
		handler = SearchResultHandler.getInstance();
	}
	

	private LocalWeatherLiveResult searchLiveWeather() throws AMapException {
		ContextInitializer.initialize(context);
		// The query is read from the field at call time, so a setQuery made while a search is
		// pending can change what runs.
		if (this.query == null) {
			throw new AMapException("\u65e0\u6548\u7684\u53c2\u6570 - IllegalArgumentException");
		}

		LiveWeatherTask liveWeatherTask = new LiveWeatherTask(context, query);
		// The result pairs the query the task used with the weather it fetched.
		return LocalWeatherLiveResult.createPagedResult(liveWeatherTask.getQuery(), liveWeatherTask.getWeather());
	}

	private LocalWeatherForecastResult searchForecastWeather() throws AMapException {
		ContextInitializer.initialize(context);
		if (this.query == null) {
			throw new AMapException("\u65e0\u6548\u7684\u53c2\u6570 - IllegalArgumentException");
		}

		ForecastWeatherTask forecastWeatherTask = new ForecastWeatherTask(context, query);
		return LocalWeatherForecastResult.createPagedResult(forecastWeatherTask.getQuery(), forecastWeatherTask.getWeather());
	}

	@Override
	public WeatherSearchQuery getQuery() {
		return this.query;
	}

	@Override
	public void searchWeatherAsyn() {
		try {
			ThreadPool.getInstance().execute(new Runnable() {
				@Override
				public void run() {
					Message message = SearchResultHandler.getInstance().obtainMessage();
					// Both the live and forecast messages are tagged with this same arg1 value;
					// what then tells them apart (1301 or 1302).
					message.arg1 = 13;
					Bundle bundle = new Bundle();
					if (query != null) {
						if (query.getType() == WeatherSearchQuery.WEATHER_TYPE_LIVE) {
							try {
								liveResult = searchLiveWeather();
								bundle.putInt("errorCode", AMapException.CODE_AMAP_SUCCESS);
							} catch (AMapException e) {
								bundle.putInt("errorCode", e.getErrorCode());
								DebugLog.printError(e, "WeatherSearch", "searchWeatherAsyn");
							} catch (Throwable e) {
								DebugLog.printError(e, "WeatherSearch", "searchWeatherAnsyThrowable");
							} finally {
								SearchResultHandler.WeatherLiveHolder weatherLiveHolder = new SearchResultHandler.WeatherLiveHolder();
								message.what = 1301;
								weatherLiveHolder.listener = listener;
								weatherLiveHolder.result = liveResult;
								message.obj = weatherLiveHolder;
								message.setData(bundle);
								handler.sendMessage(message);
							}
						} else if (query.getType() == WeatherSearchQuery.WEATHER_TYPE_FORECAST) {
							try {
								forecastResult = searchForecastWeather();
								bundle.putInt("errorCode", AMapException.CODE_AMAP_SUCCESS);
							} catch (AMapException e) {
								bundle.putInt("errorCode", e.getErrorCode());
								DebugLog.printError(e, "WeatherSearch", "searchWeatherAsyn");
							} catch (Throwable e) {
								DebugLog.printError(e, "WeatherSearch", "searchWeatherAnsyThrowable");
							} finally {
								SearchResultHandler.WeatherForecastHolder weatherForecastHolder = new SearchResultHandler.WeatherForecastHolder();
								message.what = 1302;
								weatherForecastHolder.listener = listener;
								weatherForecastHolder.result = forecastResult;
								message.obj = weatherForecastHolder;
								message.setData(bundle);
								handler.sendMessage(message);
							}
						}
					} else {
						// With a null query the error is only logged; no message is posted, so the
						// listener is never called.
						try {
							throw new AMapException("\u65e0\u6548\u7684\u53c2\u6570 - IllegalArgumentException");
						} catch (AMapException e) {
							DebugLog.printError(e, "WeatherSearch", "searchWeatherAsyn");
						}
					}
				}
			});
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	@Override
	public void setOnWeatherSearchListener(WeatherSearch.OnWeatherSearchListener listener) {
		this.listener = listener;
	}

	@Override
	public void setQuery(WeatherSearchQuery query) {
		this.query = query;
	}
}
