/*
 * Mutable holder with a single public string field, categoryName.
 */
package net.fenvilor.app.ui.vo;

public class HomeHotCategoryVo {

    public String categoryName;
}
