/*
 * Describes how a service is supplied for an interface type, either as an implementation class to
 * instantiate or as a ready-made object, together with a singleton flag. The static factories
 * preset a Builder, taking the flag from the Singleton annotation on the implementation class or
 * forcing it true for a supplied object. build() then checks that an interface and exactly one
 * usable source are present before creating the descriptor.
 */
package com.huawei.agconnect.core;

import com.huawei.agconnect.annotation.Singleton;

import java.lang.reflect.Modifier;

public class ServiceDescriptor {

    private final Class<?> interfaceClass;
    private final Object instance;
    private final Class<?> implClass;
    /**
     * Not final because build() assigns it after the constructor runs; the descriptor itself
     * offers no setter.
     */
    private boolean singleton;

    private ServiceDescriptor(Class<?> interfaceClass, Class<?> implClass) {
        this.interfaceClass = interfaceClass;
        this.implClass = implClass;
        this.instance = null;
    }

    private ServiceDescriptor(Class<?> interfaceClass, Object obj) {
        this.interfaceClass = interfaceClass;
        this.implClass = null;
        this.instance = obj;
    }

    public static Builder forClass(Class<?> cls) {
        // The class serves as both the lookup key and the implementation, so forClass(Foo.class)
        // registers Foo under Foo.
        return new Builder().setInterfaceClass(cls).setImplClass(cls).setSingleton(cls.isAnnotationPresent(Singleton.class));
    }

    public static Builder forInterface(Class<?> inter, Class<?> clazz) {
        return new Builder().setInterfaceClass(inter).setImplClass(clazz).setSingleton(clazz.isAnnotationPresent(Singleton.class));
    }

    public static Builder forInstance(Class<?> inter, Object obj) {
        // A supplied object is always marked singleton, whatever annotations its class carries.
        return new Builder().setInterfaceClass(inter).setInstance(obj).setSingleton(true);
    }

    public Class<?> getInterfaceClass() {
        return interfaceClass;
    }

    public Object getInstance() {
        return instance;
    }

    public Class<?> getImplClass() {
        return implClass;
    }

    public boolean isSingleton() {
        return singleton;
    }

    public static class Builder {
        Class<?> interfaceClass;
        private boolean singleton;
        Class<?> implClass;
        Object instance;

        public ServiceDescriptor build() {
            if (interfaceClass == null) {
                throw new IllegalArgumentException("the interface parameter cannot be NULL");
            }
            // An implementation class takes precedence: when both a class and an instance are set,
            // the instance is ignored.
            if (implClass != null) {
                // Interfaces and non-public classes are refused here at build time rather than
                // when the service is first created.
                if (implClass.isInterface() || !Modifier.isPublic(implClass.getModifiers())) {
                    throw new IllegalArgumentException("the clazz parameter cant be interface type or not public");
                }
                ServiceDescriptor descriptor = new ServiceDescriptor(interfaceClass, implClass);
                descriptor.singleton = singleton;
                return descriptor;
            } else if (instance != null) {
                ServiceDescriptor descriptor = new ServiceDescriptor(interfaceClass, instance);
                descriptor.singleton = singleton;
                return descriptor;
            } else {
                throw new IllegalArgumentException("the clazz or object parameter must set one");
            }
        }

        public Builder setSingleton(boolean singleton) {
            this.singleton = singleton;
            return this;
        }

        public Builder setImplClass(Class<?> implClass) {
            this.implClass = implClass;
            return this;
        }

        public Builder setInterfaceClass(Class<?> interfaceClass) {
            this.interfaceClass = interfaceClass;
            return this;
        }

        public Builder setInstance(Object instance) {
            this.instance = instance;
            return this;
        }
    }
}
