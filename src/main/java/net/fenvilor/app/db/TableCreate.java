/*
 * Table creator that builds the MeishiTable and SearchHistoryTable tables through ORMLite and
 * makes no schema change on upgrade.
 */
package net.fenvilor.app.db;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import net.fenvilor.app.db.dao.table.MeishiTable;
import net.fenvilor.app.db.dao.table.SearchHistoryTable;

/**
 * 创建表格
 * 
 */
public class TableCreate extends BaseTableCreate {

	@Override
	public void createTable(SQLiteDatabase db, ConnectionSource connectionSource)	throws SQLException {

		TableUtils.createTable(connectionSource, MeishiTable.class);
		TableUtils.createTable(connectionSource, SearchHistoryTable.class);
	}

	/**
	 * Left empty, so a version change neither alters nor rebuilds either table.
	 */
	@Override
	public void upgradeTable(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion,
			int newVersion) throws SQLException {

	}

}
