/*
 * A three-level category tree read from JSON: top categories hold sub categories, and these hold
 * leaf categories. Only the top and leaf levels expose their names.
 */
package net.fenvilor.app.entity;

import java.util.List;

/**
 * A top category of the new API (caipufenlei), with sub categories and their leaves.
 */
public class MenuCategoryBean {
  private String                      name;
  /**
   * The same JSON key appears at every level, and the nested class types tell the levels apart.
   */
  private List<ChildCategoryVosBeanX> childCategoryVos;

  public String getName() {
    return name;
  }

  public List<ChildCategoryVosBeanX> getChildCategoryVos() {
    return childCategoryVos;
  }

  public static class ChildCategoryVosBeanX {
    private String                     name;
    private List<ChildCategoryVosBean> childCategoryVos;

    public List<ChildCategoryVosBean> getChildCategoryVos() {
      return childCategoryVos;
    }

    public static class ChildCategoryVosBean {
      private String name;

      public String getName() {
        return name;
      }
    }
  }
}
