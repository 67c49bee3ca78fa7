/*
 * Stores annotated objects in SQLite tables and loads them back, using reflection. Each public
 * operation locks on the schema object and opens a writable or readable handle through the open
 * helper. When it finishes, it closes that handle and clears the shared database field, so the
 * next call opens a new one. The ClassInfo annotation gives the table, and fields tagged with
 * FieldInfo become columns. Reading creates an instance through the no-arg constructor and sets
 * each tagged field from its cursor column. Errors are logged and swallowed, not thrown.
 */
package com.amap.api.col.device;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DatabaseManager {

	/**
	 * Current open handle, or null. Each public operation closes it and sets it back to null
	 * before leaving the lock.
	 */
	private SQLiteDatabase database;
	private DbOpenHelper helper;
	/**
	 * One cached schema instance per schema class, filled on demand by getInstance.
	 */
	private static Map<Class<? extends DatabaseSchema>, DatabaseSchema> instances = new HashMap<Class<? extends DatabaseSchema>, DatabaseSchema>();
	/**
	 * Also the lock for every database operation, so managers built with the same schema instance
	 * serialize with one another.
	 */
	private DatabaseSchema schema;

	/**
	 * If building the helper throws, helper stays null. The db getters then catch the failure and
	 * return null, which turns operations into no-ops and makes queries return empty lists.
	 */
	public DatabaseManager(Context context, DatabaseSchema schema) {
		try {
			this.helper = new DbOpenHelper(context.getApplicationContext(),
					schema.getName(), schema.getVersion(), schema);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		this.schema = schema;
	}

	// Column type codes: 1 short, 2 int, 3 float, 4 double, 5 long, 6 text, 7 blob
	private static void putFieldValue(Object obj, Field field,
			ContentValues value) {
		// Fields without FieldInfo are skipped, and a type code outside 1 to 7 adds nothing, so
		// that column is left out of the row.
		FieldInfo fi = field.getAnnotation(FieldInfo.class);
		if (fi == null) {
			return;
		}
		switch (fi.type()) {
		case 7:
			try {
				// Blob and text are read with get and a cast. The primitive getters below need a
				// compatible primitive field, or they throw IllegalArgumentException, which
				// escapes this catch and is logged by the calling operation.
				byte[] _value = (byte[]) field.get(obj);
				value.put(fi.columnName(), _value);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
			break;
		case 6:
			try {
				String _value = (String) field.get(obj);
				value.put(fi.columnName(), _value);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
			break;
		case 5:
			try {
				long _value = field.getLong(obj);
				value.put(fi.columnName(), _value);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
			break;
		case 4:
			try {
				double _value = field.getDouble(obj);
				value.put(fi.columnName(), _value);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
			break;
		case 3:
			try {
				float _value = field.getFloat(obj);
				value.put(fi.columnName(), _value);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
			break;
		case 2:
			try {
				int _value = field.getInt(obj);
				value.put(fi.columnName(), _value);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
			break;
		case 1:
			try {
				short _value = field.getShort(obj);
				value.put(fi.columnName(), _value);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
			break;
		}
	}

	/**
	 * Collects the tagged fields of obj into one ContentValues keyed by column name. setAccessible
	 * lets private fields be read.
	 */
	private static ContentValues buildContentValues(Object obj, ClassInfo ti) {
		ContentValues value = new ContentValues();
		// With inheritFields set, only the superclass's declared fields are used, not the class's
		// own.
		Field[] fields = getFields(obj.getClass(), ti.inheritFields());
		for (Field field : fields) {
			field.setAccessible(true);
			putFieldValue(obj, field, value);
		}
		return value;
	}

	/**
	 * Opens a readable handle only when none is held. On failure it logs and returns whatever is
	 * held, possibly null.
	 */
	private SQLiteDatabase getReadableDb() {
		try {
			if (database == null) {
				database = this.helper.getReadableDatabase();
			}

		} catch (Throwable ex) {
			ErrorLogger.logError(ex, "dbs", "grd");
		}
		return database;
	}

	/**
	 * Synchronized so concurrent callers for one class get the same instance. The class needs an
	 * accessible no-arg constructor, or newInstance throws to the caller.
	 */
	public static synchronized DatabaseSchema getInstance(
			Class<? extends DatabaseSchema> clazz)
			throws IllegalAccessException, InstantiationException {
		if (instances.get(clazz) == null) {
			instances.put(clazz, clazz.newInstance());
		}
		return instances.get(clazz);
	}

	/**
	 * Builds one object from the cursor's current row. The no-arg constructor may be private
	 * because it is made accessible first.
	 */
	private static <T> T readRow(Cursor cur, Class<T> clazz, ClassInfo ti)
			throws IllegalAccessException, InstantiationException,
			NoSuchMethodException, InvocationTargetException {
		Field[] fields = getFields(clazz, ti.inheritFields());
		Constructor<T> cons = clazz.getDeclaredConstructor();
		cons.setAccessible(true);
		T obj = cons.newInstance();
		for (Field field : fields) {
			field.setAccessible(true);
			FieldInfo fi = field.getAnnotation(FieldInfo.class);
			if (fi == null) {
				continue;
			}
			int type = fi.type();
			// A column missing from the result gives index -1, and the cursor getter then throws.
			// queryList catches this and returns the rows read so far.
			int pos = cur.getColumnIndex(fi.columnName());
			switch (type) {
			case 7:
				byte[] _byte = cur.getBlob(pos);
				field.set(obj, _byte);
				break;
			case 6:
				String _text = cur.getString(pos);
				field.set(obj, _text);
				break;
			case 5:
				long _long = cur.getLong(pos);
				// Values are boxed before set, so a field type that cannot take them throws
				// IllegalArgumentException. For example, an int field tagged 5 gets a Long and
				// throws, while a long field tagged 2 accepts the widened Integer.
				field.set(obj, _long);
				break;
			case 4:
				double _double = cur.getDouble(pos);
				field.set(obj, _double);
				break;
			case 3:
				float _float = cur.getFloat(pos);
				field.set(obj, _float);
				break;
			case 2:
				int _int = cur.getInt(pos);
				field.set(obj, _int);
				break;
			case 1:
				short _short = cur.getShort(pos);
				field.set(obj, _short);
				break;
			}
		}
		return obj;
	}

	/**
	 * Inserts one item on a handle the caller opened and will close. Items whose class lacks
	 * ClassInfo or has an empty table name are skipped without error.
	 */
	private static <T> void insertWith(SQLiteDatabase db, T item) {
		ClassInfo ti = getTableAnnotation(item.getClass());
		String tbname = getTableName(ti);
		if (TextUtils.isEmpty(tbname)) {
			return;
		}
		if (db == null) {
			return;
		}
		ContentValues cv = buildContentValues(item, ti);
		db.insert(tbname, null, cv);
	}

	private static <T> String getTableName(ClassInfo ti) {
		if (ti == null) {
			return null;
		}
		return ti.tableName();
	}

	private <T> void insert(T item) {
		insertLocked(item);
	}

	/**
	 * Writes every tagged value of item into all rows matching condition. The condition is raw SQL
	 * with no bound arguments, and a null condition matches every row.
	 */
	private <T> void updateRow(String condition, Object item) {
		synchronized (this.schema) {
			if (item == null) {
				return;
			}
			ClassInfo ti = getTableAnnotation(item.getClass());
			String tbname = getTableName(ti);
			if (TextUtils.isEmpty(tbname)) {
				return;
			}
			ContentValues cv = buildContentValues(item, ti);
			database = getWritableDb();
			if (database == null) {
				return;
			}
			try {
				database.update(tbname, cv, condition, null);
			} catch (Throwable t) {
				ErrorLogger.logError(t, "dbs", "udd");
			} finally {
				if (database != null) {
					database.close();
					database = null;
				}
			}
		}
	}

	/**
	 * Reuses a held handle only if it is writable. A read-only one is closed and replaced.
	 */
	private SQLiteDatabase getWritableDb() {
		try {
			if (database == null || database.isReadOnly()) {
				if (database != null) {
					database.close();
				}
				database = helper.getWritableDatabase();

			}
		} catch (Throwable ex) {
			ErrorLogger.logError(ex, "dbs", "gwd");
		}
		return database;
	}

	/**
	 * Returns fields from exactly one class level, either the superclass or the class itself.
	 * Fields further up the chain are never included.
	 */
	private static Field[] getFields(Class<?> clz, boolean inheritFields) {
		if (clz == null) {
			return null;
		}
		if (inheritFields) {
			return clz.getSuperclass().getDeclaredFields();
		} else {
			return clz.getDeclaredFields();
		}
	}

	private static <T> ClassInfo getTableAnnotation(Class<T> clazz) {
		Annotation ann = clazz.getAnnotation(ClassInfo.class);
		boolean hasTableAnnotation = (ann != null);
		if (!hasTableAnnotation) {
			return null;
		} else {
			return (ClassInfo) ann;
		}
	}

	private <T> void updateExisting(String condition, Object item) {
		updateRow(condition, item);
	}

	/**
	 * Opens a writable handle, inserts, then closes it in finally so the next operation reopens.
	 */
	private <T> void insertLocked(T item) {
		synchronized (this.schema) {
			database = this.getWritableDb();
			if (database == null) {
				return;
			}
			try {
				insertWith(database, item);
			} catch (Throwable t) {
				ErrorLogger.logError(t, "dbs", "itd");
			} finally {
				if (database != null) {
					database.close();
					database = null;
				}
			}
		}
	}

	/**
	 * Returns an empty list, never null, when no handle opens, the class has no table, or
	 * selection is null. An empty-string selection passes through and matches all rows.
	 */
	private <T> List<T> queryList(String selection, Class<T> clazz) {
		synchronized (this.schema) {
			List<T> list = new ArrayList<T>();
			ClassInfo ti = getTableAnnotation(clazz);
			String tbname = getTableName(ti);
			// Reuses a held handle, but since every operation clears the field, this normally
			// opens a new one.
			if (database == null) {
				database = this.getReadableDb();

			}
			if (database == null || TextUtils.isEmpty(tbname) || selection == null) {
				return list;
			}
			Cursor cur = null;
			try {
				cur = database.query(tbname, null, selection, null, null, null,
						null);
				if (cur == null) {
					return list;
				}
				while (cur.moveToNext()) {
					list.add(readRow(cur, clazz, ti));
				}
				// Returning here still runs finally, which closes the cursor and the database
				// before the caller gets the list.
				return list;
			} catch (Throwable e) {
				ErrorLogger.logError(e, "dbs", "sld");
			} finally {
				if (cur != null) {
					try{
						cur.close();
					}catch (Throwable e){
						ErrorLogger.logError(e, "dbs", "sld");
					}
				}
				try {
					if (database != null) {
						database.close();
						database = null;
					}
				} catch (Throwable e) {
					ErrorLogger.logError(e, "dbs", "sld");
				}
			}
			// Reached only after an exception, with the rows read before it.
			return list;
		}
	}

	/**
	 * Queries with condition first: no match inserts item, and any match updates every matching
	 * row with item's values. The query closes its handle before the write opens a new one.
	 * Holding the schema lock across both steps keeps other operations on the same schema from
	 * slipping in between. For example, condition "id='5'" inserts on the first call and updates
	 * on the next.
	 */
	public final void saveOrUpdate(Object item, String condition) {
		synchronized (this.schema) {
			List<?> list = query(condition, item.getClass());
			if (list == null || list.size() == 0) {
				insert(item);
			} else {
				updateExisting(condition, item);
			}
		}
	}

	/**
	 * whereClause is raw SQL with no bound arguments, and a null clause deletes every row of the
	 * table.
	 */
	public final <T> void delete(String whereClause, Class<T> clazz) {
		synchronized (this.schema) {
			ClassInfo ti = getTableAnnotation(clazz);
			String tbname = getTableName(ti);
			if (TextUtils.isEmpty(tbname)) {
				return;
			}
			database = getWritableDb();
			if (database == null) {
				return;
			}
			try {
				database.delete(tbname, whereClause, null);
			} catch (Throwable t) {
				ErrorLogger.logError(t, "dbs", "dld");
			} finally {
				if (database != null) {
					database.close();
					database = null;
				}
			}
		}
	}

	/**
	 * Inserts all items in one transaction. If anything throws partway, setTransactionSuccessful
	 * is skipped and endTransaction rolls back the whole batch. A null list throws
	 * NullPointerException to the caller.
	 */
	public final <T> void insertAll(List<T> list) {
		synchronized (this.schema) {
			if (list.size() == 0) {
				return;
			}
			database = getWritableDb();
			if (database == null) {
				return;
			}
			try {
				database.beginTransaction();
				for (T item : list) {
					insertWith(database, item);
				}
				database.setTransactionSuccessful();
			} catch (Throwable t) {
				ErrorLogger.logError(t, "dbs", "ild");
			} finally {
				try {
					// Checked because beginTransaction may have thrown, leaving no transaction to
					// end.
					if (database.inTransaction()) {
						database.endTransaction();
					}
				} catch (Throwable e) {
					ErrorLogger.logError(e, "dbs", "ild");
				}
				try {
					database.close();
					database = null;
				} catch (Throwable e) {
					ErrorLogger.logError(e, "dbs", "ild");
				}
			}
		}
	}

	public final <T> List<T> query(String condition, Class<T> clazz) {
		return queryList(condition, clazz);
	}
}
