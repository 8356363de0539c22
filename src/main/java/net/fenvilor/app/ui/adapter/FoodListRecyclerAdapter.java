/*
 * Recipe list on BaseRecyclerAdapter whose elements are FoodListVo; each row shows tips, counts,
 * name and image taken from the VO's fields. Returning adapterRootView from getAdapterRootId makes
 * the base bind send taps on that view to the item click listener with the row position.
 */
package net.fenvilor.app.ui.adapter;

import android.content.Context;
import android.view.View;

import net.fenvilor.app.R;
import net.fenvilor.app.ui.adapter.viewholder.FoodListRecyclerViewHolder;
import net.fenvilor.app.ui.vo.FoodListVo;
import net.fenvilor.app.util.ImageUtil;

public class FoodListRecyclerAdapter extends BaseRecyclerAdapter<FoodListRecyclerViewHolder> {


    public FoodListRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected FoodListRecyclerViewHolder newViewHolder(View view, int rootViewId) {
        // The root id is passed on so the holder can find adapterRootView.
        return new FoodListRecyclerViewHolder(view, rootViewId);
    }

    @Override
    public void onBindViewHolder(FoodListRecyclerViewHolder baseViewHolder, int i) {
        super.onBindViewHolder(baseViewHolder, i);

        FoodListVo foodListVo = (FoodListVo) mList.get(i);
        baseViewHolder.tvTips.setText(foodListVo.healthTips);
        // The counts are already strings here, so the suffix is appended without parsing.
        baseViewHolder.tvCollectCount.setText(foodListVo.colleatCount + "收藏");
        baseViewHolder.tvScanCount.setText(foodListVo.scanCount + "浏览");
        baseViewHolder.tvFoodName.setText(foodListVo.foodName);
        ImageUtil.display(mContext, baseViewHolder.imageView, foodListVo.imageUrl);
    }

    @Override
    protected int getAdapterRootId() {
        return R.id.adapterRootView;
    }

    @Override
    protected int getInflaterRsID() {
        return R.layout.adapter_foods_list;
    }
}
