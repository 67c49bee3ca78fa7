/*
 * An in-memory result cache for keys whose url contains one of its filter substrings, with
 * single-flight coordination so that concurrent misses on one key lead to a single fetch.
 * cacheMap, guarded by cacheLock, holds results in insertion order, while pendingMap, guarded by
 * pendingLock, marks keys being fetched, and waiters sleep on that lock. A caller that gets a miss
 * from getCached must later call cacheResult for the same key, even with null, or other callers
 * for that key keep waiting.
 */
package com.amap.api.col.http;

import com.amap.api.col.http.CacheManager.CacheConfig;
import com.amap.api.col.http.CacheManager.CacheKey;
import com.amap.api.col.http.CacheManager.CacheResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

class MemoryCache {
   private boolean enabled;
   private long maxAgeSeconds;

   private int maxSize;
   private long lastClearTime;
   private final LinkedHashMap<CacheManager.CacheKey, Object> cacheMap;
   private final Object cacheLock;
   private final LinkedHashMap<CacheManager.CacheKey, Object> pendingMap;
   private final Object pendingLock;

   private ArrayList<String> urlFilters;

   /**
    * The defaults are enabled, a one-day age limit and ten entries; null filters are dropped and
    * the age clock starts now.
    */
   public MemoryCache(String... filters) {
      this.enabled = true;
      this.maxAgeSeconds = 86400L;
      this.maxSize = 10;
      this.lastClearTime = 0;
      this.cacheMap = new LinkedHashMap<>();
      this.cacheLock = new Object();
      this.pendingMap = new LinkedHashMap<>();
      this.pendingLock = new Object();

      this.urlFilters = new ArrayList<>();
      this.resetFilters(filters);
   }

   private void putIntoCache(CacheKey key, Object result) {
      synchronized(this.cacheLock) {
         this.evictIfFull();
         this.evictIfExpired();
         this.cacheMap.put(key, result);
      }
   }

   /**
    * 仅淘汰最老的一条（非过期清理）。
    */
   private void evictIfFull() {
      int size = this.cacheMap.size();
      // Runs before each insert: with maxSize 10 and 10 entries, the oldest insertion is dropped
      // so the map stays at 10. Putting an existing key again keeps its original position.
      if (size > 0 && size >= this.maxSize) {
         Set<CacheKey> keys = this.cacheMap.keySet();
         CacheKey k = null;
         Iterator<CacheKey> iterator = keys.iterator();


         while(iterator.hasNext()) {
            CacheKey next = iterator.next();
            if (next != null) {
               k = next;
               break;
            }
         }

         mapRemove(this.cacheMap, k);
      }
   }

   private void resetFilters(String... filterUrls) {
      this.lastClearTime = System.currentTimeMillis();
      this.cacheMap.clear();
      this.urlFilters.clear();

      for(int i = 0; i < filterUrls.length; ++i) {
         String c = filterUrls[i];
         if (c != null) {
            this.urlFilters.add(c);
         }
      }

   }

   private void evictIfExpired() {
      long currentTime = System.currentTimeMillis();
      // Counts whole seconds since the last clear. Above maxAgeSeconds the entire map is emptied,
      // not only old entries; with the default limit this happens from 86401 seconds after a
      // clear.
      long elapsedTime = (currentTime - this.lastClearTime) / 1000L;
      if (elapsedTime > this.maxAgeSeconds) {
         this.cacheMap.clear();
         this.lastClearTime = currentTime;
      }

   }

   /**
    * 获取缓存；缓存 miss 时由调用方负责走网络 + 调用 cacheResult 落库。
    * 单飞(Single Flight)：同 key 缓存 miss 时，首个线程标记 pendingMap 并作为 leader
    * 访问网络，其他线程在 pendingLock 上 wait 等待，条件变量可理解为
    * 监控 pendingMap(pending_requests) 键是否存在, 唤醒后重新检查缓存命中
    */
   public final CacheResult getCached(CacheKey key) {
      if (!this.enabled || key == null) return null;
      if (!matchesFilter(key)) return null;
      synchronized (this.cacheLock) {
         evictIfExpired();
         // Uses a contains check rather than get, so a stored null counts as a hit and returns
         // null data with fromCache true.
         if (mapContains(this.cacheMap, key)) {
            return new CacheResult(mapGet(this.cacheMap, key), true);
         }
      }

      synchronized (this.pendingLock) {
         if (mapContains(this.pendingMap, key)) {
            // Waits until the fetching thread stores the key or its pending mark is gone; the
            // one-second timeout only rechecks these conditions, so waiting lasts until
            // cacheResult runs.
            while (!cacheContains(key) && mapContains(this.pendingMap, key)) {
               try {
                  pendingLock.wait(1000);
               } catch (InterruptedException e) {
                  // Restores the interrupt flag and stops waiting, then returns whatever the cache
                  // holds.
                  Thread.currentThread().interrupt();
                  break;
               }
            }
         } else {
            pendingMap.put(key, null);//leader
         }
      }

      // The fetching thread and woken waiters both reach here with fromCache false; for the
      // fetching thread the data is usually null because the key was absent.
      synchronized (this.cacheLock) {
         return new CacheResult(
                 mapGet(this.cacheMap, key), false);
      }
   }

   public void applyConfig(CacheConfig config) {
      if (config == null) {
         return;
      }
      this.enabled = config.isEnabled();
      this.maxAgeSeconds = config.getMaxAgeSeconds();
      this.maxSize = config.getMaxSize();

   }

   public final void cacheResult(CacheKey key, Object result) {
      if (!this.enabled || key == null) return;
      if (!matchesFilter(key)) return;
      // The result is stored before the pending mark is removed, so woken waiters find it in the
      // cache.
      putIntoCache(key, result);
      synchronized (this.pendingLock) {
         mapRemove(this.pendingMap, key);
         pendingLock.notifyAll();
      }
   }

   private boolean cacheContains(CacheKey key) {
      synchronized (this.cacheLock) {
         return mapContains(this.cacheMap, key);
      }
   }

   protected boolean mapContains(LinkedHashMap<CacheKey, Object> map,
                                 CacheKey key) {
      return map != null && key != null && map.containsKey(key);
   }


   protected Object mapGet(LinkedHashMap<CacheKey, Object> map, CacheKey key) {
      return map != null && key != null ? map.get(key) : null;

   }

   /**
    * A plain substring test: a key matches if its url contains any non-null filter, and a null key
    * or url never matches.
    */
   public final boolean matchesFilter(CacheKey key) {
      if (key != null && key.url != null) {

         Iterator<String> iterator = this.urlFilters.iterator();

         String f;
         do {
            if (!iterator.hasNext()) {
               return false;
            }

            f = iterator.next();
         } while(f == null || !key.url.contains(f));

         return true;
      } else {
         return false;
      }
   }

   protected Object mapRemove(LinkedHashMap<CacheKey, Object> map,
                                 CacheKey key) {
      return map != null && key != null ? map.remove(key) : null;
   }

}
