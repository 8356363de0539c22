/*
 * Opens the SQLite file through OrmLite and hands table creation and upgrades to the registered
 * BaseTableCreate objects, in list order. getHelper keeps one helper and builds a new one only
 * when it is called with a different application context. Tables must be in tablesList before the
 * database file is first created, since onCreate runs once per file.
 */
package net.fenvilor.app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * One helper per application context. The tables are the BaseTableCreate instances registered in
 * getTablesList(); version 1, as no table has an upgrade step yet.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
	private static final String DB_NAME = "db_cook.db";
	private static final int DB_VERSION = 1;

	/**
	 * Static and mutable; getTablesList returns this same list, so tables are registered by adding
	 * to it.
	 */
	private static final List<BaseTableCreate> tablesList = new ArrayList<BaseTableCreate>();
	private static DatabaseHelper instance;

	private final Context appContext;

	private DatabaseHelper(Context appContext) {
		super(appContext, DB_NAME, null, DB_VERSION);
		this.appContext = appContext;
	}

	public static synchronized DatabaseHelper getHelper(Context context) {
		Context app = context.getApplicationContext();
		// Application contexts are compared by identity; a different one replaces the cached
		// helper.
		if (instance == null || instance.appContext != app) {
			instance = new DatabaseHelper(app);
		}
		return instance;
	}

	public static List<BaseTableCreate> getTablesList() {
		return tablesList;
	}

	@Override
	public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
		try {
			// A SQLException from one table stops the loop and is rethrown unchecked, so the
			// tables after it are not created.
			for (BaseTableCreate table : getTablesList()) {
				table.createTable(db, connectionSource);
			}
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion,
			int newVersion) {
		try {
			// Each table receives both versions and decides its own steps; at DB_VERSION 1 this
			// runs only once the version is raised.
			for (BaseTableCreate table : getTablesList()) {
				table.upgradeTable(db, connectionSource, oldVersion, newVersion);
			}
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}
}
