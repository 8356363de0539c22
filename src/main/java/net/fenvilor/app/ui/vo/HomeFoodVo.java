package net.fenvilor.app.ui.vo;

/**
 * catid is a primitive int, so an unset value reads 0.
 */
public class HomeFoodVo {
    public String imageUrl;
    public String foodName;
    //catid for category
    public int catid;
}
