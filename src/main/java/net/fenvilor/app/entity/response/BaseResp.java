/*
 * Empty class with no fields or methods.
 */
package net.fenvilor.app.entity.response;

public class BaseResp {
}
