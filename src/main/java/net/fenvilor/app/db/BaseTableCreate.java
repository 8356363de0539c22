/*
 * Keeps one registered instance per table-creator subclass and gives those subclasses helpers for
 * rebuilding a table during a schema upgrade. Constructing a subclass, directly or through init or
 * getInstance, records it in a static name-to-instance map. The constructor also adds it to the
 * list returned by DatabaseHelper.getTablesList(). upgrade1Table chains the protected helpers in a
 * fixed order: rename the old table, create the new one, copy the listed columns across, then drop
 * the renamed copy.
 */
package net.fenvilor.app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTable;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

import net.fenvilor.app.util.LogUtil;

public abstract class BaseTableCreate {

	/**
	 * 保存实例的映射 名-实例
	 */
	private static HashMap<String, BaseTableCreate> map = new HashMap<String, BaseTableCreate>();

	/**
	 * 初始化类
	 * 
	 * @param cs
	 *            需要初始化的类数组
	 */
	public static void init(Class<? extends BaseTableCreate> ... cs) {
		// Each class is instantiated through getInstance so that its constructor registers it; a
		// class without an accessible no-argument constructor only gets a printed stack trace, and
		// the loop moves on to the next one.
		for (Class<? extends BaseTableCreate> c : cs) {
			try {
				getInstance(c);
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 获取实例的方法
	 * 
	 * @param c
	 *            类型
	 * @return 实例
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public static <T extends BaseTableCreate> T getInstance(Class<? extends BaseTableCreate> c)
			throws InstantiationException, IllegalAccessException {
		// Instances are keyed by fully qualified class name, the same key the constructor stores
		// under.
		String name = c.getName();
		if (!map.containsKey(name)) {// 第一次判断,提高速度
			synchronized (map) {
				if (!map.containsKey(name)) {// 第二次判断
					// The new instance is returned straight away; its constructor has already put
					// it into map, so later calls take the lookup below.
					return (T) c.newInstance();
				}
			}
		}
		return (T) map.get(name);
	}

	/**
	 * Registration happens here rather than in getInstance, so a subclass created with new is
	 * registered too. Only the first instance per class name is added to map and to the table
	 * list; any later one is logged as a duplicate and left unregistered.
	 */
	public BaseTableCreate() {
		// 储存实例名
		String name = this.getClass().getName();
		// 如果目录中已经对应实例则重复创建了
		if (map.containsKey(name)) {
			LogUtil.outLogError(name + " instance already exists");
		} else {
			synchronized (map) {
				// Rechecked under the lock so two threads constructing the same class cannot both
				// register.
				if (map.containsKey(name)) {
					LogUtil.outLogError(name + " instance already exists");
				} else {
					// 组册数据表类对象
					DatabaseHelper.getTablesList().add(this);
					map.put(name, this);// 保存到实例列表
				}
			}
		}
	}

	/**
	 * 创建表格
	 * 
	 * @param db
	 * @param connectionSource
	 */
	public abstract void createTable(SQLiteDatabase db, ConnectionSource connectionSource)
			throws SQLException;

	/**
	 * 更新表格结构
	 * 
	 * @param db
	 * @param connectionSource
	 * @param oldVersion
	 * @param newVersion
	 */
	public abstract void upgradeTable(SQLiteDatabase db, ConnectionSource connectionSource,
			int oldVersion, int newVersion) throws SQLException;

	/**
	 * 升级某一张
	 * 
	 * @param db
	 * @param connectionSource
	 * @param c
	 * @param list
	 * @throws SQLException
	 */
	protected void upgrade1Table(SQLiteDatabase db, ConnectionSource connectionSource, Class c,
			List<String> list) throws SQLException {
		// Returns without changes when the entity class lacks @DatabaseTable. Example: table
		// meishi is renamed to meishi_temp, a new meishi is created from the current class, the
		// columns in list are copied, and meishi_temp is dropped; the rename must come first so
		// the new table can take the original name.
		String tableName = getTableNameByClazz(c);
		if (tableName != null) {
			String tempTableName = tableName + "_temp";
			// 改表名
			alertTableName(db, tableName, tempTableName);
			// 新建新表
			TableUtils.createTable(connectionSource, c);
			// 转移数据
			copyTableData(db, tempTableName, tableName, list);
			// 删除旧表
			dropTable(db, tempTableName);
		}
	}

	/**
	 * 获取表名
	 * 
	 * @param clazz
	 * @return
	 */
	protected String getTableNameByClazz(Class clazz) {
		// Reads the name from the class's @DatabaseTable annotation; when the annotation is
		// absent, null is returned after logging, and callers must check for it.
		if (clazz.isAnnotationPresent(DatabaseTable.class)) {
			DatabaseTable table = (DatabaseTable) clazz.getAnnotation(DatabaseTable.class);
			return table.tableName();
		}
		LogUtil.outLogError(clazz.getSimpleName() + "表实体没有定义 DatabaseTable注解");
		return null;
	}

	/**
	 * 通过sql改表名
	 * 
	 * @param db
	 * @param originTableName
	 *            原表名
	 * @param newTableName
	 *            新表名
	 */
	protected void alertTableName(SQLiteDatabase db, String originTableName, String newTableName) {
		// Names are concatenated into the SQL unquoted, so they must be plain identifiers.
		db.execSQL("ALTER TABLE " + originTableName + " RENAME TO " + newTableName);
		LogUtil.outLogDetail("修改表名...");
		// Logs the table list after the rename, for tracing the upgrade.
		showTables(db);
	}

	/**
	 * 复制数据
	 * 
	 * @param db
	 * @param originTableName
	 *            原表名
	 * @param newTableName
	 *            新表名
	 * @param list
	 *            列名
	 */
	protected void copyTableData(SQLiteDatabase db, String originTableName, String newTableName,
			List<String> list) {
		// Builds a comma-separated column list, e.g. [id, name] gives id,name; the index check
		// keeps a comma off the end.
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.size(); i++) {
			sb.append(list.get(i));
			if (i != list.size() - 1) {
				sb.append(",");
			}
		}
		// The same list names both the target and source columns, so each listed column must exist
		// in both tables; with [id, name] this yields insert into meishi(id,name) select id,name
		// from meishi_temp. Columns left out of the list get the new table's defaults.
		String sql = "insert into " + newTableName + "(" + sb.toString() + ") select "
				+ sb.toString() + " from " + originTableName;
		LogUtil.outLogDetail("复制数据：" + sql);
		db.execSQL(sql);
	}

	/**
	 * 删除表
	 * 
	 * @param db
	 * @param tableName
	 */
	protected void dropTable(SQLiteDatabase db, String tableName) {
		// upgrade1Table calls this only after the copy has run, so the renamed table's data is
		// already in the new one.
		db.execSQL("drop table " + tableName);
	}

	/**
	 * 显示数据库内所有表
	 * 
	 * @param db
	 */
	protected void showTables(SQLiteDatabase db) {
		// Lists every table in sqlite_master in name order and writes each name to the detail log.
		Cursor cursor = db
				.rawQuery(
						"SELECT name FROM sqlite_master WHERE type='table' order by name",
						null);
		while (cursor.moveToNext()) {
			// 获取当前行列名为name的数据
			String tableName = cursor.getString(cursor.getColumnIndex("name"));
			LogUtil.outLogDetail(tableName);
		}
		cursor.close();
	}
}
