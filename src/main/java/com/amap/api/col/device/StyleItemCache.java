/*
 * Holds style items by integer id in a concurrent map that callers fill directly through
 * getItemMap. collectValidItems takes a snapshot of the items whose isValid is true and remembers
 * the last non-empty snapshot for getCachedItems. tag is private and is only ever null in this
 * class.
 */
package com.amap.api.col.device;

import com.autonavi.base.ae.gmap.style.StyleItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StyleItemCache {
    private Map<Integer, StyleItem> items = new ConcurrentHashMap<>();
    private StyleItem[] cachedItems;
    private Object tag = null;

    public final Map<Integer, StyleItem> getItemMap() {
        return items;
    }

    /**
     * Returns null when the map is empty or no item is valid, and in that case cachedItems keeps
     * its previous array. The array follows the map's iteration order rather than key order, and
     * the map's weakly consistent iterator tolerates concurrent puts during the scan.
     */
    public final StyleItem[] collectValidItems() {
        StyleItem[] retItems = null;
        if (this.items != null && this.items.size() != 0) {
            List<StyleItem> list = new ArrayList<>();
            Iterator<StyleItem> iterator = items.values().iterator();

            while (iterator.hasNext()) {
                StyleItem item = iterator.next();
                if (item.isValid()) {
                    list.add(item);
                }
            }

            int size = list.size();
            if (size > 0) {
                retItems = list.toArray(new StyleItem[size]);
                this.cachedItems = retItems;
            }
        }

        return retItems;
    }

    public final StyleItem[] getCachedItems() {
        return this.cachedItems;
    }

    public final Object getTag() {
        return this.tag;
    }
}
