/*
 * Shows a two-pane category browser: a left list of category names and a three-column right grid
 * where each category appears as a header row followed by its children. requestData fetches
 * categories asynchronously; on success it refills left, then initLeft and initRight build or
 * refresh both adapters. A floating title above the grid follows scrolling: onScrolled tracks the
 * first visible grid row, shows its category in the title and selects the left entry whose name
 * matches. Tapping a child's name opens the collect-or-history screen for that category.
 */
package net.fenvilor.app.ui.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import net.fenvilor.app.R;
import net.fenvilor.app.entity.CommonResponse;
import net.fenvilor.app.entity.request.CategoryRequest;
import net.fenvilor.app.entity.response.CateforyResponse;
import net.fenvilor.app.entity.response.entity.CatetoryChild2Entity;
import net.fenvilor.app.http.base.CommonCallback;
import net.fenvilor.app.ui.controller.IntentController;
import net.fenvilor.app.ui.fragment.foodCategory.ScrollBean;
import net.fenvilor.app.ui.fragment.foodCategory.ScrollLeftAdapter;
import net.fenvilor.app.ui.fragment.foodCategory.ScrollRightAdapter;
import net.fenvilor.app.ui.vo.FoodCollectOrHistoryVo;

import retrofit2.Call;
import retrofit2.Response;

public class FoodCategoryFragment extends BaseFragment {



    RecyclerView recLeft,foodSelectRecyclerView;

    private List<String> left;

    private ScrollRightAdapter rightAdapter;

    private ScrollLeftAdapter leftAdapter;


    GridLayoutManager rightManager;

    /**
     * Height of the floating title in pixels, read when the scroll state changes and used to place
     * the title just above a header row.
     */
    private int tHeight;

    /**
     * Grid indices of the header rows, rebuilt on each initRight.
     */
    private List<Integer> tPosition = new ArrayList<>();

    TextView rightTitle;

    /**
     * Grid index of the first visible right row; onScrolled compares against it to notice when
     * that row changes.
     */
    private int first = 0;
    /**
     * 左边的分类目录
     */

    private List<CateforyResponse> data;
    {
        // Created at construction so the success callback can clear and refill it before any
        // adapter exists.
        left = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_food_category, null);
        recLeft = view.findViewById(R.id.catelogrecyclerView);
        foodSelectRecyclerView = view.findViewById(R.id.foodSelectRecyclerView);
        rightTitle = view.findViewById(R.id.right_title);
        // The request is asynchronous and leftAdapter is only created in its callback, so the
        // adapter set below is replaced once data arrives.
        requestData();
        /**
         * 加载左边的分类标题
         */
        recLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        recLeft.setAdapter(leftAdapter);

        return  view;
    }
    private void requestData(){

        CategoryRequest request=new CategoryRequest();
        mHttpHelper.getstandardCategory(request).enqueue(new CommonCallback<CommonResponse<List<CateforyResponse>>>() {

            @Override
            public void onSuccess(Call<CommonResponse<List<CateforyResponse>>> call, Response<CommonResponse<List<CateforyResponse>>> response) {
                // Names are copied in server order, so left index i names the same category as
                // data index i; onScrolled selects left entries by that index.
                data = response.body().data;
                /**
                 * 设置左边标题名称
                 */
                left.clear();
                for (int i = 0; i < data.size(); i++) {
                    CateforyResponse item = data.get(i);
                    left.add(item.cName);
                }
                Log.e("asd1", "onLoadSuccess: "+left.toString() );
                initLeft();
                initRight(data);
            }
            // A failed request changes nothing, so the previous lists and adapters stay on screen.
            @Override
            public void onFail(Call<CommonResponse<List<CateforyResponse>>> call, String code, String message) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initLeft() {
        // The adapter is created once; later responses reuse it and only replace its data, and the
        // click listener is set again on every call.
        if (leftAdapter == null) {
            leftAdapter = new ScrollLeftAdapter(R.layout.scroll_left, null);
            recLeft.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recLeft.setAdapter(leftAdapter);
        } else {
            leftAdapter.notifyDataSetChanged();
        }
        leftAdapter.setNewData(left);
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                leftAdapter.selectItem(position);
            }
        });
    }

    /**
     * Flattens categories into one list: for each category a header bean with its name, then one
     * item bean per child that also carries the category name. Example: A with children a1, a2 and
     * B with b1 give [A, a1, a2, B, b1], so tPosition becomes [0, 3].
     */
    private void initRight(List<CateforyResponse> data) {

        rightManager = new GridLayoutManager(getContext(), 3);
        final List<ScrollBean> dataR = new ArrayList<>();
        for (CateforyResponse datum : data) {
            dataR.add(new ScrollBean(true, datum.cName));
            for (CatetoryChild2Entity one : datum.child) {
                dataR.add(new ScrollBean(new ScrollBean.ScrollItemBean(one,datum.cName)));
            }

        }
        tPosition.clear();
        for (int i = 0; i < dataR.size(); i++) {
            if (dataR.get(i).isHeader) {
                tPosition.add(i);
            }
        }
        // Layout manager and decoration are attached only when the grid has no adapter yet; on
        // later responses only the data is replaced.
        if (foodSelectRecyclerView.getAdapter() == null) {
            rightAdapter = new ScrollRightAdapter(R.layout.adapter_food_select, R.layout.layout_right_title, null);
            foodSelectRecyclerView.setLayoutManager(rightManager);
            foodSelectRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Bottom gap under each item: R.dimen.dp15 is read in pixels, turned into dp
                    // by getDimens and back into pixels by dpToPx. At density 2.0 a 15dp dimension
                    // gives 30px, then 15, then 30.5 truncated to 30px.
                    outRect.set(0,0,0,dpToPx(getContext(),getDimens(getContext(), R.dimen.dp15)));
                }
            });
            foodSelectRecyclerView.setAdapter(rightAdapter);
        } else {
            rightAdapter.notifyDataSetChanged();
        }
        rightAdapter.setNewData(dataR);
        // A new grid starts at its top; with no category there is no title.
        first = 0;
        if (!dataR.isEmpty() && dataR.get(first).isHeader) {
            setRightTitle(dataR.get(first).header);
        }
        foodSelectRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                            // Read here rather than at setup because getHeight is 0 until the
                            // title has been laid out.
                            tHeight = rightTitle.getHeight();

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // While the first visible row is a header, the title sits just above it if there
                // is room: a header top of 120px with a 40px title puts the title at y 80; once
                // the top is under 40px the title is pinned at 0.
                if (dataR.get(first).isHeader) {
                    View view = rightManager.findViewByPosition(first);
                    if (view != null) {
                        if (view.getTop() >= tHeight) {
                            rightTitle.setY(view.getTop() - tHeight);
                        } else {
                            rightTitle.setY(0);
                        }
                    }
                }
                // When another row becomes first, the title returns to the top and shows that
                // row's header text, or the value of t.getType() for a child row; a position of
                // -1, meaning no visible row, is ignored.
                int firstVisiblePos = rightManager.findFirstVisibleItemPosition();
                if (first != firstVisiblePos) {
                    if (firstVisiblePos >= 0) {
                        first = firstVisiblePos;
                        rightTitle.setY(0);
                        if (dataR.get(first).isHeader) {
                            setRightTitle(dataR.get(first).header);
                        }else{
                            setRightTitle(dataR.get(first).t.getType());
                        }
                    }
                }
                for (int i = 0; i < left.size(); i++) {
                    // Matching is by the decorated title, so only its own name is selected.
                    if(rightTitle.getText().toString().equals("·    " + left.get(i) + "    ·")){
                        leftAdapter.selectItem(i);
                    }
                }
                // Reaching the end of the grid selects the last left entry, even when the title
                // match above picked another one.
                if(rightManager.findLastCompletelyVisibleItemPosition()==dataR.size()-1){
                    leftAdapter.selectItem(left.size()-1);
                }

            }
        });

        rightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tvSelectName:
                        // The child entity is read from the clicked view's tag, so the right
                        // adapter must store a CatetoryChild2Entity there; its id and name are
                        // passed on with recommendCategory as the source.
                        CatetoryChild2Entity one = (CatetoryChild2Entity) view.getTag();

                        FoodCollectOrHistoryVo vo=new FoodCollectOrHistoryVo();
                        vo.source= FoodCollectOrHistoryVo.Source.recommendCategory;
                        vo.catid=one.id;
                        vo.catName=one.cName;
                        IntentController. intentToFoodCollectOrHistoryActivity(getContext(),vo);
                        break;
                }
            }
        });

    }

    void setRightTitle(String name) {
        // The name sits inside the dots, as the match in onScrolled expects.
        rightTitle.setText("·    " + name + "    ·");
    }
    /**
     * Converts a dimension resource from pixels back to dp by dividing by the display density.
     */
    public float getDimens(Context context, int id) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float tempPx = context.getResources().getDimension(id);
        return tempPx / dm.density;
    }
    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest pixel instead of always
     * rounding down.
     */
    public int dpToPx(Context context,float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (dp * displayMetrics.density + 0.5f);
    }


}
