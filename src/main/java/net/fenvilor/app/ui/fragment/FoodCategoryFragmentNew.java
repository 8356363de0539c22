/*
 * Loads a three-level recipe category tree through an encrypted request and shows it as two linked
 * lists. Top-level names go on the left. On the right, a three-column grid turns each top-level
 * category into a header followed by its third-level names. The request's success callback fills
 * categoryList and left, then initLeft and initRight build both adapters, and initRight records
 * each header's grid position in tPosition for left-click scrolling. Scrolling the grid updates a
 * floating title from the first visible header and selects the matching left entry by comparing
 * title text, so setRightTitle's decoration and that comparison must stay in step.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fenvilor.app.R;
import net.fenvilor.app.entity.MenuCategoryBean;
import net.fenvilor.app.entity.XResult;
import net.fenvilor.app.entity.response.CateforyResponse;
import net.fenvilor.app.request.ApiHelper;
import net.fenvilor.app.request.ApiManager;
import net.fenvilor.app.request.AuthApi;
import net.fenvilor.app.request.XCallback;
import net.fenvilor.app.ui.controller.IntentController;
import net.fenvilor.app.ui.fragment.foodCategory.ScrollBeanNew;
import net.fenvilor.app.ui.fragment.foodCategory.ScrollLeftAdapter;
import net.fenvilor.app.ui.fragment.foodCategory.ScrollRightAdapterNew;
import net.fenvilor.app.ui.vo.FoodCollectOrHistoryVo;
import net.fenvilor.app.util.uuid.AESUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class FoodCategoryFragmentNew extends BaseFragment {

    /**
     * Height of the floating title, read only in onScrollStateChanged, so it stays 0 until the
     * grid reports its first scroll-state change.
     */
    private int tHeight;
    GridLayoutManager rightManager;
    RecyclerView recLeft ,foodSelectRecyclerView;
    TextView rightTitle;
    //数据源
    private List<CateforyResponse> data;
    /**
     * Grid position of each header, in category order; since every top-level category adds exactly
     * one header, index i here belongs to left entry i.
     */
    private List<Integer> tPosition = new ArrayList<>();
    /**
     * Adapter position of the first visible grid item as last seen by the scroll listener;
     * initRight resets it to 0 whenever it rebuilds the grid.
     */
    private int first = 0;
    /**
     * Top-level category names in server order, handed to the left adapter by setNewData and also
     * read by the title-matching loop in the scroll listener.
     */
    private List<String> left = new ArrayList<>();
    private ScrollLeftAdapter leftAdapter;
    private ScrollRightAdapterNew rightAdapter;
    private List<MenuCategoryBean> categoryList;
    private Gson gson = new Gson();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, and getHttp only enqueues the request, so both
        // adapters get their data later in its callback.
        View inflate = inflater.inflate(R.layout.fragment_food_category, null);
        recLeft = inflate.findViewById(R.id.catelogrecyclerView);
        foodSelectRecyclerView = inflate.findViewById(R.id.foodSelectRecyclerView);
        rightTitle = inflate.findViewById(R.id.right_title);
        getHttp();
        recLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        recLeft.setAdapter(leftAdapter);
        return inflate;
    }

    private void getHttp() {
        // The base parameters travel encrypted as a separate argument of caipufenlei, while the
        // JSON body carries a second encrypted payload holding only the current time.
        String baseParams = ApiHelper.baseParams().toString();
        String aesKey = "YOUR_AES_KEY_ONE";
        String encrypt = AESUtil.encrypt(baseParams, aesKey);

        Map<String, String> params = new HashMap<>();
        Date nowTime = new Date(System.currentTimeMillis());
        // The body ends up as {"vs": E}, where E is the encrypted JSON {"timestamp": "yyyy-MM-dd
        // HH:mm:ss"} formatted in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String retStrFormatNowDate = sdf.format(nowTime);
        params.put("timestamp", retStrFormatNowDate);
        String json = gson.toJson(params);
        String vs = AESUtil.encrypt(json, "YOUR_AES_KEY_TWO");
        Map<String, String> map = new HashMap<>();
        map.put("vs", vs);

        ApiManager.getInstance().create(AuthApi.class).caipufenlei(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        gson.toJson(map)), "YOUR_APP_CODE", encrypt)
                .enqueue(new XCallback<XResult>() {
                    @Override
                    public void onLoadSuccess(Call<XResult> call, XResult response) {
                        Log.e("asd", "onLoadSuccess: "+response.result );
                        // result is converted to a MenuCategoryBean list; left is cleared first so
                        // a repeated load replaces the names instead of appending to them. The
                        // left click handler reads rightManager and tPosition only when tapped, by
                        // which time initRight below has set them.
                        categoryList = response.converList(new TypeToken<ArrayList<MenuCategoryBean>>() {
                        }.getType());

                        left.clear();
                        for (int i = 0; i < categoryList.size(); i++) {
                            MenuCategoryBean menuCategoryBean = categoryList.get(i);
                            left.add(menuCategoryBean.getName());
                        }
                        Log.e("asd", "onLoadSuccess: "+left.toString() );
                        initLeft();
                        initRight();
                    }

                    @Override
                    public void onLoadError(String msg) {

                    }
                });
    }

    private void initLeft() {
        // The adapter and its layout manager are created once; later loads keep them and only swap
        // the data through setNewData.
        if (leftAdapter == null) {
            leftAdapter = new ScrollLeftAdapter(R.layout.scroll_left, null);
            recLeft.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            recLeft.setAdapter(leftAdapter);
        } else {
            leftAdapter.notifyDataSetChanged();
        }
        leftAdapter.setNewData(left);
        // Clicking name i selects it and scrolls the grid so header i sits at the top with no
        // offset; with tPosition [0, 4], tapping the second name scrolls to position 4.
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                leftAdapter.selectItem(position);
                rightManager.scrollToPositionWithOffset( tPosition.get(position), 0);
            }
        });
    }

    private void initRight() {
        rightManager = new GridLayoutManager(getContext(), 3);
        // Flattens the tree: each top-level category yields a header, second-level entries add
        // nothing themselves, and each third-level entry becomes an item whose two fields are both
        // its name. For A with children B1[c1, c2] and B2[c3], then D with child E[e1, e2], right
        // is [A, c1, c2, c3, D, e1, e2].
        List<ScrollBeanNew> right = new ArrayList<>();
        for (int i = 0; i < categoryList.size(); i++) {
            MenuCategoryBean menuCategoryBean = categoryList.get(i);
            ScrollBeanNew ParentScrollBeanNew = new ScrollBeanNew(true,menuCategoryBean.getName());
            right.add(ParentScrollBeanNew);
            List<MenuCategoryBean.ChildCategoryVosBeanX> childCategoryVosBeanXES = menuCategoryBean.getChildCategoryVos();
            for (int j = 0; j < childCategoryVosBeanXES.size(); j++) {
                MenuCategoryBean.ChildCategoryVosBeanX childCategoryVosBeanX = childCategoryVosBeanXES.get(j);
                List<MenuCategoryBean.ChildCategoryVosBeanX.ChildCategoryVosBean> childCategoryVosBeans = childCategoryVosBeanX.getChildCategoryVos();
                for (int k = 0; k < childCategoryVosBeans.size(); k++) {
                    MenuCategoryBean.ChildCategoryVosBeanX.ChildCategoryVosBean childCategoryVosBean = childCategoryVosBeans.get(k);
                    ScrollBeanNew childScrollBeanNew = new ScrollBeanNew(new ScrollBeanNew.ScrollItemBean(childCategoryVosBean.getName(),childCategoryVosBean.getName()));
                    right.add(childScrollBeanNew);
                }
            }
        }

        // Collects the header indices; for the example above tPosition becomes [0, 4].
        tPosition.clear();
        for (int i = 0; i < right.size(); i++) {
            ScrollBeanNew scrollBeanNew = right.get(i);
            if (scrollBeanNew.isHeader) {
                tPosition.add(i);
            }
        }

        // The adapter, layout manager and spacing decoration are attached only when the grid has
        // no adapter yet; a repeated load reuses them.
        if (foodSelectRecyclerView.getAdapter() == null) {
            rightAdapter = new ScrollRightAdapterNew(R.layout.adapter_food_select,R.layout.layout_right_title,null);
            foodSelectRecyclerView.setLayoutManager(rightManager);
            foodSelectRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Bottom spacing per item: getDimens turns R.dimen.dp15 into dp and dpToPx
                    // turns it back into pixels. At density 3, a 45 px dimension gives 15 dp, then
                    // (int)(45 + 0.5) = 45 px.
                    outRect.set(0, 0, 0, dpToPx(getContext(),getDimens(getContext() ,R.dimen.dp15)));
                }
            });
            foodSelectRecyclerView.setAdapter(rightAdapter);
        } else {
            rightAdapter.notifyDataSetChanged();
        }
        rightAdapter.setNewData(right);

        // A new grid starts at its top, so the title starts as the first category's name; with
        // no category there is no title.
        first = 0;
        if (!right.isEmpty() && right.get(first).isHeader) {
            setRightTitle(right.get(first).header);
        }

        foodSelectRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Refreshed on every state change, so a change in the title's height is picked up
                // at the next scroll gesture.
                tHeight = rightTitle.getHeight();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While the tracked first item is a header, the title follows it. If the header's
                // top is at least one title height down, the title is drawn that far above the
                // header; otherwise it rests at 0. For example, tHeight 60 and header top 100 put
                // the title at 40.
                if (right.get(first).isHeader) {
                    View view = rightManager.findViewByPosition(first);
                    if (view != null) {
                        if (view.getTop() >= tHeight) {
                            rightTitle.setY(view.getTop() - tHeight);
                        } else {
                            rightTitle.setY(0);
                        }
                    }
                }
                // When the first visible position changes, the title goes back to 0; -1, reported
                // when no item is visible, is ignored. If the new first item is a header, the
                // title takes its name, while a plain entry keeps the previous title.
                int currentPosition = rightManager.findFirstVisibleItemPosition();

                if (first != currentPosition && currentPosition >= 0) {
                    first = currentPosition;
                    rightTitle.setY(0);
                    if (right.get(first).isHeader) {
                        setRightTitle(right.get(first).header);
                    }

                }
                // Left selection follows the title text: the name whose decorated title it is.
                for (int i = 0; i < left.size(); i++) {
                    if (rightTitle.getText().toString().equals("·    " + left.get(i) + "    ·")) {
                        leftAdapter.selectItem(i);
                    }
                }
                // Once the last item is fully visible, the last name is selected even if its
                // header never reaches the top; this runs after the matching loop, so it overrides
                // it.
                if (rightManager.findLastCompletelyVisibleItemPosition() == right.size() - 1) {
                    leftAdapter.selectItem(left.size() - 1);
                }
            }
        });
        // Only taps on tvSelectName open the screen; the tapped view's tag, turned into text,
        // becomes the category name passed along.
        rightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tvSelectName) {
                    FoodCollectOrHistoryVo foodCollectOrHistoryVo = new FoodCollectOrHistoryVo();
                    foodCollectOrHistoryVo.source = FoodCollectOrHistoryVo.Source.recommendCategory;
                    foodCollectOrHistoryVo.catName = view.getTag()+"";
                    IntentController.intentToFoodCollectOrHistoryActivity(getContext(),foodCollectOrHistoryVo);
                }
            }
        });
    }

    /**
     * The title is decorated as "·    name    ·", which is why left matching compares with the
     * decorated name.
     */
    void setRightTitle(String s) {
        rightTitle.setText("·    " + s + "    ·");
    }

    /**
     * Returns the dimension in dp: getDimension yields pixels, which are divided by density, so 45
     * px at density 3 gives 15.
     */
    public float getDimens(Context context, int id) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return context.getResources().getDimension(id) / displayMetrics.density;
    }

    /**
     * Converts dp to pixels, rounding to nearest for non-negative values: 15 dp at density 2.75
     * gives (int)(41.25 + 0.5) = 41.
     */
    public int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return  (int) (dp * density + 0.5f);
    }
}
