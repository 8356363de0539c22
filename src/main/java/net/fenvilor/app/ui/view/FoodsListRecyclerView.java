/*
 * A pull-to-refresh, load-more vertical list of FoodListVo items with a divider between rows,
 * built on PullLoadMoreRecyclerView. It keeps mList in step with its FoodListRecyclerAdapter, so a
 * tapped row position can be looked up in mList and passed to IntentController to open the detail
 * screen. loadAllData appends, loadNewData replaces, and loadDataHeight also sizes the view to fit
 * every row held.
 */
package net.fenvilor.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.fenvilor.app.R;
import net.fenvilor.app.ui.adapter.BaseRecyclerAdapter;
import net.fenvilor.app.ui.adapter.FoodListRecyclerAdapter;
import net.fenvilor.app.ui.controller.IntentController;
import net.fenvilor.app.ui.vo.FoodListVo;
import net.fenvilor.app.util.ScreenUtil;

public class FoodsListRecyclerView extends PullLoadMoreRecyclerView {
    private Context mContext;

    private FoodListRecyclerAdapter mAdapter;
    private List<FoodListVo> mList;
    private LinearLayoutManager linearLayoutManager;

    public FoodsListRecyclerView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public FoodsListRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context){
        this.mContext = context;

        mList = new ArrayList<>();

        setLinearLayout();

        getRecyclerView().addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        mAdapter = new FoodListRecyclerAdapter(mContext);
        setAdapter(mAdapter);

        // mList.get(position) relies on mList holding the same items in the same order as the
        // adapter, which the load methods keep by changing both together.
        mAdapter.setmOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                FoodListVo foodListVo = mList.get(position);
                IntentController.intentToFoodDetailActivity(mContext, foodListVo);
            }
        });
    }

    public void loadAllData(List<FoodListVo> data){
        mList.addAll(data);

        mAdapter.loadData(data);
    }

    /**
     * Takes a raw List, so element types go unchecked until the click handler reads an item as
     * FoodListVo.
     */
    public void loadNewData(List data){
        mList.clear();
        mList.addAll(data);

        mAdapter.loadNewData(data);
    }

    /**
     * 加载数据并修改列表高度
     * @param data 列表数据
     */
    public void loadDataHeight(List<FoodListVo> data){
        loadAllData(data);

        int width = ScreenUtil.getScreenWidth(mContext);
        // The height counts every row held, not just this batch: with 10 rows held and a row
        // dimension of 120 px, the view becomes 1200 px tall.
        int height = mContext.getResources().getDimensionPixelSize(R.dimen.adapter_foods_list_height) * mList.size();

        setLayoutParams(new LinearLayout.LayoutParams(width, height));
    }

    public void setIsRefresh(boolean isPull, boolean hasMore){
        setPullRefreshEnable(isPull);
        setHasMore(hasMore);
    }

    public void setCanScroll(boolean canScroll){
        // Each call creates a new manager that replaces the one from setLinearLayout; the captured
        // flag keeps vertical scrolling on or off until the next call.
        linearLayoutManager = new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getRecyclerView().setLayoutManager(linearLayoutManager);
    }
}
