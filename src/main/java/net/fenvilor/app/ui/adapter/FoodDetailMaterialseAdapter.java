/*
 * Ingredient list on the detail page, built on BaseRecyclerAdapter; each mList element is shown as
 * a key and value text pair. getAdapterRootId is not overridden, so rows report no taps.
 */
package net.fenvilor.app.ui.adapter;

import android.content.Context;
import android.view.View;

import net.fenvilor.app.R;
import net.fenvilor.app.ui.adapter.viewholder.FoodDetailMaterialseViewHolder;
import net.fenvilor.app.ui.vo.FoodDetailMeaerialseVo;

/**
 * Desc: 详情页  用料 适配器
 */
public class FoodDetailMaterialseAdapter extends BaseRecyclerAdapter<FoodDetailMaterialseViewHolder> {

    public FoodDetailMaterialseAdapter(Context context) {
        super(context);
    }

    @Override
    protected FoodDetailMaterialseViewHolder newViewHolder(View view, int rootViewId) {
        return new FoodDetailMaterialseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FoodDetailMaterialseViewHolder baseViewHolder, int i) {
        super.onBindViewHolder(baseViewHolder, i);
        // Every element given to loadData or loadNewData must be a FoodDetailMeaerialseVo,
        // otherwise this cast throws ClassCastException.
        FoodDetailMeaerialseVo foodDetailMeaerialseVo = (FoodDetailMeaerialseVo) mList.get(i);
        baseViewHolder.tvMaterialseKey.setText(foodDetailMeaerialseVo.meaerialseKey);
        baseViewHolder.tvMaterialseValue.setText(foodDetailMeaerialseVo.meaerialseValue);
    }

    @Override
    protected int getInflaterRsID() {
        return R.layout.adapter_food_detail_materialse;
    }
}
