/*
 * One top-level recipe category with its subcategories. It has the same fields as
 * CatetoryChild1Entity, and its child list likewise holds CatetoryChild2Entity items.
 */
package net.fenvilor.app.entity.response;

import java.util.List;

import net.fenvilor.app.entity.response.entity.CatetoryChild2Entity;

public class CateforyResponse {

  public List<CatetoryChild2Entity> child;   //子菜谱分类
  public int    id;                          //分类ID
  public int    pID;                         //父级分类ID
  public String cName;                       //分类名称
  public String cDesc;                       //分类描述
}
