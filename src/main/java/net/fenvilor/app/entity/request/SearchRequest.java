/*
 * Search request; unlike the other paged requests, page here is a String.
 */
package net.fenvilor.app.entity.request;

public class SearchRequest extends BaseReq {
  public String keywords;//搜索词
  public String  page;//页码
}
