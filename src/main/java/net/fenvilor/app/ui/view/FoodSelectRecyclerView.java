/*
 * A four-column grid RecyclerView that builds its own FoodSelectAdapter and keeps a local copy of
 * the items it has handed to it. Each constructor runs init, which sets up the grid, the adapter
 * and a decoration that adds space above every cell. Callers append with loadData or replace with
 * loadNewData, and both change the local list and the adapter together.
 */
package net.fenvilor.app.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.fenvilor.app.R;
import net.fenvilor.app.entity.response.entity.CatetoryChild2Entity;
import net.fenvilor.app.ui.adapter.FoodSelectAdapter;

public class FoodSelectRecyclerView extends RecyclerView {
    private FoodSelectAdapter mAdapter;
    private Context mContext;
    /**
     * Mirrors what has been handed to the adapter; loadData appends to it and loadNewData clears
     * it first.
     */
    private List<CatetoryChild2Entity> mList;

    public FoodSelectRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public FoodSelectRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FoodSelectRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 加载数据
     * @param data 列表数据
     */
    public void loadData(List<CatetoryChild2Entity> data){
        mList.addAll(data);

        mAdapter.loadData(data);
    }

    public void loadNewData(List<CatetoryChild2Entity> data){
        mList.clear();
        mList.addAll(data);

        mAdapter.loadNewData(data);
    }

    /**
     * mContext must be assigned first, because setLayoutManager(int) builds the grid from it.
     */
    private void init(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();

        setLayoutManager(4);

        mAdapter = new FoodSelectAdapter(mContext);
        setAdapter(mAdapter);

        addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.adapter_foods_select_divider_height)));
    }

    /**
     * Replaces the layout manager with a grid of the given column count; init uses 4.
     */
    public void setLayoutManager(int spanCount){
        setLayoutManager(new GridLayoutManager(mContext, spanCount));
    }

    /**
     * Narrows the return type so callers get the FoodSelectAdapter without a cast.
     */
    @Override
    public FoodSelectAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * 实现改变ItemView Margin
     */
    class SpaceItemDecoration extends ItemDecoration {

        private int mSpace;

        public SpaceItemDecoration(int space) {
            this.mSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Only the top offset is set, so every item, including the first row, gets this gap
            // above it and none at the sides or below.
            outRect.top = mSpace;
        }

    }
}
