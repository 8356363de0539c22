/*
 * Data access for MeishiTable rows. One table holds both collected items and history entries, told
 * apart by the isCollect and isHistory flags and ordered by collectDate and historyDate. Clearing
 * never deletes rows: each clear method sets the flag to false on the chosen rows and updates them
 * inside one ORMLite transaction. getCollectData and getHistoryData return the flagged rows newest
 * first, and the index-based clears depend on that order.
 */
package net.fenvilor.app.db.dao;

import android.content.Context;

import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import net.fenvilor.app.db.DatabaseHelper;
import net.fenvilor.app.db.dao.table.MeishiTable;

public class MeishiDao extends BaseDao<MeishiTable, Integer> {

	public MeishiDao(Context context) {
		super(context, MeishiTable.class);
	}

	/**
	 * pos counts from the end of getCollectData() (newest first, the order the list shows), so
	 * pos = size-1-position clears the row shown at position. An out-of-range pos throws inside
	 * the transaction, so nothing is changed.
	 */
	public void clearCollect(final int pos) {
		// A new TransactionManager over the shared connection source; an exception thrown in the
		// callable rolls the transaction back and reaches the catch below as SQLException.
		final TransactionManager tm = new TransactionManager(DatabaseHelper.getHelper(mContext).getConnectionSource());
		Callable<Boolean> callable = new Callable<Boolean>() {
			@Override
			public Boolean call() throws Exception {
				List<MeishiTable> list = getCollectData();
				// Reversal turns the newest-first order into oldest-first before indexing.
				// Example: collect dates 30, 20, 10 reverse to 10, 20, 30, so pos 0 unflags the
				// row dated 10.
				Collections.reverse(list);
				MeishiTable meishiTable = list.get(pos);
				meishiTable.isCollect = false;
				update(meishiTable);
				return true;
			}
		};
		try {
			tm.callInTransaction(callable);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void clearCollect() {
		final TransactionManager tm = new TransactionManager(DatabaseHelper.getHelper(mContext).getConnectionSource());
		Callable<Boolean> callable = new Callable<Boolean>() {
			@Override
			public Boolean call() throws Exception {
				// Selects by field value instead of calling getCollectData, since order does not
				// matter when every flagged row is cleared; an empty result leaves nothing to
				// update.
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("isCollect", true);
				List<MeishiTable> list = queryList(map);
				for (MeishiTable meishiTable : list) {
					meishiTable.isCollect = false;
					update(meishiTable);
				}
				return true;
			}
		};
		try {
			tm.callInTransaction(callable);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same rules as clearCollect(int), applied to the isHistory flag and getHistoryData().
	 */
	public void clearHistory(final int pos) {
		final TransactionManager tm = new TransactionManager(DatabaseHelper.getHelper(mContext).getConnectionSource());
		Callable<Boolean> callable = new Callable<Boolean>() {
			@Override
			public Boolean call() throws Exception {
				List<MeishiTable> list = getHistoryData();
				Collections.reverse(list);
				MeishiTable meishiTable = list.get(pos);
				meishiTable.isHistory = false;
				update(meishiTable);
				return true;
			}
		};
		try {
			tm.callInTransaction(callable);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void clearHistory() {
		final TransactionManager tm = new TransactionManager(DatabaseHelper.getHelper(mContext).getConnectionSource());
		Callable<Boolean> callable = new Callable<Boolean>() {
			@Override
			public Boolean call() throws Exception {
				Map<String, Object> map = new HashMap<String, Object>();
				// Same bulk pattern as clearCollect(), applied to the isHistory flag.
				map.put("isHistory", true);
				List<MeishiTable> list = queryList(map);
				for (MeishiTable meishiTable : list) {
					meishiTable.isHistory = false;
					update(meishiTable);
				}
				return true;
			}
		};
		try {
			tm.callInTransaction(callable);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public List<MeishiTable> getCollectData() {
		final AtomicReference<List<MeishiTable>> refenerce = new AtomicReference<List<MeishiTable>>();
		QueryBuilder<MeishiTable, Integer> builder = mDaoOpe.queryBuilder();
		try {
			// Sorts by collectDate descending and keeps only rows with isCollect true; the
			// reference is set only on success, so a failed query returns null.
			refenerce.set(builder.orderBy("collectDate", false).where().eq("isCollect", true).query());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return refenerce.get();
	}

	public List<MeishiTable> getHistoryData() {
		final AtomicReference<List<MeishiTable>> refenerce = new AtomicReference<List<MeishiTable>>();
		QueryBuilder<MeishiTable, Integer> builder = mDaoOpe.queryBuilder();
		try {
			// Sorts by historyDate descending and keeps only rows with isHistory true; returns
			// null when the query fails.
			refenerce.set(builder.orderBy("historyDate", false).where().eq("isHistory", true).query());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return refenerce.get();
	}
}
