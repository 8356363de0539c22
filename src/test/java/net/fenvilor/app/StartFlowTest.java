package net.fenvilor.app;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.fenvilor.app.http.Api;
import net.fenvilor.app.ui.activity.HomeFragmentActivity;
import net.fenvilor.app.ui.activity.WebViewActivity;
import net.fenvilor.app.ui.adapter.FoodAdRecyclerAdapter;
import net.fenvilor.app.ui.dialog.UpdateDialog;
import net.fenvilor.app.ui.view.Mdialog;
import net.fenvilor.app.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import stubs.StandIns;

/** Start and first open, base info with its ads and update prompt, and the web pages. */
public class StartFlowTest extends AppTestBase {
    private static final List<String> SDK_INIT = Arrays.asList("UMConfigure.init 1 null", "TTAdSdk.init YOUR_CSJ_APP_ID", "GDTADManager.initWith YOUR_GDT_APP_ID");

    @After
    public void restoreVersion() {
        server.setVersion("1.0.0");
    }

    /** Consent on the first open starts the SDKs; the next start starts them itself and asks no more. */
    @Test
    public void firstOpenAsksConsentOnce() throws PackageManager.NameNotFoundException {
        CookApplication app = (CookApplication) RuntimeEnvironment.getApplication();
        app.onCreate();
        HomeFragmentActivity home = launch();
        // Portrait only, so a turn recreates neither the dialog nor the tabs.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, home.getPackageManager().getActivityInfo(home.getComponentName(), 0).screenOrientation);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        ClickableSpan[] links = links(consent);
        links[0].onClick(consent.findViewById(R.id.tv_protocol));
        assertEquals("file:///android_asset/network.html", next(home, WebViewActivity.class).getIntent().getStringExtra("url"));
        links[1].onClick(consent.findViewById(R.id.tv_protocol));
        assertEquals("file:///android_asset/privacy.html", next(home, WebViewActivity.class).getIntent().getStringExtra("url"));
        assertTrue(Collections.disjoint(StandIns.CALLS, SDK_INIT));

        consent.findViewById(R.id.btn_ok).performClick();
        assertFalse(consent.isShowing());
        assertTrue(StandIns.CALLS.containsAll(SDK_INIT));
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("db_cook.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(2, DatabaseUtils.longForQuery(db, "SELECT count(*) FROM sqlite_master WHERE name IN ('meishiTable', 'SearchHistoryTable')", null));
        db.close();

        // The next start: the application starts the SDKs and the home screen asks nothing.
        StandIns.CALLS.clear();
        app.onCreate();
        assertTrue(StandIns.CALLS.containsAll(SDK_INIT));
        assertNull(launch().getFragmentManager().findFragmentByTag("Mdialog"));
    }

    /** Exit closes the app and leaves the consent open for the next start, also on a screen the system recreated. */
    @Test
    public void exitFinishesWithoutConsent() {
        ActivityController<HomeFragmentActivity> controller = Robolectric.buildActivity(HomeFragmentActivity.class).setup();
        controller.recreate();
        HomeFragmentActivity home = controller.get();
        // The system restores the consent dialog, so the recreated screen adds none of its own.
        assertEquals(1, home.getFragmentManager().getFragments().stream().filter(f -> f instanceof Mdialog).count());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(home.isFinishing());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("data", 0).getBoolean("isFirstOpen", true));
        assertTrue(Collections.disjoint(StandIns.CALLS, SDK_INIT));
    }

    /** A consent link's page loads in the WebView; the title bar's back closes it. */
    @Test
    public void webPageLoadsAndBackCloses() throws IOException {
        HomeFragmentActivity home = launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        links(consent)[1].onClick(consent.findViewById(R.id.tv_protocol));
        WebViewActivity web = next(home, WebViewActivity.class);
        assertEquals("file:///android_asset/privacy.html", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        // The page that URL names is packaged with the app.
        try (InputStream page = web.getAssets().open("privacy.html")) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<h2>隐私政策</h2>"));
        }
        web.findViewById(R.id.flBack).performClick();
        assertTrue(web.isFinishing());
    }

    /** A newer version on the server prompts an update until it is closed for that version. */
    @Test
    public void newerVersionPromptsUntilClosed() {
        server.setVersion("1.0.1");
        agreedBefore();
        HomeFragmentActivity home = launch();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(baseInfo().contains("\"version\":\"1.0.1\""));
        assertEquals("版本号：1.0.1", text(update, R.id.tv_version));
        assertEquals("修复了一些问题", text(update, R.id.tv_content));
        update.findViewById(R.id.tv_agree).performClick();
        Intent market = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(server.url() + "/app/1.0.1", market.getDataString());
        update.findViewById(R.id.tv_close).performClick();
        assertFalse(update.isShowing());

        startAndStoreBaseInfo();
        assertSame(update, ShadowDialog.getLatestDialog());
    }

    /** Ads are asked for only when the offered version is at least the installed one. */
    @Test
    public void adsOnlyFromTheInstalledVersionOn() {
        agreedBefore();
        startAndStoreBaseInfo();
        RecyclerView list = secondStart();
        assertTrue(StandIns.CALLS.containsAll(Arrays.asList("TTAdNative.loadInteractionExpressAd",
                "TTNativeExpressAd.showInteractionExpressAd", "TTAdNative.loadNativeExpressAd", "NativeExpressAD.loadAD")));
        // Fourteen recipes: the two CSJ ads go in at 4 and 13, then the GDT ad at 9 (the next slot,
        // 18, lies past the end), which moves the second CSJ ad to 14.
        List rows = ((FoodAdRecyclerAdapter) list.getAdapter()).list;
        assertEquals(17, rows.size());
        assertTrue(rows.get(4) instanceof TTNativeExpressAd && rows.get(9) instanceof NativeExpressADView && rows.get(14) instanceof TTNativeExpressAd);

        server.setVersion("0.9.9");
        startAndStoreBaseInfo();
        secondStart();
        assertEquals(new ArrayList<>(), StandIns.CALLS);
    }

    private static HomeFragmentActivity launch() {
        return Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
    }

    /** Starts the home screen and waits until it has stored the server's base info. */
    private static HomeFragmentActivity startAndStoreBaseInfo() {
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).put(Api.APP_BASE_INFO, "");
        HomeFragmentActivity home = launch();
        waitFor(() -> !baseInfo().isEmpty());
        return home;
    }

    /** Starts the home screen again, on the base info stored by the earlier start, and waits for its recipes. */
    private static RecyclerView secondStart() {
        StandIns.CALLS.clear();
        RecyclerView list = launch().findViewById(R.id.foodsListRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        idle();
        return list;
    }

    private static String baseInfo() {
        return SPUtils.getInstance(RuntimeEnvironment.getApplication()).getString(Api.APP_BASE_INFO);
    }

    private static ClickableSpan[] links(Dialog consent) {
        CharSequence text = ((TextView) consent.findViewById(R.id.tv_protocol)).getText();
        return ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
