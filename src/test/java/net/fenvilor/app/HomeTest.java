/*
 * Launches HomeFragmentActivity with consent stored, then checks the home tab's lists, the bottom
 * bar, how the toolbar follows header scrolling, and TestActivity. launchHome sets the shared home
 * field and waits for the recommended list to show rows, so the helpers that use home need it to
 * run first. tab clicks a bottom button and idles the looper so the fragment change has run before
 * any assertion. assertShown then checks that, among the fragments in frag_container, only the
 * expected class is not hidden. texts reads visible rows, and drag feeds a synthetic touch stream.
 */
package net.fenvilor.app;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fenvilor.app.ui.activity.FoodCollectOrHistoryActivity;
import net.fenvilor.app.ui.activity.FoodDetailActivity;
import net.fenvilor.app.ui.activity.FoodSearchActivity;
import net.fenvilor.app.ui.activity.HomeFragmentActivity;
import net.fenvilor.app.ui.activity.SettingActivity;
import net.fenvilor.app.ui.activity.TestActivity;
import net.fenvilor.app.ui.fragment.FoodCategoryFragmentNew;
import net.fenvilor.app.ui.fragment.FoodCollectionAndHistoryFragment;
import net.fenvilor.app.ui.fragment.HomeFragmentNew;
import net.fenvilor.app.ui.view.FoodsListRecyclerView;
import net.fenvilor.app.ui.view.FoodsListRecyclerViewNew;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The tabs, the home tab and TestActivity, launched from HomeFragmentActivity against the stub. */
public class HomeTest extends AppTestBase {
    /**
     * Set by launchHome; tab, assertShown and the tests read it.
     */
    private HomeFragmentActivity home;

    /** The home tab, on a screen tall enough for all fourteen recommended rows. */
    @Test
    @Config(qualifiers = "w320dp-h2800dp")
    public void homeTabShowsCategoriesAndRecipes() {
        // The tall screen lays all fourteen recommended rows out as children, which matters
        // because texts reads only laid-out children.
        RecyclerView list = launchHome();
        assertEquals(Arrays.asList("猪肉", "鸡肉", "蔬菜", "汤羹", "面条", "蛋糕"), texts(home.findViewById(R.id.homeFoodsRecycleView), R.id.tvFoodName));
        assertEquals(Arrays.asList("红烧肉", "宫保鸡丁", "清蒸鲈鱼", "麻婆豆腐", "西红柿炒鸡蛋", "玉米排骨汤", "西红柿鸡蛋面", "戚风蛋糕",
                "糖醋里脊", "可乐鸡翅", "地三鲜", "蒸水蛋", "皮蛋瘦肉粥", "扬州炒饭"), texts(list, R.id.foodName));
        // Row 1 is 宫保鸡丁; its counts appear with their text suffixes.
        assertEquals("4105浏览", texts(list, R.id.scanCount).get(1));
        assertEquals("520收藏", texts(list, R.id.collectCount).get(1));
        assertEquals("温中益气", texts(list, R.id.tips).get(1));

        // The second recipe row opens the old detail screen for that recipe.
        list.getChildAt(1).performClick();
        FoodDetailActivity detail = next(home, FoodDetailActivity.class);
        assertEquals("宫保鸡丁", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());

        ((RecyclerView) home.findViewById(R.id.homeFoodsRecycleView)).getChildAt(1).performClick();
        // The second category tile opens the category screen, whose list loads from the stub.
        FoodCollectOrHistoryActivity category = next(home, FoodCollectOrHistoryActivity.class);
        RecyclerView recipes = ((FoodsListRecyclerViewNew) category.findViewById(R.id.foodsListRecyclerView)).getRecyclerView();
        waitFor(() -> recipes.getChildCount() > 0);
        // containsAll checks membership only, not order or count.
        assertTrue(texts(recipes, R.id.foodName).containsAll(Arrays.asList("宫保鸡丁", "可乐鸡翅", "黄焖鸡")));

        // The search box on the home tab opens the search screen.
        home.findViewById(R.id.ivKuang).performClick();
        assertEquals(FoodSearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** The bottom bar shows one tab at a time; settings shows on mine only. */
    @Test
    public void bottomBarSwitchesTabs() {
        launchHome();
        View settings = home.findViewById(R.id.title_setting);
        // On the category tab the settings button is gone.
        tab(R.id.btn_fenlei);
        assertShown(FoodCategoryFragmentNew.class);
        assertEquals(View.GONE, settings.getVisibility());
        home.findViewById(R.id.rlSearch).performClick();
        assertEquals(FoodSearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tab(R.id.btn_wode);
        assertShown(FoodCollectionAndHistoryFragment.class);
        assertEquals(View.VISIBLE, settings.getVisibility());
        // The bottom buttons' selected state follows the current tab.
        assertTrue(home.findViewById(R.id.btn_wode).isSelected());
        assertFalse(home.findViewById(R.id.btn_caipu).isSelected());
        settings.performClick();
        // next asserts that SettingActivity was started, then builds it.
        next(home, SettingActivity.class);
        tab(R.id.btn_caipu);
        assertShown(HomeFragmentNew.class);
        assertEquals(View.GONE, settings.getVisibility());
    }

    /**
     * The toolbar shows once the header is scrolled away and hides above it; the home tab
     * keeps that state across other tabs, which always show the toolbar. Once the header is away
     * the list scrolls, and the header comes back only when the list is at its top.
     */
    @Test
    public void toolbarFollowsHeaderScroll() {
        RecyclerView list = launchHome();
        View toolbar = home.findViewById(R.id.toolbar);
        View scrollView = home.findViewById(R.id.scrollView);
        // On a fresh home tab the header is shown and the toolbar hidden.
        assertEquals(View.GONE, toolbar.getVisibility());
        // Dragging up by 250 px scrolls the header away and shows the toolbar.
        drag(scrollView, 400, 150);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        // A round trip through the category tab keeps the home tab's toolbar state.
        tab(R.id.btn_fenlei);
        tab(R.id.btn_caipu);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        // Dragging down by 200 px brings the header back and hides the toolbar.
        drag(scrollView, 100, 300);
        assertEquals(View.GONE, toolbar.getVisibility());
        // Other tabs always show the toolbar, and returning home restores its hidden state.
        tab(R.id.btn_fenlei);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        tab(R.id.btn_caipu);
        assertEquals(View.GONE, toolbar.getVisibility());

        // The first drag hides the header; the second, with the header already away, scrolls the
        // list itself, so its offset grows past zero.
        drag(scrollView, 400, 150);
        drag(scrollView, 350, 50);
        assertTrue(list.computeVerticalScrollOffset() > 0);
        // Even after this downward drag the list is still below its top, so the header stays away
        // and the toolbar stays visible.
        drag(scrollView, 300, 360);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
    }

    /** TestActivity, declared but reached by no route, shows its ten local rows. */
    @Test
    public void testActivityShowsTenRows() {
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        RecyclerView rows = ((FoodsListRecyclerView) test.findViewById(R.id.recyclerView)).getRecyclerView();
        // getItemCount counts all ten rows, whether or not they are laid out.
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals("糖醋小排骨", texts(rows, R.id.foodName).get(0));
        assertEquals("235浏览", texts(rows, R.id.scanCount).get(0));
    }

    private RecyclerView launchHome() {
        agreedBefore();
        // Unlike setup() alone, visible() also makes the activity's window visible.
        home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().visible().get();
        RecyclerView list = home.findViewById(R.id.foodsListRecyclerView);
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    private void tab(int button) {
        home.findViewById(button).performClick();
        idle();
    }

    private void assertShown(Class<? extends Fragment> shown) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.frag_container) {
                // The message names the fragment; hidden must hold exactly when its class differs
                // from the expected one.
                assertEquals(fragment.getClass().getSimpleName(), fragment.getClass() != shown, fragment.isHidden());
            }
        }
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            // Rows without the given view are skipped, so list indexes count only rows that have
            // it.
            if (text != null) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }

    /** A finger drag from fromY to toY, in ten moves. */
    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        // Every event shares down time t and x = 100, with meta state 0.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            // Each move adds 10 ms and a tenth of the distance: for 400 to 150, move 1 is at y 375
            // and move 10 at 150.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 10, 0));
        }
        // The up comes 120 ms after the down, 20 ms after the last move, at the target y.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, toY, 0));
        // Idling runs any posted scroll or visibility change before the caller asserts.
        idle();
    }
}
