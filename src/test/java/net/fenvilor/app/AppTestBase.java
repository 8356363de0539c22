package net.fenvilor.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import stubs.StandIns;
import stubserver.RecipeServer;

/**
 * Runs the app under Robolectric against the stub recipe server, started in this JVM on a free port
 * and set as the app's server (system property recipe.server).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static RecipeServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = RecipeServer.start(0);
        System.setProperty("recipe.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void clearStandIns() {
        StandIns.CALLS.clear();
    }

    /** Lets ButterKnife's click debounce, shared by all tests, reset before the next test. */
    @After
    public void settle() {
        idle();
    }

    /** Idles the main looper, where the http callbacks arrive, until the condition holds (at most 10 s). */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The consent of an earlier open, as Mdialog stores it. */
    protected static void agreedBefore() {
        RuntimeEnvironment.getApplication().getSharedPreferences("data", 0).edit().putBoolean("isFirstOpen", false).commit();
    }

    /** Starts the activity that the given one asked for last. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no " + expected.getSimpleName() + " started", intent != null && intent.getComponent().getClassName().equals(expected.getName()));
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
