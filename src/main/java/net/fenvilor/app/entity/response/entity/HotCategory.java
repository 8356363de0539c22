/*
 * Category entry with an id, image link, name and description.
 */
package net.fenvilor.app.entity.response.entity;

public class HotCategory extends BaseEntity{
  public int    id;
  public String imgUrl;
  public String cName;
  public String cDesc;
}
