/*
 * Mutable holder of two public strings, cookText and cookImage.
 */
package net.fenvilor.app.ui.vo;

public class FoodDetailCookMethodVo {

    public String cookText;
    public String cookImage;
}
