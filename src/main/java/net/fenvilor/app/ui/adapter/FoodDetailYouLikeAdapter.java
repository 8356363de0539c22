/*
 * Similar-dish list on BaseRecyclerAdapter; each element is a RecommendCaipu and is shown by its
 * name and image. Because getAdapterRootId returns adapterRootView, the base bind sends taps on
 * that view to the item click listener.
 */
package net.fenvilor.app.ui.adapter;

import android.content.Context;
import android.view.View;

import net.fenvilor.app.R;
import net.fenvilor.app.entity.response.entity.RecommendCaipu;
import net.fenvilor.app.ui.adapter.viewholder.FoodDetailYouLikeViewHolder;
import net.fenvilor.app.util.ImageUtil;

/**
 * Desc:详情  相似菜 适配器
 */
public class FoodDetailYouLikeAdapter extends BaseRecyclerAdapter<FoodDetailYouLikeViewHolder> {

    public FoodDetailYouLikeAdapter(Context context) {
        super(context);
    }

    @Override
    protected FoodDetailYouLikeViewHolder newViewHolder(View view, int rootViewId) {
        return new FoodDetailYouLikeViewHolder(view, rootViewId);
    }

    @Override
    public void onBindViewHolder(FoodDetailYouLikeViewHolder baseViewHolder, int i) {
        // The super call sets the tap listener on the root view; without it the row no longer
        // reports taps.
        super.onBindViewHolder(baseViewHolder, i);

        RecommendCaipu recommendCaipu = (RecommendCaipu) mList.get(i);
        baseViewHolder.tvName.setText(recommendCaipu.caipuName);
        ImageUtil.display(mContext, baseViewHolder.ivImage, recommendCaipu.imgUrl);
    }

    @Override
    protected int getAdapterRootId() {
        // A nonzero id turns on click handling in the base class and tells the holder which view
        // is its root.
        return R.id.adapterRootView;
    }

    @Override
    protected int getInflaterRsID() {
        return R.layout.adapter_food_detail_youlike;
    }
}
