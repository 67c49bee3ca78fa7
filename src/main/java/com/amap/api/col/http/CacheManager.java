/*
 * A process-wide registry of named MemoryCache instances that passes each operation to all of
 * them. Lookups return the answer of the first cache that responds, while stores and configuration
 * go to every cache, and each cache uses its own URL filter to decide whether a key concerns it.
 * The singleton is created lazily with double-checked locking on a volatile field, and
 * registerCache and getCache are synchronized on the manager.
 */
package com.amap.api.col.http;

import java.util.HashMap;
import java.util.Iterator;

public class CacheManager {
   private static volatile CacheManager instance = null;
   private HashMap<String, MemoryCache> memoryCaches = new HashMap<>();

   public CacheManager() {
   }

   public static CacheManager getInstance() {
      if (instance == null) {
         synchronized(CacheManager.class) {
            if (instance == null) {
               instance = new CacheManager();
            }
         }
      }

      return instance;
   }

   /**
    * MemoryCache.getCached returns a non-null result from any enabled cache whose filter matches,
    * even on a miss, so the first such cache in HashMap order decides the answer.
    */
   public final CacheResult getCachedResult(CacheKey key) {
      if (key == null) return null;
         Iterator<MemoryCache> iterator = this.memoryCaches.values().iterator();
         while(iterator.hasNext()) {
            MemoryCache cache = iterator.next();
            if (cache != null) {
               CacheResult cachedResult = cache.getCached(key);
               if (cachedResult != null) return cachedResult;
            }
         }
         return null;
   }

   public final synchronized MemoryCache getCache(String filter) {
      return memoryCaches.get(filter);
   }

   /**
    * Equality and hashing use url and param together, with null equal only to null; the exact
    * class check excludes subclasses.
    */
   static final class CacheKey {
      String url;
      Object param;

      @Override
      public final boolean equals(Object obj) {
         if (this == obj) return true;
         if (obj == null) return false;
         Class<?> cls = obj.getClass();
         if (CacheKey.class != cls) return false;
         CacheKey key = (CacheKey)obj;
         if (this.url == null) {
            if (key.url != null) return false;
         } else if (!this.url.equals(key.url)) return false;
         if (this.param == null ? key.param == null : this.param.equals(key.param))
            return true;
         else
            return false;


      }

      @Override
      public final int hashCode() {
         int paramHash = 0;
         // The hash is (urlHash + 31) * 31 + paramHash, so a key with both fields null hashes to
         // 961.
         int hash = this.url == null ? 0 : this.url.hashCode();
         hash += 31;
         hash *= 31;
         if (this.param != null) paramHash = this.param.hashCode();
         hash += paramHash;
         return hash;
      }
   }

   public void applyConfig(CacheManager.CacheConfig config) {
      if (config == null) return;
      Iterator<MemoryCache> iterator = this.memoryCaches.values().iterator();

      while (iterator.hasNext()) {
         MemoryCache mc = iterator.next();
         if (mc != null) {
             mc.applyConfig(config);
         }
      }

   }

   /**
    * Configures only the cache registered under that name; unknown names and null arguments are
    * ignored.
    */
   public void applyConfigFor(String llonlat, CacheManager.CacheConfig config) {
      if (llonlat == null || config == null) {
         return;
      }
      MemoryCache memoryCache = memoryCaches.get(llonlat);
      if (memoryCache == null) {
         return;
      }
      memoryCache.applyConfig(config);
   }

   /**
    * Every cache is offered the result, and those that are disabled or don't match the key drop
    * it. A matching cache stores it, even when it is null, and releases threads waiting on the
    * key.
    */
   public final void putResult(CacheKey key, Object result) {
      Iterator<MemoryCache> iterator = this.memoryCaches.values().iterator();

      while (iterator.hasNext()) {
         MemoryCache mc = iterator.next();
         if (mc != null) {
             mc.cacheResult(key, result);
         }
      }
   }

   public final synchronized void registerCache(String llonlat, MemoryCache cache) {
      this.memoryCaches.put(llonlat, cache);
   }

   /**
    * Decides whether caching applies at all; it checks only the filters, not whether the matching
    * cache is enabled.
    */
   public final boolean hasMatchingFilter(CacheKey key) {
      if (key == null) return false;
      Iterator<MemoryCache> iterator = this.memoryCaches.values().iterator();

      MemoryCache cache;
      do {
         if (!iterator.hasNext()) return false;
         cache = iterator.next();
      } while (cache == null || !cache.matchesFilter(key));
      return true;
   }

   static final class CacheResult {
      Object data;
      boolean fromCache;

      public CacheResult(Object data, boolean fromCache) {
         this.data = data;
         this.fromCache = fromCache;
      }
   }


   /**
    * The defaults match MemoryCache's own: enabled, a maximum age of 86400 seconds (one day) and
    * ten entries.
    */
   static final class CacheConfig {
      private boolean enabled = true;
      private long maxAgeSeconds = 86400L;
      private int maxSize = 10;
      private double loadFactor = 0.0D;

      public final void setLoadFactor(double factor) {
         this.loadFactor = factor;
      }

      public final void setMaxSize(int size) {
         this.maxSize = size;
      }

      public final void setMaxAgeSeconds(long seconds) {
         this.maxAgeSeconds = seconds;
      }

      public final void setEnabled(boolean enabled) {
         this.enabled = enabled;
      }

      public final long getMaxAgeSeconds() {
         return this.maxAgeSeconds;
      }

      public final boolean isEnabled() {
         return this.enabled;
      }

      public final int getMaxSize() {
         return this.maxSize;
      }

      public final double getLoadFactor() {
         return this.loadFactor;
      }
   }

}
