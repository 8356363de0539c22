package net.fenvilor.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.fenvilor.app.db.dao.MeishiDao;
import net.fenvilor.app.db.dao.table.MeishiTable;
import net.fenvilor.app.http.Api;
import net.fenvilor.app.ui.activity.FoodDetailActivity;
import net.fenvilor.app.ui.activity.FoodDetailActivityNew;
import net.fenvilor.app.ui.activity.FoodsResultActivity;
import net.fenvilor.app.ui.activity.HomeFragmentActivity;
import net.fenvilor.app.ui.controller.ShareController;
import net.fenvilor.app.ui.fragment.FoodCollectionAndHistoryFragment;
import net.fenvilor.app.ui.vo.FoodListVo;
import net.fenvilor.app.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import stubs.StandIns;

/** The old and the new recipe detail screens. */
public class DetailTest extends AppTestBase {
    /** A phone-sized screen, where the lists' rows (all counted below) lie partly below the first screenful. */
    private static final String PHONE = "w360dp-h640dp-xhdpi";
    private MeishiDao dao;

    @Before
    public void setUp() {
        // Touch mode, as on a phone: clickable rows take no focus, so focus moves do not scroll the page.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        dao = new MeishiDao(RuntimeEnvironment.getApplication());
    }

    /** A home row opens the old screen; the stub's recipe, history, collect, share, top, "you may like", back. */
    @Test
    @Config(qualifiers = PHONE)
    public void oldDetailFromHomeList() {
        agreedBefore();
        HomeFragmentActivity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        RecyclerView recipes = home.findViewById(R.id.foodsListRecyclerView);
        waitFor(() -> recipes.getChildCount() > 0);
        recipes.getChildAt(0).performClick();
        FoodDetailActivity detail = next(home, FoodDetailActivity.class);
        waitFor(() -> !rows(detail, R.id.youLikeRecyclerView, R.id.tvName).isEmpty());
        assertEquals("[五花肉 500克, 冰糖 30克, 生抽 2勺, 姜 3片]", rows(detail, R.id.materialseRecyclerView, R.id.materialseKey, R.id.materialseValue).toString());
        assertEquals("[1.五花肉切块焯水, 2.小火炒化冰糖，下肉翻炒上色, 3.加生抽、姜和热水，小火炖一小时, 4.大火收汁, 5.小贴士：炒糖色要用小火，以免发苦]",
                rows(detail, R.id.cookMethodRecyclerView, R.id.tvCookMethodText).toString());
        assertEquals("[糖醋里脊, 鱼香肉丝, 宫保鸡丁, 可乐鸡翅]", rows(detail, R.id.youLikeRecyclerView, R.id.tvName).toString());
        headerHistoryCollectShareTop(detail);
        ((RecyclerView) detail.findViewById(R.id.youLikeRecyclerView)).getChildAt(1).performClick();
        assertTrue(detail.isFinishing());
        FoodDetailActivity other = next(detail, FoodDetailActivity.class);
        assertEquals("鱼香肉丝", text(other, R.id.tvTitle));
        waitFor(() -> rows(other, R.id.materialseRecyclerView, R.id.materialseKey).contains("猪肉"));
        tap(other.findViewById(R.id.flBack));
        waitFor(other::isFinishing);
    }

    /** A search result opens the new screen; the stub's recipe, intro, steps, history, collect, share, top, back. */
    @Test
    @Config(qualifiers = PHONE)
    public void newDetailFromSearchResults() {
        Intent search = new Intent(RuntimeEnvironment.getApplication(), FoodsResultActivity.class).putExtra("SEARCH_TXT", "猪肉");
        FoodsResultActivity results = Robolectric.buildActivity(FoodsResultActivity.class, search).setup().get();
        RecyclerView list = ((PullLoadMoreRecyclerView) results.findViewById(R.id.foodsListRecyclerView)).getRecyclerView();
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        FoodDetailActivityNew detail = next(results, FoodDetailActivityNew.class);
        waitFor(() -> !rows(detail, R.id.cookMethodRecyclerView, R.id.tvCookMethodText).isEmpty());
        assertEquals("[五花肉 500克, 冰糖 30克, 生抽 2勺, 姜 3片]", rows(detail, R.id.materialseRecyclerView, R.id.materialseKey, R.id.materialseValue).toString());
        assertEquals("[五花肉切块焯水, 小火炒化冰糖，下肉翻炒上色, 加生抽、姜和热水，小火炖一小时, 大火收汁, 小贴士：炒糖色要用小火，以免发苦]",
                rows(detail, R.id.cookMethodRecyclerView, R.id.tvCookMethodText).toString());
        headerHistoryCollectShareTop(detail);
        // Ads are not allowed (no base info yet): the back arrow closes the page at once.
        tap(detail.findViewById(R.id.flBack));
        assertTrue(detail.isFinishing());
    }

    /** The stored row: collect toggles it across both screens; a visit after a history delete lists it again. */
    @Test
    public void collectTogglesAndVisitsReturnToHistory() {
        FoodDetailActivity old = openOld("1004", "宫保鸡丁");
        tap(old.findViewById(R.id.ivCollect));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        dao.clearHistory(0); // the mine tab's swipe-delete of the only history row
        // The favourites list opens the new screen with the stored row.
        FoodDetailActivityNew fresh = openNew(dao.getCollectData());
        assertEquals("宫保鸡丁", text(fresh, R.id.tvTitle));
        assertIcon(fresh, R.mipmap.food_detail_collect_true);
        assertEquals("[1004]", codes(dao.getHistoryData()));
        tap(fresh.findViewById(R.id.ivCollect));
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        assertIcon(fresh, R.mipmap.food_detail_collect_false);
        assertTrue(dao.getCollectData().isEmpty());
    }

    /** Ads allowed: banners and the interstitial show; back shows the day's full-screen ad once, then closes. */
    @Test
    public void backShowsTheDaysFullScreenAdOnce() {
        agreedBefore();
        Robolectric.buildActivity(HomeFragmentActivity.class).setup();
        SPUtils sp = SPUtils.getInstance(RuntimeEnvironment.getApplication());
        waitFor(() -> !sp.getString(Api.APP_BASE_INFO).isEmpty());
        StandIns.CALLS.clear();
        FoodDetailActivity old = openOld("1009", "清蒸鲈鱼");
        assertTrue(StandIns.CALLS.contains("TTNativeExpressAd.showInteractionExpressAd"));
        assertEquals(1, ((FrameLayout) old.findViewById(R.id.fm_detail_ad)).getChildCount());
        // The new screen, opened from history: its back arrow shows the full-screen ad, then closes.
        FoodDetailActivityNew fresh = openNew(dao.getHistoryData());
        assertEquals(1, ((FrameLayout) fresh.findViewById(R.id.fm_detail_ad)).getChildCount());
        fresh.findViewById(R.id.flBack).performClick();
        assertFalse(fresh.isFinishing());
        waitFor(fresh::isFinishing);
        assertTrue(StandIns.CALLS.contains("TTFullScreenVideoAd.showFullScreenVideoAd"));
        // Later the same day, the old screen's back arrow closes at once.
        StandIns.CALLS.clear();
        tap(old.findViewById(R.id.flBack));
        assertTrue(old.isFinishing());
        assertEquals("[]", StandIns.CALLS.toString());
        // On a later day the back key shows it again, from the other network in turn.
        sp.put("FULL_AD_DAY", "20000101");
        FoodDetailActivity again = openOld("1009", "清蒸鲈鱼");
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(again.isFinishing());
        waitFor(again::isFinishing);
        assertTrue(StandIns.CALLS.contains("UnifiedInterstitialAD.showFullScreenAD"));
    }

    /** 红烧肉's header, its visit in history, one collect, a share to WeChat from the popup, and the top button. */
    private void headerHistoryCollectShareTop(Activity detail) {
        assertEquals("红烧肉", text(detail, R.id.tvTitle));
        assertEquals("红烧肉 3520浏览 412收藏 补虚养身", text(detail, R.id.tvFoodName) + " " + text(detail, R.id.tvScanCount) + " "
                + text(detail, R.id.tvCollectCount) + " " + text(detail, R.id.tvFoodIntroduce));
        assertEquals("[1001]", codes(dao.getHistoryData()));
        assertIcon(detail, R.mipmap.food_detail_collect_false);
        tap(detail.findViewById(R.id.ivCollect));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertIcon(detail, R.mipmap.food_detail_collect_true);
        assertEquals("[1001]", codes(dao.getCollectData()));
        tap(detail.findViewById(R.id.ivShare));
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(detail.getWindowManager())).getViews();
        tap(windows.get(windows.size() - 1).findViewById(R.id.llShareWeixin)); // the share popup, on top
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(StandIns.CALLS.contains("ShareAction.share WEIXIN " + ShareController.shareUrl));
        ScrollView scroll = detail.findViewById(R.id.scrollView);
        scroll.scrollTo(0, 800);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(800, scroll.getScrollY());
        tap(detail.findViewById(R.id.ding));
        // The smooth scroll runs as frames are drawn.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        detail.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        assertEquals(0, scroll.getScrollY());
    }

    /** Opens the old screen as the home list does, with a FoodListVo as HomeFragmentNew builds it. */
    private static FoodDetailActivity openOld(String code, String name) {
        FoodListVo vo = new FoodListVo();
        vo.caipuCode = code;
        vo.foodName = name;
        vo.colleatCount = "0";
        vo.scanCount = "0";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoodDetailActivity.class).putExtra("detail", vo);
        FoodDetailActivity detail = Robolectric.buildActivity(FoodDetailActivity.class, intent).setup().get();
        idle();
        return detail;
    }

    /** Opens the new screen with the first row of the mine tab's list, as its tap does. */
    private static FoodDetailActivityNew openNew(List<MeishiTable> rows) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoodDetailActivityNew.class)
                .putExtra("FOOD_BEAN", FoodCollectionAndHistoryFragment.transFoodListVo(rows).get(0));
        FoodDetailActivityNew detail = Robolectric.buildActivity(FoodDetailActivityNew.class, intent).setup().get();
        idle();
        return detail;
    }

    /** A tap, then the main looper runs (ButterKnife takes the next tap only after that). */
    private static void tap(View view) {
        view.performClick();
        idle();
    }

    private static void assertIcon(Activity detail, int icon) {
        assertEquals(detail.getDrawable(icon).getConstantState(), ((ImageView) detail.findViewById(R.id.ivCollect)).getDrawable().getConstantState());
    }

    private static String codes(List<MeishiTable> rows) {
        List<String> codes = new ArrayList<>();
        rows.forEach(row -> codes.add(row.caipuCode));
        return codes.toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of the given views in each row of a list, joined by a space. */
    private static List<String> rows(Activity activity, int listId, int... ids) {
        RecyclerView list = activity.findViewById(listId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (int id : ids) {
                row.append(row.length() > 0 ? " " : "").append(((TextView) list.getChildAt(i).findViewById(id)).getText());
            }
            rows.add(row.toString());
        }
        return rows;
    }
}
