// Stand-in for ObjectBox's native engine (not served for Arm): sums a property over a query's results.
package com.belvinex.shejiao.objectbox;

import io.objectbox.query.PropertyQuery;

import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PropertyQuery.class)
public class ShadowPropertyQuery {
    @Implementation
    protected long nativeSum(long handle, long cursorHandle, int propertyId) {
        long sum = 0;
        for (Map<Integer, Object> row : Db.<Db.Query>get(handle).rows(Db.get(cursorHandle), 0, 0)) {
            if (row.get(propertyId) != null) sum += ((Number) row.get(propertyId)).longValue();
        }
        return sum;
    }
}
