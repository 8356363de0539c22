/*
 * Code and message that every envelope carries; both start as empty strings rather than null.
 */
package net.fenvilor.app.entity.response;

public class ICommonRes {
  public String code = "";
  public String msg  = "";
}
