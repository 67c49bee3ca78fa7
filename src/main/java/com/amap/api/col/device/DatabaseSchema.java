/*
 * Declares what a SQLite schema supplies: its name and version, and the steps that create it and
 * upgrade it from an older version.
 */
package com.amap.api.col.device;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseSchema {
	public String getName();
	public int getVersion();
	public void onCreate(SQLiteDatabase database);
	public void onUpgrade(SQLiteDatabase database, int oldVersion);
}
