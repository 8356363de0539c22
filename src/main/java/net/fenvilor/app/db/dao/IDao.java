/*
 * Contract for per-entity data access, with T as the entity type and E as its id type.
 */
package net.fenvilor.app.db.dao;

import com.j256.ormlite.dao.Dao;

import java.util.List;
import java.util.Map;

public interface IDao<T, E> {
	public int insert(T entity);

	public int delete(T entity);

	public int update(T entity);

	public void clear();

	public List<T> queryAll();

	public List<T> queryList(Map<String, Object> map);

	public int deleteByIds(List<E> list);

	public Dao.CreateOrUpdateStatus insertOrUpdate(T entity);
}
