// Stand-in for ObjectBox's native engine (not served for Arm): in-memory tables, transactions, rows and queries.
package com.belvinex.shejiao.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.exception.DbException;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

final class Db {
    private static final Map<Long, Object> handles = new ConcurrentHashMap<>();
    private static final AtomicLong lastHandle = new AtomicLong();

    static long add(Object o) {
        long h = lastHandle.incrementAndGet();
        handles.put(h, o);
        return h;
    }

    @SuppressWarnings("unchecked")
    static <T> T get(long h) {
        return (T) handles.get(h);
    }

    static void drop(long h) {
        handles.remove(h);
    }

    // Rows by id; a row maps property id -> value. A transaction copies a table before writing to it.
    static final class Table {
        final TreeMap<Long, Map<Integer, Object>> rows;
        long lastId;

        Table(Table from) {
            rows = from == null ? new TreeMap<>() : new TreeMap<>(from.rows);
            lastId = from == null ? 0 : from.lastId;
        }
    }

    static final class Store {
        final Map<Integer, EntityInfo<?>> infos = new ConcurrentHashMap<>();
        final Semaphore writer = new Semaphore(1);
        volatile Map<Integer, Table> committed = new HashMap<>();

        int register(Class<?> entityClass) {
            try {
                EntityInfo<?> info = (EntityInfo<?>) Class.forName(entityClass.getName() + "_", true,
                        entityClass.getClassLoader()).getField("__INSTANCE").get(null);
                infos.put(info.getEntityId(), info);
                return info.getEntityId();
            } catch (ReflectiveOperationException e) {
                throw new DbException("No generated info for " + entityClass, e);
            }
        }

        EntityInfo<?> info(String dbName) {
            for (EntityInfo<?> info : infos.values()) {
                if (info.getDbName().equals(dbName)) return info;
            }
            throw new DbException("Unknown entity " + dbName);
        }
    }

    // One writer at a time; a read sees the tables committed when it began or was renewed.
    static final class Tx {
        final Store store;
        final boolean write;
        final Set<Integer> changed = new LinkedHashSet<>();
        Map<Integer, Table> data;
        boolean recycled, done;

        Tx(Store store, boolean write) {
            this.store = store;
            this.write = write;
            if (write) {
                try {
                    if (!store.writer.tryAcquire(10, TimeUnit.SECONDS)) throw new DbException("A write transaction is still open");
                } catch (InterruptedException e) {
                    throw new DbException("Interrupted", e);
                }
            }
            data = store.committed;
        }

        Table read(int entityId) {
            Table t = data.get(entityId);
            return t != null ? t : new Table(null);
        }

        Table write(int entityId) {
            if (changed.add(entityId)) {
                data = new HashMap<>(data);
                data.put(entityId, new Table(data.get(entityId)));
            }
            return data.get(entityId);
        }

        int[] commit() {
            store.committed = data;
            end();
            return changed.stream().mapToInt(Integer::intValue).toArray();
        }

        void end() {
            if (write && !done) store.writer.release();
            done = true;
        }
    }

    static final class Cur {
        final Tx tx;
        final EntityInfo<?> info;
        Object boxStore;
        Map<Integer, Object> pending;

        Cur(Tx tx, EntityInfo<?> info) {
            this.tx = tx;
            this.info = info;
        }

        Table read() {
            return tx.read(info.getEntityId());
        }

        long collect(long key, int flags, Object... idsAndValues) {
            if ((flags & 1) != 0 || pending == null) pending = new HashMap<>();
            for (int i = 0; i < idsAndValues.length; i += 2) {
                Object v = idsAndValues[i + 1];
                if ((Integer) idsAndValues[i] != 0) pending.put((Integer) idsAndValues[i], v instanceof Integer ? (long) (Integer) v : v);
            }
            if ((flags & 2) == 0) return 0;
            Table t = tx.write(info.getEntityId());
            if (key == 0) key = t.lastId + 1;
            t.lastId = Math.max(t.lastId, key);
            pending.put(info.getIdProperty().id, key);
            t.rows.put(key, pending);
            pending = null;
            return key;
        }

        Object entity(Map<Integer, Object> row) {
            if (row == null) return null;
            try {
                Constructor<?> constructor = info.getEntityClass().getDeclaredConstructor();
                constructor.setAccessible(true);
                Object e = constructor.newInstance();
                for (Property<?> p : info.getAllProperties()) {
                    Object v = row.get(p.id);
                    Field f = field(e.getClass(), p.name);
                    if (f != null) f.set(e, value(f.getType(), v));
                    else if (p.isVirtual) toOne(p, e).setTargetId(v == null ? 0 : (Long) v);
                }
                Field f = field(e.getClass(), "__boxStore");
                if (f != null) f.set(e, boxStore);
                return e;
            } catch (ReflectiveOperationException x) {
                throw new DbException("Cannot read " + info.getEntityName(), x);
            }
        }

        List<Object> entities(Iterable<Map<Integer, Object>> rows) {
            List<Object> list = new ArrayList<>();
            for (Map<Integer, Object> row : rows) list.add(entity(row));
            return list;
        }

        @SuppressWarnings("unchecked")
        private io.objectbox.relation.ToOne<?> toOne(Property<?> p, Object e) throws IllegalAccessException {
            for (Field f : info.getClass().getFields()) {
                Object r = f.get(null);
                if (r instanceof RelationInfo && ((RelationInfo<?, ?>) r).targetIdProperty == p && ((RelationInfo<?, ?>) r).toOneGetter != null) {
                    return ((ToOneGetter<Object>) ((RelationInfo<?, ?>) r).toOneGetter).getToOne(e);
                }
            }
            throw new DbException("No to-one relation for " + p);
        }

        private static Field field(Class<?> c, String name) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                return null;
            }
        }

        private static Object value(Class<?> type, Object v) {
            if (!type.isPrimitive()) return v;
            Number n = v == null ? 0L : (Number) v;
            if (type == boolean.class) return n.longValue() != 0;
            if (type == int.class) return n.intValue();
            if (type == long.class) return n.longValue();
            if (type == float.class) return n.floatValue();
            return n.doubleValue();
        }
    }

    static final class Query {
        final EntityInfo<?> info;
        final List<Predicate<Map<Integer, Object>>> conditions = new ArrayList<>();
        Comparator<Map<Integer, Object>> order = (a, b) -> 0;

        Query(EntityInfo<?> info) {
            this.info = info;
        }

        long where(int propertyId, Predicate<Object> test) {
            conditions.add(row -> row.get(propertyId) != null && test.test(row.get(propertyId)));
            return conditions.size();
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void order(int propertyId, boolean descending) {
            Comparator<Map<Integer, Object>> c = Comparator.comparing(row -> (Comparable) row.get(propertyId),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            order = order.thenComparing(descending ? c.reversed() : c);
        }

        List<Map<Integer, Object>> rows(Cur cursor, long offset, long limit) {
            List<Map<Integer, Object>> rows = new ArrayList<>();
            for (Map<Integer, Object> row : cursor.read().rows.values()) {
                if (conditions.stream().allMatch(c -> c.test(row))) rows.add(row);
            }
            rows.sort(order);
            int from = (int) Math.min(offset, rows.size());
            int to = limit > 0 ? (int) Math.min(from + limit, rows.size()) : rows.size();
            return new ArrayList<>(rows.subList(from, to));
        }
    }
}
