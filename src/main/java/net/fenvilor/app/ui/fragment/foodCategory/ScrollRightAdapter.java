/*
 * Binds the right grid's rows: header rows get their section title, and leaf rows get the
 * category's cName. Each leaf name is made clickable through the adapter's child-click listener.
 */
package net.fenvilor.app.ui.fragment.foodCategory;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.fenvilor.app.R;

/**
 * Right grid of FoodCategoryFragment. A leaf's name view carries its CatetoryChild2Entity as tag.
 */
public class ScrollRightAdapter extends BaseSectionQuickAdapter<ScrollBean, BaseViewHolder> {

    public ScrollRightAdapter(int layoutResId, int sectionHeadResId, List<ScrollBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ScrollBean item) {
        // A header row carries only its header text, so nothing is read from t here.
        helper.setText(R.id.tvRightTitle, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScrollBean item) {
        helper.setText(R.id.tvSelectName, item.t.getEntity().cName);
        // Registering the name view sends its clicks to the adapter's item-child click listener.
        // The tag lets that handler read the entity straight from the clicked view.
        helper.addOnClickListener(R.id.tvSelectName);
        helper.getView(R.id.tvSelectName).setTag(item.t.getEntity());
    }
}
