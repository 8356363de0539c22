/*
 * Leaf category: the same fields as the level above, minus a child list.
 */
package net.fenvilor.app.entity.response.entity;

public class CatetoryChild2Entity {

  public int    id;
  public int    pID;
  public String cName;
  public String cDesc;
}
