/*
 * Binds the right grid's rows for the newer fragment: headers show their title, and leaves show a
 * plain name. Each leaf name is made clickable through the adapter's child-click listener.
 */
package net.fenvilor.app.ui.fragment.foodCategory;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.fenvilor.app.R;

/**
 * Right grid of FoodCategoryFragmentNew. A leaf's name view carries that name as tag.
 */
public class ScrollRightAdapterNew extends BaseSectionQuickAdapter<ScrollBeanNew, BaseViewHolder> {

    public ScrollRightAdapterNew(int layoutResId, int sectionHeadResId, List<ScrollBeanNew> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ScrollBeanNew item) {
        // A header row carries only its header text, so t is not touched.
        helper.setText(R.id.tvRightTitle, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScrollBeanNew item) {
        helper.setText(R.id.tvSelectName, item.t.getName());
        // Clicks reach the adapter's item-child click listener, and the handler reads the name
        // from the view's tag without looking up the data.
        helper.addOnClickListener(R.id.tvSelectName);
        helper.getView(R.id.tvSelectName).setTag(item.t.getName());
    }
}
