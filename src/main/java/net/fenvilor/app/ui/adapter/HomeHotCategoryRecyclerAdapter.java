/*
 * Lists hot categories on the home page, one adapter_home_hot_category row per HomeHotCategoryVo,
 * showing only the item's categoryName text.
 */
package net.fenvilor.app.ui.adapter;

import android.content.Context;
import android.view.View;

import net.fenvilor.app.R;
import net.fenvilor.app.ui.adapter.viewholder.HomeHotCategoryViewHolder;
import net.fenvilor.app.ui.vo.HomeHotCategoryVo;

public class HomeHotCategoryRecyclerAdapter extends BaseRecyclerAdapter<HomeHotCategoryViewHolder> {
    public HomeHotCategoryRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected HomeHotCategoryViewHolder newViewHolder(View inflate, int rootViewId) {
        // Uses the one-argument holder, so rootViewId is ignored and adapterRootView stays null.
        return new HomeHotCategoryViewHolder(inflate);
    }
    /**
     * The inflated layout must contain a view with id tvCategoryName, because the holder looks it
     * up by that id.
     */
    @Override
    protected int getInflaterRsID() {
        return R.layout.adapter_home_hot_category;
    }
    @Override
    public void onBindViewHolder(HomeHotCategoryViewHolder holder, int position) {
        // Every element of mList must be a HomeHotCategoryVo; any other type throws
        // ClassCastException here.
        HomeHotCategoryVo vo = (HomeHotCategoryVo) mList.get(position);
        holder.tvCategoryName.setText(vo.categoryName);
    }
}
