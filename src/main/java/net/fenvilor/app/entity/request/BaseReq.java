/*
 * Empty base class extended by the request types in this package.
 */
package net.fenvilor.app.entity.request;

public class BaseReq {
}
