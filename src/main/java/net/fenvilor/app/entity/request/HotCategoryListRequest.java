/*
 * Paged request for the recipes in one category, by category id and page.
 */
package net.fenvilor.app.entity.request;

public class HotCategoryListRequest extends BaseReq {
  public int cateid;//分类id
  public int page;
}
