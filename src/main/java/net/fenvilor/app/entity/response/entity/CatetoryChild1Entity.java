/*
 * Category node whose child list nests one level of CatetoryChild2Entity leaves.
 */
package net.fenvilor.app.entity.response.entity;

import java.util.List;

public class CatetoryChild1Entity {

  public List<CatetoryChild2Entity> child;
  public int    id;
  public int    pID;
  public String cName;
  public String cDesc;
}
