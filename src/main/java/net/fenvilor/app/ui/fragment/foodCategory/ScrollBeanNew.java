package net.fenvilor.app.ui.fragment.foodCategory;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * One row of FoodCategoryFragmentNew's right grid: a header with a category name, or a leaf name.
 */
public class ScrollBeanNew extends SectionEntity<ScrollBeanNew.ScrollItemBean> {

    public ScrollBeanNew(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ScrollBeanNew(ScrollItemBean t) {
        super(t);
    }

    public static class ScrollItemBean {
        private String name;
        private String type;

        public ScrollItemBean(String name, String type) {
            this.name = name;
            this.type = type;
        }

        public String getName() {
            return name;
        }
    }
}
