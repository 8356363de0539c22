/*
 * Paged request for recommended recipes; only a page number is sent.
 */
package net.fenvilor.app.entity.request;

public class RecommendRequest extends BaseReq {

  public int page;//页码

}
