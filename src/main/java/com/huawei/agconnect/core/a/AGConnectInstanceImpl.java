/*
 * Keeps named SDK instances in a static map guarded by lock and keyed by each options object's
 * identifier, and serves services from two repositories per instance. Initialization must run
 * first: it resolves the application context, loads the shared descriptor list once, registers
 * route-dependent URL processors and then creates the instance for the given options, replacing
 * any existing one. Service lookup checks the per-instance configuration repository before the
 * shared registered services, so providers added through registerAuthProvider or
 * registerTokenProvider take precedence over registered ones.
 */
package com.huawei.agconnect.core.a;

import android.content.Context;
import android.util.Log;

import auth.SignInClient;
import auth.StateListener;
import auth.TokenInfo;
import auth.TokenProvider;
import com.huawei.agconnect.AGCRoutePolicy;
import com.huawei.agconnect.AGConnectInstance;
import com.huawei.agconnect.AGConnectOptions;
import com.huawei.agconnect.AGConnectOptionsBuilder;
import com.huawei.agconnect.CustomAuthProvider;
import com.huawei.agconnect.CustomCredentialsProvider;
import com.huawei.agconnect.JsonProcessingFactory;
import com.huawei.agconnect.core.ServiceDescriptor;
import com.huawei.hmf.tasks.OooOo_2;
import options.OptionsFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AGConnectInstanceImpl extends AGConnectInstance {
    private static final String TAG = "AGConnectInstance";

    private static final Object lock = new Object();
    private static final Map<String, AGConnectInstance> instances = new HashMap<>();
    /**
     * Loaded once by initializeInstance and shared by every instance created afterwards; an
     * instance built before that gets an empty repository.
     */
    private static List<ServiceDescriptor> registeredServices;

    private final ServiceRepository serviceRepository;
    /**
     * Per-instance repository searched first in getService; it holds descriptors from the options
     * object and from the register provider methods.
     */
    private final ServiceRepository configRepository;
    private final AGConnectOptions registrar;

    public AGConnectInstanceImpl(AGConnectOptions registrar) {
        this.registrar = registrar;
        if (registeredServices == null) {
            Log.e(TAG, "please call `initialize()` first");
        }
        serviceRepository = new ServiceRepository(registeredServices);
        configRepository = new ServiceRepository(null);
        // Only options of this concrete type contribute extra descriptors; other AGConnectOptions
        // implementations leave the configuration repository empty.
        if (registrar instanceof com.huawei.agconnect.config.hex.OooO0O0_2) {
            com.huawei.agconnect.config.hex.OooO0O0_2 optionsImpl = (com.huawei.agconnect.config.hex.OooO0O0_2) registrar;
            configRepository.register(optionsImpl.OooO0oO());
        }
    }

    public static AGConnectInstance getDefaultInstance() {
        return getNamedInstance("DEFAULT_INSTANCE");
    }

    public static AGConnectInstance getInstance(AGConnectOptions options) {
        return getOrCreateInstance(options, false);
    }

    /**
     * With autoOverride false an existing instance for the identifier is reused; with true a fresh
     * one replaces it, which is how initialization resets the default instance.
     */
    private static AGConnectInstance getOrCreateInstance(AGConnectOptions options, boolean autoOverride) {
        synchronized (lock) {
            AGConnectInstance instance = instances.get(options.getIdentifier());
            if (instance == null || autoOverride) {
                instance = new AGConnectInstanceImpl(options);
                instances.put(options.getIdentifier(), instance);
            }
            return instance;
        }
    }
    public synchronized static void initialize2(final Context context) {
        synchronized (lock) {
            // Once a default instance exists, repeated calls only log a warning and keep the
            // existing instance and its options.
            if (instances.get("DEFAULT_INSTANCE") != null) {
                Log.w(TAG, "Repeated invoking initialize");
                return;
            }
        }

        AGConnectOptions options = OptionsFactory.fromContext(context);
        initializeInstance(context, options);
    }
    public static AGConnectInstance getNamedInstance(String instanceName) {
        synchronized (lock) {
            AGConnectInstance instance = instances.get(instanceName);
            // A missing default instance means initialization has not happened; any other missing
            // name gets a generic warning, and both cases return null.
            if (instance == null && "DEFAULT_INSTANCE".equals(instanceName)) {
                Log.w(TAG, "please call `initialize()` first");
            } else if (instance == null) {
                Log.w(TAG, "not find instance for : " + instanceName);
            }
            return instance;
        }
    }

    private synchronized static void initializeInstance(Context context, AGConnectOptions connectOptions) {
        Context applicationContext = context.getApplicationContext();
        // Prefers the application context; if it is null the passed context is used as it is.
        if (applicationContext == null) {
            Log.w(TAG, "context.getApplicationContext null");
        } else {
            context = applicationContext;
        }

        com.huawei.agconnect.config.hex.OooO00o_2.OooOOOO(context);
        // Loaded only on the first initialization; later calls, including initializeWithConfig,
        // reuse the same list.
        if (registeredServices == null) {
            List<ServiceDescriptor> list = new OooO0O0_2(context).OooO0O0();
            registeredServices = list;
        }
        // Each initialization registers the two processors again under the same keys, before the
        // instance is created.
        registerUrlRules();
        // autoOverride is true so that initializeWithConfig can replace a default instance created
        // earlier.
        getOrCreateInstance(connectOptions, true);
    }

    public synchronized static void initializeWithConfig(Context context, AGConnectOptionsBuilder agConfig) {
        // Builds options under the default identifier, so unlike initialize2 this replaces an
        // existing default instance instead of refusing.
        AGConnectOptions connectOptions = agConfig.build(context, "DEFAULT_INSTANCE");
        initializeInstance(context, connectOptions);
    }

    private static void registerUrlRules(){
        // Maps the route policy to a per-region path and reads the gateway URL stored there in the
        // options; an unrecognized policy yields null.
        JsonProcessingFactory.registerProcessor("/agcgw/url", new JsonProcessingFactory.JsonProcessor(){

            @Override
            public String processOption(AGConnectOptions options) {
                String path;
                if(options.getRoutePolicy().equals(AGCRoutePolicy.CHINA)){
                    path = "/agcgw_all/CN";
                }else if(options.getRoutePolicy().equals(AGCRoutePolicy.RUSSIA)){
                    path = "/agcgw_all/RU";
                }else if(options.getRoutePolicy().equals(AGCRoutePolicy.GERMANY)){
                    path = "/agcgw_all/DE";
                }else if(options.getRoutePolicy().equals(AGCRoutePolicy.SINGAPORE)){
                    path = "/agcgw_all/SG";
                }else{
                    return null;
                }
                return options.getString(path);
            }
        });

        // Same mapping as the processor above, but for the backup URL, using the region paths with
        // the _back suffix.
        JsonProcessingFactory.registerProcessor("/agcgw/backurl", new JsonProcessingFactory.JsonProcessor(){

            @Override
            public String processOption(AGConnectOptions options) {
                String path;
                if(options.getRoutePolicy().equals(AGCRoutePolicy.CHINA)){
                    path = "/agcgw_all/CN_back";
                }else if(options.getRoutePolicy().equals(AGCRoutePolicy.RUSSIA)){
                    path = "/agcgw_all/RU_back";
                }else if(options.getRoutePolicy().equals(AGCRoutePolicy.GERMANY)){
                    path = "/agcgw_all/DE_back";
                }else if(options.getRoutePolicy().equals(AGCRoutePolicy.SINGAPORE)){
                    path = "/agcgw_all/SG_back";
                }else{
                    return null;
                }
                return options.getString(path);
            }
        });
    }

    @Override
    public Context getContext() {
        return registrar.getContext();
    }

    @Override
    public String getIdentifier() {
        return registrar.getIdentifier();
    }

    @Override
    public AGConnectOptions getOptions() {
        return registrar;
    }

    @Override
    public <T> T getService(Class<? super T> clazz) {
        // configRepository is consulted first, so custom providers and option-supplied services
        // shadow registered services for the same interface.
        T service = configRepository.<T>getService(this, clazz);
        return (service != null)
                ? service
                : serviceRepository.<T>getService(this, clazz);
    }

    public void registerAuthProvider(final CustomCredentialsProvider authProvider) {
        // Wraps the credentials provider as a singleton SignInClient; refresh requests call
        // getTokens(false), so they do not force a refresh.
        ServiceDescriptor descriptor = ServiceDescriptor.forInstance(SignInClient.class, new SignInClient() {
            @Override
            public OooOo_2<TokenInfo> requestToken(boolean forceRefresh) {
                return authProvider.getTokens(forceRefresh);
            }

            @Override
            public OooOo_2<TokenInfo> requestRefresh() {
                return authProvider.getTokens(false);
            }
        }).build();
        // Goes into the per-instance configuration repository, so only this instance sees the
        // provider.
        configRepository.register(Collections.singletonList(descriptor));
    }

    public void registerTokenProvider(final CustomAuthProvider tokenProvider) {
        // Adapts the auth provider to TokenProvider: tokens come from getTokens, listener
        // registration calls are ignored and no user id is tracked.
        ServiceDescriptor descriptor = ServiceDescriptor.forInstance(TokenProvider.class, new TokenProvider() {
            @Override
            public OooOo_2<TokenInfo> requestToken(boolean forceRefresh) {
                return tokenProvider.getTokens(forceRefresh);
            }

            @Override
            public void removeStateListener(StateListener listener) {

            }

            @Override
            public void addStateListener(StateListener listener) {

            }

            @Override
            public String getUserId() {
                return "";
            }

            @Override
            public OooOo_2<TokenInfo> requestRefresh() {
                return tokenProvider.getTokens(false);
            }
        }).build();
        configRepository.register(Collections.singletonList(descriptor));
    }
}
