/*
 * Request for the category tree; it carries no fields of its own.
 */
package net.fenvilor.app.entity.request;

public class CategoryRequest extends BaseReq {
}
