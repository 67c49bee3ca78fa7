package com.amap.api.col.device;

import android.content.Context;

import java.util.List;

/**
 * 请求分发器
 */
public final class RequestDispatcher {
	private Context appContext;                        // 应用程序上下文
    private CollectorSettings requestConfig;        // 产品请求配置
	private boolean degradeEnabled = true;            // 是否进行请求降级
	private RequestStore store = new RequestStore("40C27E38DCAD404B5465362914090908");            // 配置存储
	private String sessionKey = "40C27E38DCAD404B5465362914090908";

    public final void init(Context context, boolean degrade, String sdkVersion, String productName, String productVersion, String[] packages)
    {
        try
        {
            CollectorSettings config = new CollectorSettings.Builder(sdkVersion, productName, sdkVersion)
                    .setSdkPackages(packages)
                    .setProductName(productVersion)
                    .build();
            
            if (context == null)
            {
                return;
            }
            
            this.appContext = context.getApplicationContext();
            this.requestConfig = config;
            this.degradeEnabled = degrade;
            this.store.register(appContext, config);
        }
        catch (HttpException ignored)
        {
            
        }
    }

	/**
	 * 将请求连同已存储的配置交给调度器处理
	 */
	public final void sendRequest(String url, String content) {
        List<CollectorSettings> configs = store.load(appContext);
        HttpScheduler.SchedulerFactory.factory.schedule(this.appContext,
                url, content, configs, this.degradeEnabled, this.requestConfig);
    }
}
