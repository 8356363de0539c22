/*
 * Mutable holder of an image URL string and a name.
 */
package net.fenvilor.app.ui.vo;

public class FoodDetailYouLikeVo {

    public String imageUrl;
    public String name;
}
