/*
 * Serializable holder of six public strings, with the two counts also kept as text.
 */
package net.fenvilor.app.ui.vo;

import java.io.Serializable;

public class FoodListVo implements Serializable {

    public String imageUrl;
    public String caipuCode;
    public String foodName;
    public String healthTips;
    public String scanCount;
    public String colleatCount;
}
