/*
 * Drives the mine tab of HomeFragmentActivity with real touch events on its RecyclerView. Recipes
 * are opened through IntentController.gotoFoodDetail, collected by tapping as often as asked, then
 * closed with back. Afterwards the history or favourites list is read through its foodName texts.
 * Each openMine call replaces the shared home controller and list fields to stand for a fresh
 * start, and every later helper acts on the newest list. deleteTopRow swipes the top row open and
 * taps its delete area. It then checks that the list, a pull to refresh and a restart all show the
 * same rows.
 */
package net.fenvilor.app;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fenvilor.app.entity.MenuListBean;
import net.fenvilor.app.http.Api;
import net.fenvilor.app.ui.activity.FoodDetailActivityNew;
import net.fenvilor.app.ui.activity.HomeFragmentActivity;
import net.fenvilor.app.ui.controller.IntentController;
import net.fenvilor.app.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.StandIns;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab's history and favourites, swipe to delete, refresh, tap and banner. */
@Config(qualifiers = "w320dp-h1000dp")
public class MineTest extends AppTestBase {
    /**
     * The three recipe names behind codes 1001, 1002 and 1003.
     */
    private static final String A = "红烧肉", B = "糖醋里脊", C = "鱼香肉丝";
    /**
     * Reassigned by each openMine; the helpers always use the latest controller.
     */
    private ActivityController<HomeFragmentActivity> home;
    private RecyclerView list;

    @Test
    public void deletingTheTopRowRemovesThatRecipeAfterARevisit() throws Exception {
        agreedBefore();
        openMine();
        // Waits until APP_BASE_INFO has been stored in SPUtils before any recipe is opened.
        waitFor(() -> !SPUtils.getInstance(home.get()).getString(Api.APP_BASE_INFO).isEmpty());
        view("1001", A, 1);
        view("1002", B, 1);
        view("1003", C, 1);
        view("1001", A, 2); // seen again, and collected again (off, then on)
        // History is newest first, so revisiting A moves it above C and B.
        assertEquals(Arrays.asList(A, C, B), names());
        // Removes A from history only. Collect is a separate flag, so A stays in favourites.
        deleteTopRow(R.id.history_indicator);
        home.get().findViewById(R.id.collection_indicator).performClick();
        idleTwoSeconds();
        // A's collect tap came last, so A is again first among favourites.
        assertEquals(Arrays.asList(A, C, B), names());
        deleteTopRow(R.id.collection_indicator);
        // After a restart ads are allowed: the banner shows the stand-ins' ad (CSJ, then GDT on the tab switch).
        assertEquals(1, ((ViewGroup) home.get().findViewById(R.id.fm_my_ad)).getChildCount());
        // Both banner loads must appear among the calls recorded in StandIns.CALLS.
        assertTrue(StandIns.CALLS.containsAll(Arrays.asList("TTAdNative.loadBannerExpressAd", "UnifiedBannerView.loadAD")));
    }

    /** A tap on an open row's neighbour only closes it; a tap opens the row's recipe, whose visit moves it to the top. */
    @Test
    public void aRowOpenedFromTheListMovesUpAndDeletesAsShown() throws Exception {
        agreedBefore();
        openMine();
        // With zero collect taps only history rows are written, so the list reads B then A.
        view("1001", A, 0);
        view("1002", B, 0);
        openMine(); // a later start
        // Swipes B, the top row, open. A positive scrollX shows its hidden menu is revealed.
        swipeOpen(list.getChildAt(0));
        assertTrue(list.getChildAt(0).getScrollX() > 0);
        // The first tap on A's row only closes B's open menu. No activity starts, as the null
        // check proves.
        tap(list.getChildAt(1));
        assertEquals(0, list.getChildAt(0).getScrollX());
        assertNull(shadowOf(home.get()).getNextStartedActivity());
        // The second tap on A's row opens A's recipe. Returning from it makes A the newest history
        // row.
        tap(list.getChildAt(1));
        home.pause();
        FoodDetailActivityNew detail = next(home.get(), FoodDetailActivityNew.class);
        assertEquals(A, ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        detail.onBackPressed();
        home.resume();
        idleTwoSeconds();
        assertEquals(Arrays.asList(A, B), names());
        deleteTopRow(R.id.history_indicator);
    }

    /**
     * setup takes the activity to resumed. The tab switch and the two idle seconds let the mine
     * list load before anything reads it.
     */
    private void openMine() {
        home = Robolectric.buildActivity(HomeFragmentActivity.class).setup();
        home.get().findViewById(R.id.btn_wode).performClick();
        list = home.get().findViewById(R.id.recyclerview);
        idleTwoSeconds();
    }

    /** Opens the recipe as search results do, taps collect the given times, and comes back. */
    private void view(String id, String name, int collectTaps) {
        // The bean carries only id and name, the same shape a search result passes.
        MenuListBean.ObjectBean bean = new MenuListBean.ObjectBean();
        bean.setBookId(id);
        bean.setBookName(name);
        IntentController.gotoFoodDetail(home.get(), bean);
        // Pausing here and resuming after back takes home through the lifecycle it would see while
        // the detail screen covers it.
        home.pause();
        FoodDetailActivityNew detail = next(home.get(), FoodDetailActivityNew.class);
        for (int i = 0; i < collectTaps; i++) {
            detail.findViewById(R.id.ivCollect).performClick();
            // Idling after each tap lets a second tap register, the same need noted for click in
            // SettingsTest.
            idle();
        }
        detail.onBackPressed();
        home.resume();
        idleTwoSeconds();
    }

    /** Swipes the top row open and taps its delete twice; the list, a pull to refresh and a restart then agree. */
    private void deleteTopRow(int indicator) throws Exception {
        List<String> before = names();
        View row = list.getChildAt(0);
        swipeOpen(row);
        for (int tap = 0; tap < 2; tap++) {
            // The taps land 10px from the right edge, inside the area the swipe uncovered.
            touch(MotionEvent.ACTION_DOWN, list.getWidth() - 10, row);
            touch(MotionEvent.ACTION_UP, list.getWidth() - 10, row);
        }
        idleTwoSeconds();
        List<String> shown = names();
        // Exactly the old top row is gone, and the rest keep their order.
        assertEquals(before.subList(1, before.size()), shown);
        pullToRefresh();
        assertEquals(shown, names());
        // On the fresh start the same indicator is clicked again, so the same list is compared.
        openMine();
        home.get().findViewById(indicator).performClick();
        idleTwoSeconds();
        assertEquals(shown, names());
    }

    private void swipeOpen(View row) {
        // The drag runs leftwards: down at width-20, move to width-60, up at x=20. The idle then
        // lets the row settle open.
        touch(MotionEvent.ACTION_DOWN, list.getWidth() - 20, row);
        touch(MotionEvent.ACTION_MOVE, list.getWidth() - 60, row);
        touch(MotionEvent.ACTION_UP, 20, row);
        idleTwoSeconds();
    }

    private void tap(View row) {
        // The tap lands at mid-width, away from the delete area near the right edge.
        touch(MotionEvent.ACTION_DOWN, list.getWidth() / 2f, row);
        touch(MotionEvent.ACTION_UP, list.getWidth() / 2f, row);
        idleTwoSeconds();
    }

    /** Pulls the list down; Robolectric draws no frames, so the spinner's animation end is delivered here. */
    private void pullToRefresh() throws Exception {
        SwipeRefreshLayout layout = home.get().findViewById(R.id.swipe_refresh);
        float x = layout.getWidth() / 2f;
        // Down at y=10 and then moves to 40 and 600 make a 590px downward pull, past the point
        // that triggers a refresh.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, 40, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, 600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 600, 0));
        // mRefreshListener is a private field, so reflection reads it. Calling its onAnimationEnd
        // stands in for the end of the spinner animation that would start the refresh.
        Field end = SwipeRefreshLayout.class.getDeclaredField("mRefreshListener");
        end.setAccessible(true);
        ((Animation.AnimationListener) end.get(layout)).onAnimationEnd(null);
        // Once the listener has run, the layout must no longer be refreshing.
        assertFalse(layout.isRefreshing());
        idleTwoSeconds();
    }

    private void touch(int action, float x, View row) {
        // Events use the list's coordinates at the row's vertical centre, with downTime 0 and
        // eventTime taken from the uptime clock.
        list.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, row.getTop() + row.getHeight() / 2f, 0));
    }

    private static void idleTwoSeconds() {
        // Moves the main looper's clock on by two seconds and runs every task posted or delayed
        // within that window.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The recipe names the list shows, top to bottom. */
    private List<String> names() {
        // Only laid-out children are read, so the tall 1000dp screen from @Config keeps these
        // short lists fully on screen.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.foodName)).getText().toString());
        }
        return out;
    }
}
