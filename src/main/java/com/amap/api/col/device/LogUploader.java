/*
 * Builds crash, event and ANR reports and uploads them, and queues background tasks that fill and
 * save report settings. Exceptions go through findReporter to pick a CollectorSettings. ANRs are
 * read from the system trace file by readAnrTraces, which leaves its match in static fields that
 * reportAnr reads right after. Both paths end in submitLog, which maps the numeric code to a
 * report type, fills an EngineSettings and passes the encoded JSON to ConfigSaver.upload. The
 * key-package and fetchSettings tasks run on GlobalThreadPool and hold the class lock while they
 * fill and save EngineSettings.
 */
package com.amap.api.col.device;

import android.content.Context;
import android.os.Build;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LogUploader {
	/**
	 * Set by the last readAnrTraces call once a trace line matches a collector; readAnrTraces
	 * returns a trace only when this is true.
	 */
	private static boolean mainThreadFound;
	// Circular buffer holding the most recent main-thread trace lines
	private static String[] latestTrace = new String[10];
	/**
	 * Next slot to write in latestTrace, kept in 0..10; gLI starts reading here, so the output
	 * runs from oldest line to newest.
	 */
	private static int latestIndex;
	/**
	 * Counts lines read after the matching line; at 5, the next line is stored and reading stops.
	 */
	private static int mainThreadBackNum;
	private static WeakReference<EngineSettings> gReportData;
	/**
	 * True until the first reportOnce call, which passes it to BooleanLimit and then clears it, so
	 * only that first call sees true.
	 */
	private static boolean startFailerd = true;
	/**
	 * Weak references let the cached DownloadStatus objects be collected; scheduleHourly and
	 * scheduleGlobal rebuild them when get() returns null.
	 */
	private static WeakReference<DownloadStatus> hKeyRef;
	private static WeakReference<DownloadStatus> gKeyRef;
	/**
	 * Collector matched by the last readAnrTraces call; reportAnr reads it right after that call
	 * to choose the config for the ANR upload.
	 */
	private static CollectorSettings rp;

	public interface ResultCallback {
		public void onResult(int result);
	}

	static void reportOnce(final Context mContext) {
		DownloadStatus ds = new BooleanLimit(startFailerd);
		startFailerd = false;
		reportKeyPackage(mContext, ds, ConfigKeys.KEY_ERROR);
	}

	static void scheduleGlobal(final Context mContext) {
		DownloadStatus gKey = gKeyRef == null ? null : gKeyRef.get();
		if (gKey == null) {
			gKey = new EngineFactory(mContext, 3600000, "gKey", new FileStore(mContext, false));
			gKeyRef = new WeakReference<>(gKey);
		}

		reportKeyPackage(mContext, gKey, ConfigKeys.KEY_EVENT);
	}

	static void scheduleHourly(final Context mContext) {
		DownloadStatus hKey = hKeyRef == null ? null : hKeyRef.get();
		if (hKey == null) {
			hKey = new EngineFactory(mContext, 3600000, "hKey", new FileStore(mContext, false));
			hKeyRef = new WeakReference<>(hKey);
		}

		reportKeyPackage(mContext, hKey, ConfigKeys.KEY_ANR);
	}

	/**
	 * Search order: a registered reporter whose SDK packages match the trace, then SDK settings
	 * for traces containing "com.amap.api.col", then location settings for the location packages.
	 * An HttpException moves the search to the next check, and a null or empty trace gives null.
	 */
	private static CollectorSettings findReporter(final String stackTrace) {
		List<CollectorSettings> reports = ConfigKeys.getReporters();
		reports = reports != null?reports:new ArrayList<CollectorSettings>();
		if(stackTrace != null && !"".equals(stackTrace)) {
			Iterator<CollectorSettings> it = reports.iterator();

			CollectorSettings settings;
			while(it.hasNext()) {
				settings = it.next();
				if(ConfigKeys.packageMatches(settings.getSdkPackages(), stackTrace)) {
					return settings;
				}
			}

			if(stackTrace.contains("com.amap.api.col")) {
				try {
					settings = CryptoUtil.getSdkSettings();
					return settings;
				} catch (HttpException e) {
					e.printStackTrace();
				}
			}

			if(stackTrace.contains("com.amap.co") || stackTrace.contains("com.amap.opensdk.co") || stackTrace.contains("com.amap.location")) {
				try {
					settings = CryptoUtil.getLocationSettings();
					// The location settings are forced on, so isEnabled accepts them whatever
					// their stored flag.
					settings.setEnabled(true);
					return settings;
				} catch (HttpException e) {
					e.printStackTrace();
				}
			}
		}

		return null;
	}

	private static String readAnrTraces(final List<CollectorSettings> collectors) {
		File file = null;
		FileInputStream fis = null;
		LineReader reader = null;
		// These statics hold the previous call's result, so each is reset before a new scan.
		mainThreadFound = false;
		mainThreadBackNum = 0;
		rp = null;
		latestTrace = new String[10];
		latestIndex = 0;

		try {
			file = new File("/data/anr/traces.txt");
			if(!file.exists()) {
				return null;
			}

			fis = new FileInputStream(file);
			// Only the tail of a large trace file is read
			int available = fis.available();
			// For example, a 1500000-byte file skips 476000 bytes and reads the last 1024000.
			if(available > 1024000) {
				fis.skip(available - 1024000);
			}

			reader = new LineReader(fis, AssetStore.DEFAULT_CHARSET);

			boolean inMainThread = false;

			try {
				while(true) {
					String line = reader.readLine();

					int j;
					// A header line containing "pid" starts a block; lines are skipped until the
					// "main" thread line, and from there each line goes into the buffer.
					if((line = line.trim()).contains("pid")) {
						while(!line.startsWith("\"main\"")) {
							line = reader.readLine();
						}

						inMainThread = true;
					}

					// A blank line after the main-thread section ends the scan even if nothing
					// matched.
					if(line.equals("") && inMainThread) {
						break;
					}

					if(inMainThread) {
						try {
							if(latestIndex > 9) {
								latestIndex = 0;
							}

							// Ring buffer: on the eleventh line latestIndex is 10, is reset to 0
							// first, and the line overwrites the oldest slot.
							latestTrace[latestIndex] = line;
							++latestIndex;
						} catch (Throwable e) {
							ErrorLogger2.logException(e, "alg", "aDa");
						}

						// Reading stops once 5 more lines follow the first matching line. This
						// counter, mainThreadFound and rp are static and are reset at the start of
						// each call.
						if(mainThreadBackNum == 5) {
							break;
						}

						// Worked case: if the match is line M, lines M+1 to M+5 raise the counter
						// to 5, and line M+6 is stored before the break, so the buffer ends with M
						// through M+6.
						if(!mainThreadFound) {
							j = collectors.size();

							for(int i = 0; i < j; ++i) {
								CollectorSettings reportConfig = collectors.get(i);
								mainThreadFound = ConfigKeys.traceMatches(reportConfig.getSdkPackages(), line);
								if(mainThreadFound) {
									rp = reportConfig;
									break;
								}
							}
						} else {
							++mainThreadBackNum;
						}
					}
				}
			} catch(EOFException e) {
				;
			}
		} catch(FileNotFoundException e) {
			;
		} catch(Throwable e) {
			ErrorLogger2.logException(e, "alg", "getA");
		} finally {
			try {
				if(reader != null) {
					reader.close();
				}
			} catch(Throwable e) {
				ErrorLogger2.logException(e, "alg", "getA");
			}

			try {
				if(fis != null) {
					fis.close();
				}
			} catch(Throwable e) {
				ErrorLogger2.logException(e, "alg", "getA");
			}

		}

		return mainThreadFound?gLI():null;
	}

	/**
	 * The numeric code selects the report type: 0 error, 1 event, 2 ANR. Any other code returns
	 * after the JSON is built, so nothing is uploaded.
	 */
	private static void submitLog(final Context c, final CollectorSettings config, final int errorCode, final String breakPoint, final String msg) {
		String crashTime = NetworkConfigHolder.nowTimestamp();
		String deviceJson = NetworkConfigHolder.buildDeviceJson(c, config);
		AppInfoUtil.getApiKey(c);
		String json = NetworkConfigHolder.buildEventJson(deviceJson, crashTime, errorCode, breakPoint, msg);
		if(json != null && !"".equals(json)) {
			// The MD5 of the message, not of the whole JSON, is the key passed to upload.
			String md5Value = ChannelNameEncoder.stringMd5Quietly(msg);
			String rtype = "";
			switch(errorCode) {
				case 0:
					rtype = ConfigKeys.KEY_ERROR;
					break;
				case 1:
					rtype = ConfigKeys.KEY_EVENT;
					break;
				case 2:
					rtype = ConfigKeys.KEY_ANR;
					break;
				default:
					return;
			}

			EngineSettings reportData = NetworkConfigHolder.getReportData(gReportData);
			NetworkConfigHolder.fillReportData(c, reportData, rtype, 1000, 4096000, "1");
			if(reportData.fileInfo == null) {
				reportData.fileInfo = new ResponseHandler(new CachingStore(new StoreWrapper(new KeyStore())));
			}

			try {
				// Newlines become "<br/>" before encoding. Upload failures are swallowed, so
				// callers get no error signal.
				ConfigSaver.upload(md5Value, CryptoUtil.encode(json.replaceAll("\n", "<br/>")), reportData);
			} catch (Throwable e) {
				;
			}

		}
	}

	/**
	 * Uploads only when the config is enabled and the key is non-empty, and then always as code 1
	 * (event).
	 */
	static void reportEvent(final CollectorSettings config, final Context context, final String key, final String content) {
		if(isEnabled(config)) {
			if(key != null && !"".equals(key)) {
				submitLog(context, config, 1, key, content);
			}

		}
	}

	/**
	 * The first three calls only queue pool tasks, while reportAnr reads the trace file on the
	 * caller's thread.
	 */
	static void uploadAll(final Context context) {
		reportOnce(context);
		scheduleGlobal(context);
		scheduleHourly(context);
		reportAnr(context);
	}

	static void reportAnr(final Context context) {
		List<CollectorSettings> relist = ConfigKeys.getReporters();
		if(relist != null && relist.size() != 0) {
			String trace = readAnrTraces(relist);
			// rp was set by the readAnrTraces call just above, so the upload uses the collector
			// that matched this scan.
			if(trace != null && !"".equals(trace) && rp != null) {
				submitLog(context, rp, 2, "ANR", trace);
			}

		}
	}

	/**
	 * status is passed on as submitLog's code, so only 0, 1 or 2 leads to an upload. A null or
	 * empty trace makes findReporter return null, so replaceAll is never reached with a null
	 * trace.
	 */
	public static void reportException(final Context context, final Throwable e, final int status, final String exceptionName, final String exceptionDetail) {
		String stackTrace = CryptoUtil.getStackTrace(e);
		CollectorSettings reportConfig = findReporter(stackTrace);
		if(isEnabled(reportConfig)) {
			stackTrace = stackTrace.replaceAll("\n", "<br/>");
			String crashInfo = e.toString();
			if(crashInfo != null && !"".equals(crashInfo)) {
				StringBuilder builder = new StringBuilder();
				builder.append(exceptionName != null?"class:" + exceptionName:"");
				builder.append(exceptionDetail != null?" method:" + exceptionDetail + "$<br/>":"");
				builder.append(stackTrace);
				submitLog(context, reportConfig, status, crashInfo, builder.toString());
			}
		}
	}

	/**
	 * Unlike reportEvent, no enabled check is made here; any non-empty entryPoint reaches
	 * submitLog, and fetchUrl becomes the end of the message.
	 */
	public static void reportCallSite(final Context c, final CollectorSettings config, final String fetchUrl, final int index, final String entryPoint, final String info) {
		if(entryPoint != null && !"".equals(entryPoint)) {
			StringBuilder builder = new StringBuilder();
			builder.append(entryPoint != null?"class:" + entryPoint:"");
			builder.append(info != null?" method:" + info + "$<br/>":"");
			builder.append(fetchUrl);
			submitLog(c, config, index, entryPoint, builder.toString());
		}
	}

	/**
	 * Runs on the pool; unlike submitLog, the MD5 key covers the whole JSON, newlines are left as
	 * they are, and errors in scheduling and upload are both swallowed.
	 */
	public static void requestAndSend(final Context c, final CollectorSettings config, final String errorCode, final EngineSettings data, final String errMsg) {
		try {
			GlobalThreadPool.getInstance().execute(new ThreadTask() {
				@Override
				public void runTask() {
					String mCrashTime = NetworkConfigHolder.nowTimestamp();
					String mDeviceJsonStr = NetworkConfigHolder.buildDeviceJson(c, config);
					AppInfoUtil.getApiKey(c);
					String json = NetworkConfigHolder.buildErrorJson(mDeviceJsonStr, mCrashTime, errorCode, errMsg);
					if (data.fileInfo == null) {
						data.fileInfo = new ResponseHandler(new CachingStore(new StoreWrapper(new KeyStore())));
					}

					String md5Value = ChannelNameEncoder.stringMd5Quietly(json);

					try {
						ConfigSaver.upload(md5Value, CryptoUtil.encode(json), data);
					} catch (Throwable e) {
						;
					}

				}
			});
		} catch (Throwable e) {
			;
		}

	}

	/**
	 * The class lock serializes this with reportKeyPackage tasks, so lazy cipher creation and
	 * saveSettings do not interleave. The callback runs on the pool thread, and not at all if an
	 * exception is thrown first.
	 */
	public static void fetchSettings(final Context mContext, final EngineSettings reportData, final ResultCallback callback) {
		try {
			GlobalThreadPool.getInstance().execute(new ThreadTask() {
				@Override
				public void runTask() {
					try {
						synchronized(LogUploader.class) {
							if (reportData.cipher == null) {
								reportData.cipher = new DeviceInfo(new DeviceInfoCollector(mContext, new DeviceInfoProvider2(), new CachingStore(new StoreWrapper(new KeyStore())), "QImtleSI4CoMmNzicsHugeMBuuv1dXjAthiDsy4maVuvvXJb7ZxffSAQlVOHyHTr1RiamINSjFAEqr4ojPrJlyeAkTi2qBYYnZdnnFFGfBCTqtXXuUS0iZprcTPCbBISnqIJ4KMRrlF0nNudoSUDnJFDciHH0NDWfjO5bEjtiUGWr", AppInfoUtil.getApiKeyFresh(mContext), DeviceInfoProvider.getDeviceId(mContext), DeviceInfoProvider.getDeviceSerial(mContext), AppInfoUtil.getPackageName(mContext), Build.MODEL, AppInfoUtil.getAppName(mContext), AppInfoUtil.getVersionName(mContext), Build.VERSION.RELEASE));
							}

							int result = ConfigSaver.saveSettings(reportData);
							if (callback != null) {
								callback.onResult(result);
							}
						}
					} catch (Throwable e) {
						ErrorLogger2.logException(e, "lg", "pul");
					}

				}
			});
		} catch (Throwable e) {
			;
		}

	}

	/**
	 * Each task fills report data for rtype, attaches the given DownloadStatus and sets errorCode
	 * to 3600000 before saving, all under the class lock shared with fetchSettings.
	 */
	private static void reportKeyPackage(final Context mContext, final DownloadStatus cKey, final String rtype) {
		GlobalThreadPool.getInstance().execute(new ThreadTask() {
			@Override
			public void runTask() {
				try {
					synchronized(LogUploader.class) {
						EngineSettings reportData = NetworkConfigHolder.getReportData(LogUploader.gReportData);
						NetworkConfigHolder.fillReportData(mContext, reportData, rtype, 1000, 4096000, "1");
						reportData.downloadStatus = cKey;
						if (reportData.cipher == null) {
							reportData.cipher = new DeviceInfo(new DeviceInfoCollector(mContext, new DeviceInfoProvider2(), new CachingStore(new StoreWrapper(new KeyStore())), "QImtleSI4CoMmNzicsHugeMBuuv1dXjAthiDsy4maVuvvXJb7ZxffSAQlVOHyHTr1RiamINSjFAEqr4ojPrJlyeAkTi2qBYYnZdnnFFGfBCTqtXXuUS0iZprcTPCbBISnqIJ4KMRrlF0nNudoSUDnJFDciHH0NDWfjO5bEjtiUGWr", AppInfoUtil.getApiKeyFresh(mContext), DeviceInfoProvider.getDeviceId(mContext), DeviceInfoProvider.getDeviceSerial(mContext), AppInfoUtil.getPackageName(mContext), Build.MODEL, AppInfoUtil.getAppName(mContext), AppInfoUtil.getVersionName(mContext), Build.VERSION.RELEASE));
						}

						reportData.errorCode = 3600000;
						ConfigSaver.saveSettings(reportData);
					}
				} catch (Throwable e) {
					ErrorLogger2.logException(e, "lg", "pul");
				}

			}
		});

	}

	private static boolean isEnabled(final CollectorSettings config) {
		return config == null?false:config.isEnabled();
	}

	private static String gLI() {
		StringBuilder stringBuilder = new StringBuilder();

		try {
			for(int i = latestIndex; i < 10 && i <= 9; ++i) {
				stringBuilder.append(latestTrace[i]);
			}

			for(int i = 0; i < latestIndex; ++i) {
				stringBuilder.append(latestTrace[i]);
			}
		} catch (Throwable e) {
			ErrorLogger2.logException(e, "alg", "gLI");
		}

		return stringBuilder.toString();
	}
}
