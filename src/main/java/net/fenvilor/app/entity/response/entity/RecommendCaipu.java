/*
 * Recipe list item: code, name, image, view and favorite counts, and a health text.
 */
package net.fenvilor.app.entity.response.entity;

public class RecommendCaipu extends BaseEntity{
  public int    id;
  public String imgUrl;
  public String caipuCode;
  public String caipuName;
  public int viewCount;
  public int favoriteCount;
  public String healthStr;
}
