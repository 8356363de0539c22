/*
 * Request for one recipe's detail, keyed by its recipe code.
 */
package net.fenvilor.app.entity.request;

public class FoodDetailRequest extends BaseReq {
  public String code;//recommend 接口返回的caipuCode
}
