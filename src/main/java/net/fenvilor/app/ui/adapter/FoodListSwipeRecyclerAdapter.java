/*
 * Recipe list with a swipe-to-delete row layout, whose elements are MenuListBean.ObjectBean. Each
 * holder listens on its main and delete views: a tap on main opens the recipe detail through
 * IntentController, and a tap on delete first reports a reversed index to OnDataDeleteListener,
 * then removes the row from mList and animates the removal. Since getAdapterRootId returns
 * adapterRootView, the base class also sends taps on that view to the item click listener.
 */
package net.fenvilor.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.fenvilor.app.R;
import net.fenvilor.app.entity.MenuListBean;
import net.fenvilor.app.ui.adapter.viewholder.BaseViewHolder;
import net.fenvilor.app.ui.controller.IntentController;
import net.fenvilor.app.ui.listener.OnDataDeleteListener;
import net.fenvilor.app.util.ImageUtil;

public class FoodListSwipeRecyclerAdapter extends BaseRecyclerAdapter<FoodListSwipeRecyclerAdapter.FoodListRecyclerSwipeViewHolder> {
    /**
     * Optional; when it is null, delete still removes the row.
     */
    private OnDataDeleteListener dataDeleteListener;

    public void setDataDeleteListener(OnDataDeleteListener dataDeleteListener) {
        this.dataDeleteListener = dataDeleteListener;
    }

    public FoodListSwipeRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected FoodListRecyclerSwipeViewHolder newViewHolder(View view, int rootViewId) {
        return new FoodListRecyclerSwipeViewHolder(view, rootViewId);
    }


    @Override
    public void onBindViewHolder(FoodListRecyclerSwipeViewHolder baseViewHolder, int i) {
        super.onBindViewHolder(baseViewHolder, i);
        // Every element must be a MenuListBean.ObjectBean, otherwise this cast throws
        // ClassCastException.
        MenuListBean.ObjectBean objectBean = (MenuListBean.ObjectBean) mList.get(i);
        baseViewHolder.tvTips.setText(objectBean.getTips());
        baseViewHolder.tvCollectCount.setText(objectBean.getLikeCount() + "收藏");
        baseViewHolder.tvScanCount.setText(objectBean.getViewCount() + "浏览");
        baseViewHolder.tvFoodName.setText(objectBean.getBookName());
        ImageUtil.display(mContext, baseViewHolder.imageView, objectBean.getImageUrl());
    }

    @Override
    protected int getAdapterRootId() {
        return R.id.adapterRootView;
    }

    @Override
    protected int getInflaterRsID() {
        return R.layout.adapter_foods_list_swipe_delet;
    }

    /**
     * An inner, non-static class, so onClick can use mList, mContext and dataDeleteListener of its
     * adapter.
     */
    public class FoodListRecyclerSwipeViewHolder extends BaseViewHolder implements View.OnClickListener {
        public ImageView imageView;
        public TextView tvFoodName;
        public TextView tvScanCount;
        public TextView tvCollectCount;
        public TextView tvTips;

        public FoodListRecyclerSwipeViewHolder(View convertView, int rootRsId) {
            super(convertView, rootRsId);
            imageView = convertView.findViewById(R.id.image);
            tvFoodName = convertView.findViewById(R.id.foodName);
            tvScanCount = convertView.findViewById(R.id.scanCount);
            tvCollectCount = convertView.findViewById(R.id.collectCount);
            tvTips = convertView.findViewById(R.id.tips);
            // These listeners are set once, when the holder is created, not on each bind, so
            // onClick reads the position from getAdapterPosition instead of a captured value.
            convertView.findViewById(R.id.main).setOnClickListener(this);
            convertView.findViewById(R.id.delete).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition reflects earlier removals. It is -1 (NO_POSITION) for a row that
            // is being removed, whose taps are then ignored.
            final int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            switch (v.getId()) {
                case R.id.main:
                    MenuListBean.ObjectBean objectBean = (MenuListBean.ObjectBean) mList.get(position);
                    IntentController.gotoFoodDetail(mContext, objectBean);
                    break;
                case R.id.delete:
                    if (dataDeleteListener != null) {
                        // The index counts from the end of the list and is computed before
                        // removal, while the size still includes this row: with 5 rows, position 0
                        // gives 4 and position 4 gives 0.
                        int realPosition = mList.size()-1-position;
                        dataDeleteListener.ondelete(realPosition);
                    }
                    // notifyItemRemoved, not a full refresh, lets RecyclerView animate the
                    // removal, and getAdapterPosition of later rows drops by one.
                    mList.remove(position);
                    notifyItemRemoved(position);
                    break;
                default:
                    break;
            }

        }
    }
}
