/*
 * Cooking-step list on the detail page, built on BaseRecyclerAdapter. Every mList element must be
 * a FoodDetailCookMethodVo, and each row shows a step number, the step text and its image.
 * getAdapterRootId is not overridden, so these rows report no item clicks.
 */
package net.fenvilor.app.ui.adapter;

import android.content.Context;
import android.view.View;

import net.fenvilor.app.R;
import net.fenvilor.app.ui.adapter.viewholder.FoodDetailCookMethodViewHolder;
import net.fenvilor.app.ui.vo.FoodDetailCookMethodVo;
import net.fenvilor.app.util.ImageUtil;

/**
 * Desc: 详情页  烹饪方法 适配器
 */
public class FoodDetailCookMethodAdapter extends BaseRecyclerAdapter<FoodDetailCookMethodViewHolder> {

    public FoodDetailCookMethodAdapter(Context context) {
        super(context);
    }

    @Override
    protected FoodDetailCookMethodViewHolder newViewHolder(View view, int rootViewId) {
        // rootViewId is ignored because getAdapterRootId stays at 0.
        return new FoodDetailCookMethodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FoodDetailCookMethodViewHolder holder, int i) {
        super.onBindViewHolder(holder, i);
        FoodDetailCookMethodVo foodDetailCookMethodVo = (FoodDetailCookMethodVo) mList.get(i);
        // Numbers start at 1 and come from the position, so position 0 shows "1." followed by the
        // step text.
        holder.tvCookText.setText((i + 1) + "." + foodDetailCookMethodVo.cookText);
        ImageUtil.display(mContext, holder.ivCookImage, foodDetailCookMethodVo.cookImage);
    }

    @Override
    protected int getInflaterRsID() {
        return R.layout.adapter_food_detail_cook_method;
    }
}
