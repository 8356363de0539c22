/*
 * Envelope like CommonResponse, but its data is a list of E items.
 */
package net.fenvilor.app.entity.response;

import java.util.List;

public class CommonListResponse<E> extends ICommonRes{
  public List<E> data;
}
