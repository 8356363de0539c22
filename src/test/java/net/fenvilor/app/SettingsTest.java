/*
 * Covers the settings and help screens reached from the mine tab's settings button. The first test
 * fills history, favourites and a search word and checks them through MeishiDao and
 * SearchHistoryDao. It then clears the cache from settings and finds all three empty, before
 * trying share, the two asset pages, feedback and back. The second test opens the form behind each
 * help row and checks that its type label matches the row. It then submits the last form empty and
 * then filled, and checks that server.feedback() holds one entry. click idles after each tap, and
 * started checks the class of the next started intent.
 */
package net.fenvilor.app;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.fenvilor.app.db.dao.MeishiDao;
import net.fenvilor.app.db.dao.SearchHistoryDao;
import net.fenvilor.app.entity.MenuListBean;
import net.fenvilor.app.ui.activity.FeedbackDetailsActivity;
import net.fenvilor.app.ui.activity.FoodDetailActivityNew;
import net.fenvilor.app.ui.activity.FoodSearchActivity;
import net.fenvilor.app.ui.activity.HelpAndFeedbackActivity;
import net.fenvilor.app.ui.activity.HomeFragmentActivity;
import net.fenvilor.app.ui.activity.SettingActivity;
import net.fenvilor.app.ui.activity.WebViewActivity;
import net.fenvilor.app.ui.controller.IntentController;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import stubserver.RecipeServer;

/** Settings (version, clear cache, share, pages, back), help and feedback. */
public class SettingsTest extends AppTestBase {
    /**
     * Set by each test and used by openSettings and view.
     */
    private HomeFragmentActivity home;

    @Test
    public void settingsShowsTheVersionAndClearCacheEmptiesHistoryFavouritesAndSearches() {
        agreedBefore();
        home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        // Two visits with one collect give two history rows and one favourite, as the counts below
        // assert.
        view("1001", true);
        view("1002", false);
        home.findViewById(R.id.rlSearch).performClick();
        EditText box = next(home, FoodSearchActivity.class).findViewById(R.id.etSearch);
        box.setText("猪肉");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MeishiDao meishi = new MeishiDao(home);
        SearchHistoryDao searches = new SearchHistoryDao(home);
        assertEquals(2, meishi.getHistoryData().size());
        assertEquals(1, meishi.getCollectData().size());
        assertEquals(1, searches.queryAll().size());

        SettingActivity settings = openSettings();
        // The version line reads 当前版本:1.0.0.
        assertEquals("当前版本:1.0.0", ((TextView) settings.findViewById(R.id.tv_version)).getText().toString());
        ViewGroup cache = settings.findViewById(R.id.siv_clearCache);
        assertEquals("清除缓存", ((TextView) cache.findViewById(R.id.tv_item_name)).getText().toString());
        click(settings, R.id.siv_clearCache);
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        // Only the text's opening is fixed; whatever follows inside the brackets after the label
        // is not checked.
        assertTrue(((TextView) cache.findViewById(R.id.tv_item_text)).getText().toString().startsWith("清除缓存("));
        assertTrue(meishi.getHistoryData().isEmpty());
        assertTrue(meishi.getCollectData().isEmpty());
        assertTrue(searches.queryAll().isEmpty());

        click(settings, R.id.siv_share);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Back first closes the share popup and leaves settings running.
        settings.onBackPressed();
        assertFalse(popup.isShowing());
        assertFalse(settings.isFinishing());
        click(settings, R.id.siv_xieyi);
        // Both pages are local assets, handed to WebViewActivity as the "url" extra.
        assertEquals("file:///android_asset/network.html", started(settings, WebViewActivity.class).getStringExtra("url"));
        click(settings, R.id.siv_yinsi);
        assertEquals("file:///android_asset/privacy.html", started(settings, WebViewActivity.class).getStringExtra("url"));
        click(settings, R.id.siv_fankui);
        started(settings, HelpAndFeedbackActivity.class);
        // flBack finishes settings.
        click(settings, R.id.flBack);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void eachHelpRowOpensItsKindAndOnlyAFilledFeedbackIsSent() {
        agreedBefore();
        home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        SettingActivity settings = openSettings();
        click(settings, R.id.siv_fankui);
        HelpAndFeedbackActivity help = next(settings, HelpAndFeedbackActivity.class);
        FeedbackDetailsActivity form = null;
        // After the loop, form is the one opened from rl_cpjy, the fifth row.
        for (int row : new int[]{R.id.rl_jm, R.id.rl_gn, R.id.rl_nr, R.id.rl_qt, R.id.rl_cpjy}) {
            click(help, row);
            form = next(help, FeedbackDetailsActivity.class);
            TextView label = (TextView) ((ViewGroup) help.findViewById(row)).getChildAt(0);
            // Each row's first child text must equal the form's tv_type text.
            assertEquals(label.getText().toString(), ((TextView) form.findViewById(R.id.tv_type)).getText().toString());
        }
        form.findViewById(R.id.btn_submit).performClick();
        // An empty submit only shows a toast and sends nothing.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_content)).setText("步骤图太少");
        form.findViewById(R.id.btn_submit).performClick();
        // The form finishes once the submission has been answered, hence the wait.
        waitFor(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.feedback().size());
        RecipeServer.Feedback sent = server.feedback().get(0);
        // The form from rl_cpjy sends type 4.
        assertEquals(4, sent.type);
        assertEquals("步骤图太少", sent.content);
        click(help, R.id.flBack);
        assertTrue(help.isFinishing());
    }

    /** The mine tab's settings button. */
    private SettingActivity openSettings() {
        // Switches to the mine tab first, because title_setting is clicked after that switch.
        click(home, R.id.btn_wode);
        click(home, R.id.title_setting);
        return next(home, SettingActivity.class);
    }

    /** Opens a recipe as search results do, collects it if asked, and comes back. */
    private void view(String id, boolean collect) {
        // Only the id is set here, unlike the name-bearing beans in MineTest.
        MenuListBean.ObjectBean bean = new MenuListBean.ObjectBean();
        bean.setBookId(id);
        IntentController.gotoFoodDetail(home, bean);
        FoodDetailActivityNew detail = next(home, FoodDetailActivityNew.class);
        if (collect) {
            click(detail, R.id.ivCollect);
        }
        detail.onBackPressed();
    }

    /** Taps a view; ButterKnife's debouncing takes a second tap only after the looper idles. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static Intent started(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity takes intents off in start order, so each call checks the next
        // one started.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
