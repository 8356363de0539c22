/*
 * ORMLite row for a recipe kept on the device. It holds the same display fields as a recipe list
 * item, plus two flags with dates that mark the recipe as collected or as viewed.
 */
package net.fenvilor.app.db.dao.table;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.Date;

@DatabaseTable(tableName = "meishiTable")
public class MeishiTable implements Serializable {
  @DatabaseField(columnName = "id")
  public int       id;
  /**
   * The primary key is caipuCode, not id, so saving the same recipe code again addresses the same
   * row.
   */
  @DatabaseField(columnName = "caipuCode", id = true)
  public String    caipuCode;
  @DatabaseField(columnName = "favoriteCount")
  public int favoriteCount;
  @DatabaseField(columnName = "viewCount")
  public int viewCount;
  @DatabaseField(columnName = "caipuName")
  public String    caipuName;
  @DatabaseField(columnName = "healthStr")
  public String    healthStr;
  @DatabaseField(columnName = "imgUrl")
  public String    imgUrl;
  @DatabaseField(columnName = "isCollect")
  public boolean   isCollect = false;
  @DatabaseField(columnName = "collectDate")
  public Date      collectDate;
  @DatabaseField(columnName = "isHistory")
  public boolean   isHistory = true;
  @DatabaseField(columnName = "historyDate")
  public Date      historyDate;
}
