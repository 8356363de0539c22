/*
 * Exercises search from the home screen through results and back. FoodSearchActivity shows hot
 * words and past searches as grids of tvSelectName texts, and an IME search action with text opens
 * FoodsResultActivity. Results come from the server field's RecipeServer and are read from
 * FoodAdRecyclerAdapter's list. The first test covers the empty-input toast, the result names, the
 * bean handed to the detail screen and the stored word. The second follows a hot word into paged
 * results with ads and stops and restarts the server around a load-more. It then checks the
 * results title bar's search and cancel.
 */
package net.fenvilor.app;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.io.IOException;

import net.fenvilor.app.entity.MenuListBean;
import net.fenvilor.app.http.Api;
import net.fenvilor.app.http.retrofit.RetrofitFactory;
import net.fenvilor.app.ui.activity.FoodDetailActivityNew;
import net.fenvilor.app.ui.activity.FoodSearchActivity;
import net.fenvilor.app.ui.activity.FoodsResultActivity;
import net.fenvilor.app.ui.activity.HomeFragmentActivity;
import net.fenvilor.app.ui.adapter.FoodAdRecyclerAdapter;
import net.fenvilor.app.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import stubserver.RecipeServer;

/** Search and its results. */
public class SearchTest extends AppTestBase {

    @Test
    public void searchListsTheMatchesAndRemembersTheWord() {
        agreedBefore();
        HomeFragmentActivity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        home.findViewById(R.id.rlSearch).performClick();
        FoodSearchActivity search = next(home, FoodSearchActivity.class);
        // Nine hot words appear in grid order, and search history starts empty.
        assertEquals("最新菜谱,减肥吃什么,可乐鸡翅,酸汤肥牛,西红柿炖牛腩,茄汁大虾,老鸭汤,家常菜,戚风蛋糕", words(search, R.id.foodSelectRecyclerView));
        assertEquals("", words(search, R.id.foodSelectHistoryRecyclerView));

        EditText box = search.findViewById(R.id.etSearch);
        // An empty box only shows a toast and starts no activity.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        box.setText("猪肉");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        FoodsResultActivity results = next(search, FoodsResultActivity.class);
        assertEquals("猪肉", ((TextView) results.findViewById(R.id.tvName)).getText().toString());
        // Results arrive over the network, hence the wait.
        waitFor(() -> names(results).equals("红烧肉,糖醋里脊,鱼香肉丝,猪肉白菜饺子"));
        // Child 2 is 鱼香肉丝. Its bean, with book id 1003, travels to the detail screen as the
        // FOOD_BEAN extra.
        list(results).getChildAt(2).performClick();
        FoodDetailActivityNew detail = next(results, FoodDetailActivityNew.class);
        assertEquals("1003", ((MenuListBean.ObjectBean) detail.getIntent().getSerializableExtra("FOOD_BEAN")).getBookId());

        // A new search screen lists the stored word. Tapping it reopens results with that word as
        // SEARCH_TXT.
        FoodSearchActivity again = Robolectric.buildActivity(FoodSearchActivity.class).setup().get();
        assertEquals("猪肉", words(again, R.id.foodSelectHistoryRecyclerView));
        ((RecyclerView) again.findViewById(R.id.foodSelectHistoryRecyclerView)).getChildAt(0).performClick();
        assertEquals("猪肉", next(again, FoodsResultActivity.class).getIntent().getStringExtra(FoodsResultActivity.SEARCH_TXT));
    }

    @Test
    public void hotWordLoadsMoreWithAdsOnFullPagesAndTitleSearchesOrCloses() throws IOException {
        agreedBefore();
        HomeFragmentActivity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        // Waits for APP_BASE_INFO in SPUtils before the search screen opens.
        waitFor(() -> !SPUtils.getInstance(home).getString(Api.APP_BASE_INFO).isEmpty());
        FoodSearchActivity search = Robolectric.buildActivity(FoodSearchActivity.class).setup().get();
        ((RecyclerView) search.findViewById(R.id.foodSelectRecyclerView)).getChildAt(7).performClick();
        FoodsResultActivity results = next(search, FoodsResultActivity.class);
        // A full first page gives 20 recipes in 24 adapter rows, so four of the rows are ads.
        waitFor(() -> names(results).split(",").length == 20 && list(results).getAdapter().getItemCount() == 24);

        // A load-more that fails while the server is down is asked for again at the next end of the list.
        int port = Integer.parseInt(server.url().replaceAll(".*:", ""));
        server.stop();
        // Scrolling far past the end asks for the next page while the server is down. The wait
        // ends once OkHttp has no running call, so the request has failed.
        list(results).scrollBy(0, 100000);
        waitFor(() -> RetrofitFactory.getRetrofitFactory().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        idle();
        server = RecipeServer.start(port);
        // Scrolling back a little and then to the end again reaches the list end anew, which
        // requests the page a second time.
        list(results).scrollBy(0, -100);
        list(results).scrollBy(0, 100000);
        waitFor(() -> names(results).split(",").length == 21);
        // The retried page adds one recipe, 小米南瓜粥.
        assertTrue(names(results).endsWith(",小米南瓜粥"));
        idle();
        // 21 recipes in 25 rows: the short second page added no ad.
        assertEquals(25, list(results).getAdapter().getItemCount());

        results.findViewById(R.id.rlSearch).performClick();
        next(results, FoodSearchActivity.class);
        // Cancel in the results title bar finishes the results screen.
        results.findViewById(R.id.cancel).performClick();
        assertTrue(results.isFinishing());
    }

    private static RecyclerView list(FoodsResultActivity activity) {
        // PullLoadMoreRecyclerView wraps the RecyclerView that holds the adapter.
        return ((PullLoadMoreRecyclerView) activity.findViewById(R.id.foodsListRecyclerView)).getRecyclerView();
    }

    /** The recipe names the list holds, in order (ads left out). */
    private static String names(FoodsResultActivity activity) {
        StringBuilder out = new StringBuilder();
        // Reads the adapter's list field rather than views, so rows outside the screen are counted
        // too, and only ObjectBean entries give names.
        for (Object row : ((FoodAdRecyclerAdapter) list(activity).getAdapter()).list) {
            if (row instanceof MenuListBean.ObjectBean) {
                out.append(out.length() > 0 ? "," : "").append(((MenuListBean.ObjectBean) row).getBookName());
            }
        }
        return out.toString();
    }

    private static String words(FoodSearchActivity activity, int id) {
        // Unlike names, this reads only laid-out children of the grid.
        RecyclerView grid = activity.findViewById(id);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            out.append(i > 0 ? "," : "").append(((TextView) row.findViewById(R.id.tvSelectName)).getText());
        }
        return out.toString();
    }
}
