/*
 * Opens the SQLite database under the schema's name and version and hands table creation and
 * upgrades to that schema. Upgrades pass on only the old version number.
 */
package com.amap.api.col.device;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DbOpenHelper extends SQLiteOpenHelper {
	private DatabaseSchema schema;
	private static boolean sFirstRun = true;
	private static boolean sReady = false;

	public DbOpenHelper(Context context, String name, int version,
			DatabaseSchema schema) {
		super(context, name, null, version);
		this.schema = schema;
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		this.schema.onCreate(db);
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion,
			int newVersion) {
		this.schema.onUpgrade(db, oldVersion);

	}
}
