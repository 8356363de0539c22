/*
 * Adds a single typed payload, data, to the code and msg envelope.
 */
package net.fenvilor.app.entity;

import net.fenvilor.app.entity.response.ICommonRes;

public class CommonResponse<E> extends ICommonRes {
  public E data;

}
