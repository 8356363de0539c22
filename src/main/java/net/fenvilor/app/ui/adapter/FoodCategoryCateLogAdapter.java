/*
 * Binds each string from the inherited list into a catalog row, and styles the row at the
 * inherited click position as selected and every other row as unselected.
 */
package net.fenvilor.app.ui.adapter;

import android.content.Context;
import android.view.View;

import net.fenvilor.app.R;
import net.fenvilor.app.ui.adapter.viewholder.FoodCategoryCateLogViewHolder;

public class FoodCategoryCateLogAdapter extends BaseRecyclerAdapter<FoodCategoryCateLogViewHolder> {


    public FoodCategoryCateLogAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getInflaterRsID() {
        return R.layout.adapter_food_catelog;
    }

    @Override
    protected FoodCategoryCateLogViewHolder newViewHolder(View view, int rootViewId) {
        return new FoodCategoryCateLogViewHolder(view, rootViewId);
    }

    @Override
    protected int getAdapterRootId() {
        return R.id.llAdapter;
    }

    @Override
    public void onBindViewHolder(FoodCategoryCateLogViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Items are cast to String, so a list entry of any other type throws ClassCastException
        // here.
        String cateLog = (String) mList.get(position);
        holder.tvCatelogName.setText(cateLog);

        // Both branches set every styled property, so a recycled view that was once selected is
        // fully reset when it is rebound to another position.
        if (position == mClickPosition) {
            setStyle(holder, true);
        } else {
            setStyle(holder, false);
        }
    }

    /**
     * Unselected rows hide the left marker with INVISIBLE rather than GONE, which keeps its space
     * so the text does not shift between states.
     */
    private void setStyle(FoodCategoryCateLogViewHolder holder, boolean isSelect) {
        if (isSelect) {
            holder.tvCatelogName.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            holder.tvCatelogName.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.ivLeft.setVisibility(View.VISIBLE);
        } else {
            holder.tvCatelogName.setTextColor(mContext.getResources().getColor(R.color.text_black));
            holder.tvCatelogName.setBackgroundColor(mContext.getResources().getColor(R.color.little_grey));
            holder.ivLeft.setVisibility(View.INVISIBLE);
        }
    }
}
