package net.fenvilor.app.ui.fragment.foodCategory;

import com.chad.library.adapter.base.entity.SectionEntity;

import net.fenvilor.app.entity.response.entity.CatetoryChild2Entity;

/**
 * One row of FoodCategoryFragment's right grid: a header with a category name, or a leaf category.
 */
public class ScrollBean extends SectionEntity<ScrollBean.ScrollItemBean> {

    public ScrollBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ScrollBean(ScrollItemBean t) {
        super(t);
    }

    public static class ScrollItemBean {
        private CatetoryChild2Entity entity;
        /**
         * Name of the parent category, shown as the floating title while this row is first.
         */
        private String type;

        public ScrollItemBean(CatetoryChild2Entity entity, String type) {
            this.entity = entity;
            this.type = type;
        }

        public CatetoryChild2Entity getEntity() {
            return entity;
        }

        public String getType() {
            return type;
        }
    }
}
