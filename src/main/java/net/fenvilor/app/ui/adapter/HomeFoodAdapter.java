/*
 * Shows home-page food categories, one adapter_home_food row per HomeFoodVo, with the
 * rlAdapterHomeFood view used as the holder's root view. Binding sets the food name text and
 * passes the item's image URL, with the context and the row's ImageView, to ImageUtil.display.
 */
package net.fenvilor.app.ui.adapter;

import android.content.Context;
import android.view.View;

import net.fenvilor.app.R;
import net.fenvilor.app.ui.adapter.viewholder.HomeFoodViewHolder;
import net.fenvilor.app.ui.vo.HomeFoodVo;
import net.fenvilor.app.util.ImageUtil;

/**
 * Description: 首页美食category adapter
 */
public class HomeFoodAdapter extends BaseRecyclerAdapter<HomeFoodViewHolder> {
    public HomeFoodAdapter(Context context) {
        super(context);
    }

    @Override
    protected HomeFoodViewHolder newViewHolder(View inflate, int rootViewId) {
        return new HomeFoodViewHolder(inflate, rootViewId);
    }

    @Override
    protected int getInflaterRsID() {
        return R.layout.adapter_home_food;
    }

    @Override
    protected int getAdapterRootId() {
        return R.id.rlAdapterHomeFood;
    }

    @Override
    public void onBindViewHolder(HomeFoodViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Every element of mList must be a HomeFoodVo; any other type throws ClassCastException
        // here.
        HomeFoodVo vo = (HomeFoodVo) mList.get(position);

        holder.tvFoodName.setText(vo.foodName);
        ImageUtil.display(mContext, holder.imageView, vo.imageUrl);
    }
}
