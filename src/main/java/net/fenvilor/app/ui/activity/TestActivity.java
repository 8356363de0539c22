/*
 * Shows a FoodsListRecyclerView filled with ten identical sample FoodListVo rows, and answers its
 * pull-to-refresh and load-more gestures with only a toast. onCreate sets the layout, binds the
 * view field through ButterKnife and then builds the list, so the field is set before initView
 * uses it.
 */
package net.fenvilor.app.ui.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.fenvilor.app.R;
import net.fenvilor.app.ui.view.FoodsListRecyclerView;
import net.fenvilor.app.ui.vo.FoodListVo;
import net.fenvilor.app.util.ToastUtil;

public class TestActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    FoodsListRecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        List<FoodListVo> list=new ArrayList<>();
        // Every row gets the same fixed counts and texts, and no caipuCode or imageUrl is set.
        for (int i=0;i<10;i++){
            FoodListVo vo=new FoodListVo();
            vo.colleatCount="12";
            vo.foodName="糖醋小排骨";
            vo.healthTips="健康体会";
            vo.scanCount="235";
            list.add(vo);
        }

        recyclerView.loadAllData(list);

        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                ToastUtil.showShortlToast(mInstance,"onRefresh");
                // Ends the refresh state at once, since no data is fetched.
                recyclerView.setPullLoadMoreCompleted();
            }

            @Override
            public void onLoadMore() {
                ToastUtil.showShortlToast(mInstance,"onLoadMore");
                recyclerView.setPullLoadMoreCompleted();
            }
        });
    }
}
