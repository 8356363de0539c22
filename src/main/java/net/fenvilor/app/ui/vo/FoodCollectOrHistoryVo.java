package net.fenvilor.app.ui.vo;

import java.io.Serializable;

/**
 * Serializable, so it can be put into an Intent as an extra.
 */
public class FoodCollectOrHistoryVo implements Serializable {

    //显示列表来源,0 收藏,1 历史,2 推荐分类

    public Source source;
    //category name
    public String catName;
    //catid for category
    public int catid;

    public enum Source {
        collect,
        history,
        recommendCategory
    }
}
