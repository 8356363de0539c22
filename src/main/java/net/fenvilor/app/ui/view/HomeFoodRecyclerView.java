/*
 * A four-column grid of HomeFoodVo categories whose clicks open the collect-or-history screen for
 * the tapped category. loadData appends to both the local list and the HomeFoodAdapter. The click
 * handler reads from the local list by position, so the two must stay in the same order.
 */
package net.fenvilor.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.fenvilor.app.ui.adapter.BaseRecyclerAdapter;
import net.fenvilor.app.ui.adapter.HomeFoodAdapter;
import net.fenvilor.app.ui.controller.IntentController;
import net.fenvilor.app.ui.vo.FoodCollectOrHistoryVo;
import net.fenvilor.app.ui.vo.HomeFoodVo;

public class HomeFoodRecyclerView extends RecyclerView {
    private HomeFoodAdapter mAdapter;
    private List<HomeFoodVo> mList;

    private Context mContext;

    public HomeFoodRecyclerView(Context context) {
        super(context);

        init(context);
    }

    public HomeFoodRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public HomeFoodRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * There is no replacing load here, so repeated calls keep adding items.
     */
    public void loadData(List<HomeFoodVo> data){
        mList.addAll(data);

        mAdapter.loadData(data);
    }

    private void init(Context context){
        this.mContext = context;

        // mContext is set first because the grid manager is built from it.
        setLayoutManager();

        mList = new ArrayList<>();

        mAdapter = new HomeFoodAdapter(context);

        setAdapter(mAdapter);

        // The tapped item's foodName is passed on as the category name, together with its catid
        // and the recommendCategory source.
        mAdapter.setmOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                HomeFoodVo homeFoodVo = mList.get(position);
                FoodCollectOrHistoryVo foodCollectOrHistoryVo = new FoodCollectOrHistoryVo();
                foodCollectOrHistoryVo.source = FoodCollectOrHistoryVo.Source.recommendCategory;
                foodCollectOrHistoryVo.catid = homeFoodVo.catid;
                foodCollectOrHistoryVo.catName = homeFoodVo.foodName;
                IntentController.intentToFoodCollectOrHistoryActivity(mContext, foodCollectOrHistoryVo);
            }
        });
    }

    private void setLayoutManager(){
        setLayoutManager(new GridLayoutManager(mContext, 4));
    }
}
