/*
 * ORMLite table of past search terms; the text itself is the primary key, so each term is stored
 * once.
 */
package net.fenvilor.app.db.dao.table;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "SearchHistoryTable")
public class SearchHistoryTable implements Serializable {
  @DatabaseField(columnName = "searchText", id = true)
  public String searchText;
}
