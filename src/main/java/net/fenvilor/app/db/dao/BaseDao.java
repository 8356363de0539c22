/*
 * Generic ORMLite-backed implementation of IDao. The constructor looks up the shared
 * DatabaseHelper and an ORMLite Dao for the entity class, and each operation delegates to that
 * Dao. SQLExceptions are caught and printed, then turned into -1 for counts or null for lists and
 * statuses. Write methods are synchronized on the DAO object; queryAll and queryList are not.
 */
package net.fenvilor.app.db.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import net.fenvilor.app.db.DatabaseHelper;

public abstract class BaseDao<T, E> implements IDao<T, E> {
	protected Context mContext;
	protected Class<?> clazz;
	protected DatabaseHelper mHelper;
	protected Dao mDaoOpe;

	public BaseDao(Context context, Class<T> c) {
		this.mContext = context;
		this.clazz = c;
		try {
			mHelper = DatabaseHelper.getHelper(mContext);
			// If getHelper or getDao throws, the exception is only printed and any field not yet
			// assigned keeps its default.
			mDaoOpe = mHelper.getDao(clazz);
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public synchronized int insert(T entity) {
		int result = -1;
		try {
			result = mDaoOpe.create(entity);
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		return result;
	}

	@Override
	public synchronized Dao.CreateOrUpdateStatus insertOrUpdate(T entity) {
		Dao.CreateOrUpdateStatus state = null;
		try {
			// Null is returned on failure, so callers must check before reading the status.
			state = mDaoOpe.createOrUpdate(entity);
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		return state;
	}

	@Override
	public synchronized int delete(T entity) {
		int result = -1;
		try {
			result = mDaoOpe.delete(entity);
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		return result;
	}

	@Override
	public synchronized int update(T entity) {
		int result = -1;
		try {
			result = mDaoOpe.update(entity);
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		return result;
	}

	@Override
	public synchronized void clear() {
		try {
			DatabaseHelper helper = DatabaseHelper.getHelper(mContext);
			ConnectionSource connectionSource = helper.getConnectionSource();
			// Deletes all rows of the entity's table but keeps the table itself; the helper is
			// looked up again here rather than read from mHelper.
			TableUtils.clearTable(connectionSource, clazz);
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public List<T> queryAll() {
		try {
			return mDaoOpe.queryForAll();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		return null;
	}

	@Override
	public List<T> queryList(Map<String, Object> map) {
		try {
			// Returns rows whose columns equal every entry in map, keyed by column name; e.g.
			// {isCollect: true} returns the collected rows.
			return mDaoOpe.queryForFieldValues(map);
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		return null;
	}

	@Override
	public synchronized int deleteByIds(List<E> list) {
		int result = -1;
		try {
			// Deletes rows by primary keys of type E; the result is the count ORMLite reports.
			result = mDaoOpe.deleteIds(list);
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		return result;
	}

	public synchronized int createOrupdate(T entity) {
		int result = -1;
		try {
			// Unlike insertOrUpdate, this returns only the number of changed rows, or -1 on
			// failure.
			result = mDaoOpe.createOrUpdate(entity).getNumLinesChanged();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		return result;
	}
}
