/*
 * Maps interface classes to service descriptors and produces service objects on request.
 * getService looks up the descriptor, returns a cached object for singletons, and otherwise calls
 * createService, which returns a supplied instance or reflectively invokes the most preferred
 * matching constructor. Created singletons are cached per interface class, and registering a
 * descriptor for an interface already present replaces the earlier descriptor.
 */
package com.huawei.agconnect.core.a;

import android.content.Context;
import android.util.Log;

import com.huawei.agconnect.AGConnectInstance;
import com.huawei.agconnect.core.ServiceDescriptor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ServiceRepository {
    private final Map<Class<?>, ServiceDescriptor> servicesByInterface = new HashMap<Class<?>, ServiceDescriptor>();
    /**
     * Filled lazily by getService; non-singleton services are never stored here.
     */
    private final Map<Class<?>, Object> singletonInstances = new HashMap<Class<?>, Object>();

    ServiceRepository(List<ServiceDescriptor> services) {
        register(services);
    }

    private Object createService(final AGConnectInstance connectInstance, ServiceDescriptor descriptor) {
        Object targetInstance = descriptor.getInstance();
        // A supplied instance wins over any implementation class.
        if (targetInstance != null) {
            return targetInstance;
        }
        Class<?> targetClass = descriptor.getImplClass();
        if (targetClass == null) {
            return null;
        }
        Constructor<?> constructor;
        try {
            // Constructors are tried in order of preference: (Context, AGConnectInstance), then
            // (Context), then the no-argument constructor through newInstance.
            constructor = findConstructor(targetClass, Context.class, AGConnectInstance.class);
            if (constructor != null) {
                return constructor.newInstance(connectInstance.getContext(), connectInstance);
            }
            constructor = findConstructor(targetClass, Context.class);
            if(constructor != null){
                return constructor.newInstance(connectInstance.getContext());
            }
            return targetClass.newInstance();
        } catch (InstantiationException e) {
            Log.e("ServiceRepository", "Instantiate service exception " + e.getLocalizedMessage());
        } catch (InvocationTargetException e) {
            Log.e("ServiceRepository", "Instantiate service exception " + e.getLocalizedMessage());
        } catch (IllegalAccessException e) {
            Log.e("ServiceRepository", "Instantiate service exception " + e.getLocalizedMessage());
        }

        // Every instantiation failure is logged and turned into null, which getService then
        // returns without caching.
        return null;
    }

    private static Constructor<?> findConstructor(Class<?> mClass, Class<?>... argClass) {
        Constructor<?>[] constructors = mClass.getDeclaredConstructors();
        for (Constructor<?> constructor : constructors) {
            Class<?>[] parameters = constructor.getParameterTypes();
            // Matching is by exact type identity, so a constructor taking a subclass or superclass
            // of Context is not chosen.
            if (parameters.length != argClass.length) {
                continue;
            }
            // every parameter type has to match
            boolean parameterMatch = false;
            for (int i = 0; i < argClass.length; i++) {
                parameterMatch = parameters[i] == argClass[i];
                if (!parameterMatch) {
                    break;
                }
            }
            if (parameterMatch) {
                return constructor;
            }
        }
        return null;
    }

    public <T> T getService(final AGConnectInstance connectInstance, Class<?> interfaceClass) {
        ServiceDescriptor descriptor = servicesByInterface.get(interfaceClass);
        if (descriptor == null) {
            return null;
        }

        // Only singletons consult the cache; class-based non-singletons are constructed anew on
        // every call, so two lookups return two distinct objects.
        if(descriptor.isSingleton()) {
            Object service = singletonInstances.get(interfaceClass);
            if (service != null) {
                return (T) service;
            }
        }

        Object target = createService(connectInstance, descriptor);
        if (target != null && descriptor.isSingleton()) {
            singletonInstances.put(interfaceClass, target);
        }
        return (T) target;
    }

    public void register(List<ServiceDescriptor> services) {
        // A null list is allowed and adds nothing, which is how an empty repository is created.
        if (services == null) {
            return;
        }
        for (ServiceDescriptor descriptor : services) {
            servicesByInterface.put(descriptor.getInterfaceClass(), descriptor);
        }
    }
}
