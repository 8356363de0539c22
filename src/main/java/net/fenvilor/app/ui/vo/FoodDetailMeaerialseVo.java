/*
 * Mutable key/value pair of public strings, with no behavior.
 */
package net.fenvilor.app.ui.vo;

public class FoodDetailMeaerialseVo {
    public String meaerialseKey;
    public String meaerialseValue;
}
