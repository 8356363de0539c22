/*
 * Recipe list item with the same fields as RecommendCaipu but without the BaseEntity parent.
 */
package net.fenvilor.app.entity.response;

public class HotCategoryListResponse {
  public int id;
  public String imgUrl;
  public String caipuCode;
  public String caipuName;
  public int viewCount;
  public int favoriteCount;
  public String healthStr;
}
