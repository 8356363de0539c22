/*
 * Drives the category tab of HomeFragmentActivity and the FoodCollectOrHistoryActivity list,
 * against the stub server and the local MeishiDao database. The helpers read what the screens
 * show. texts renders a grid's visible rows, with "*" after the selected one. names reads the
 * recipe rows held by the list's FoodAdRecyclerAdapter. child finds a grid cell by its text. open
 * starts FoodCollectOrHistoryActivity with a FoodCollectOrHistoryVo whose source picks between
 * recipes requested for a category and collected rows read from the database.
 */
package net.fenvilor.app;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import net.fenvilor.app.db.dao.MeishiDao;
import net.fenvilor.app.db.dao.table.MeishiTable;
import net.fenvilor.app.entity.MenuListBean;
import net.fenvilor.app.ui.activity.FoodCollectOrHistoryActivity;
import net.fenvilor.app.ui.activity.FoodDetailActivityNew;
import net.fenvilor.app.ui.activity.HomeFragmentActivity;
import net.fenvilor.app.ui.adapter.FoodAdRecyclerAdapter;
import net.fenvilor.app.ui.vo.FoodCollectOrHistoryVo;

import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The category tab and a category's recipes. */
public class CategoryTest extends AppTestBase {

    @Test
    public void categoryTabScrollsBothWaysAndOpensALeaf() {
        // Stores the consent an earlier open would have left, before the home screen starts.
        agreedBefore();
        HomeFragmentActivity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        home.findViewById(R.id.btn_fenlei).performClick();
        RecyclerView left = home.findViewById(R.id.catelogrecyclerView);
        RecyclerView right = home.findViewById(R.id.foodSelectRecyclerView);
        // The grid fills only after the category reply is handled on the main looper.
        waitFor(() -> right.getChildCount() > 0);
        // The left list holds three group headers, and the first is selected at start.
        assertEquals("家常菜*,主食,烘焙", texts(left));
        assertTrue(texts(right).startsWith("家常菜,猪肉,鸡肉,牛肉,鱼虾,"));

        // The third header lies in the grid's last screen, so the grid scrolls to its end to show it.
        left.getChildAt(2).performClick();
        idle();
        // Ending with the third group and being unable to scroll further down shows that the click
        // scrolled the grid to its end.
        assertTrue(texts(right).endsWith(",烘焙,蛋糕,面包"));
        assertFalse(right.canScrollVertically(1));
        assertEquals("家常菜,主食,烘焙*", texts(left));

        // Scrolling the grid back up moves the left selection back to the first group, so the
        // selection follows the grid's position both ways.
        right.scrollBy(0, -1000);
        idle();
        assertEquals("家常菜*,主食,烘焙", texts(left));

        // child returns the cell's TextView, and that view takes the click.
        child(right, "鸡肉").performClick();
        FoodCollectOrHistoryActivity recipes = next(home, FoodCollectOrHistoryActivity.class);
        assertEquals("鸡肉", ((TextView) recipes.findViewById(R.id.tvName)).getText().toString());
        // The leaf's recipes load from the stub, so the wait compares the whole ordered name list.
        waitFor(() -> names(recipes).equals("宫保鸡丁,可乐鸡翅,黄焖鸡"));
    }

    @Test
    public void categoryListLoadsTheNextPageAndOpensARecipe() {
        FoodCollectOrHistoryVo vo = new FoodCollectOrHistoryVo();
        // recommendCategory makes the screen request recipes by catName.
        vo.source = FoodCollectOrHistoryVo.Source.recommendCategory;
        vo.catName = "家常菜";
        FoodCollectOrHistoryActivity recipes = open(vo);
        assertEquals("家常菜", ((TextView) recipes.findViewById(R.id.tvName)).getText().toString());
        // The first page holds 20 recipes; ad rows are not counted because names skips them.
        waitFor(() -> names(recipes).split(",").length == 20);

        RecyclerView list = ((PullLoadMoreRecyclerView) recipes.findViewById(R.id.foodsListRecyclerView)).getRecyclerView();
        // Scrolling far past the end triggers the next page, which adds one recipe for 21 in all.
        list.scrollBy(0, 100000);
        waitFor(() -> names(recipes).split(",").length == 21);
        assertTrue(names(recipes).endsWith(",小米南瓜粥"));

        list.scrollBy(0, -100000);
        idle();
        // Back at the top, the first child is recipe 1001, whose bean travels to the detail screen
        // under FOOD_BEAN.
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(recipes).getNextStartedActivity();
        assertEquals(FoodDetailActivityNew.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", ((MenuListBean.ObjectBean) detail.getSerializableExtra("FOOD_BEAN")).getBookId());
    }

    @Test
    public void collectListsTheCollectedRowsOfTheDatabase() {
        MeishiDao dao = new MeishiDao(RuntimeEnvironment.getApplication());
        // Two rows are stored but only the first is collected, so the collect source lists one
        // name.
        dao.insert(row("1004", "宫保鸡丁", true));
        dao.insert(row("1009", "清蒸鲈鱼", false));
        FoodCollectOrHistoryVo vo = new FoodCollectOrHistoryVo();
        vo.source = FoodCollectOrHistoryVo.Source.collect;
        FoodCollectOrHistoryActivity recipes = open(vo);
        assertEquals("我的收藏", ((TextView) recipes.findViewById(R.id.tvName)).getText().toString());
        assertEquals("宫保鸡丁", names(recipes));
    }

    private static FoodCollectOrHistoryActivity open(FoodCollectOrHistoryVo vo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoodCollectOrHistoryActivity.class)
                .putExtra(FoodCollectOrHistoryActivity.class.getSimpleName(), vo);
        return Robolectric.buildActivity(FoodCollectOrHistoryActivity.class, intent).setup().get();
    }

    private static MeishiTable row(String code, String name, boolean collect) {
        MeishiTable row = new MeishiTable();
        row.caipuCode = code;
        row.caipuName = name;
        row.isCollect = collect;
        row.collectDate = new Date();
        row.historyDate = new Date();
        return row;
    }

    /** The recipe names the list holds, in order (ads left out). */
    private static String names(FoodCollectOrHistoryActivity activity) {
        StringBuilder out = new StringBuilder();
        RecyclerView list = ((PullLoadMoreRecyclerView) activity.findViewById(R.id.foodsListRecyclerView)).getRecyclerView();
        // Reads the adapter's backing list rather than the views, so rows scrolled out of sight
        // count too.
        for (Object row : ((FoodAdRecyclerAdapter) list.getAdapter()).list) {
            if (row instanceof MenuListBean.ObjectBean) {
                out.append(out.length() > 0 ? "," : "").append(((MenuListBean.ObjectBean) row).getBookName());
            }
        }
        return out.toString();
    }

    /** The names the grid shows, a selected one marked with "*". */
    private static String texts(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = text(list.getChildAt(i));
            // Only laid-out children count, so the result depends on what is on screen.
            out.append(i > 0 ? "," : "").append(text.getText()).append(text.isSelected() ? "*" : "");
        }
        return out.toString();
    }

    private static TextView text(View row) {
        // A row that is itself a TextView is used as is; otherwise its tvSelectName child is used.
        return row instanceof TextView ? (TextView) row : row.findViewById(R.id.tvSelectName);
    }

    private static View child(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).getText().toString().equals(name)) {
                return text(list.getChildAt(i));
            }
        }
        // Only visible cells are searched, so a name scrolled out of view fails the test here.
        throw new AssertionError("no " + name);
    }
}
