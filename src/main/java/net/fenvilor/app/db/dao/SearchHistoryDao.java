/*
 * Data access for SearchHistoryTable using only the generic BaseDao operations, with Integer ids.
 */
package net.fenvilor.app.db.dao;

import android.content.Context;

import net.fenvilor.app.db.dao.table.SearchHistoryTable;

public class SearchHistoryDao extends BaseDao<SearchHistoryTable, Integer> {

	public SearchHistoryDao(Context context) {
		super(context, SearchHistoryTable.class);
	}

}
