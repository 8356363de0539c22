/*
 * Runs the home screen once against a local stub recipe server and prints what it shows. The
 * server's URL goes into the recipe.server system property before the activity is built, so the
 * property is already set when the screen starts loading. The test then runs the main looper until
 * the recipe list has rows, reads both lists and stops the server.
 */
package net.fenvilor.app;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.fenvilor.app.ui.activity.HomeFragmentActivity;
import net.fenvilor.app.ui.adapter.FoodAdRecyclerAdapter;
import net.fenvilor.app.ui.vo.FoodListVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

import stubserver.RecipeServer;

/**
 * The start command of the README (mvn test -Dtest=StartExample): starts the stub recipe server, points
 * the app at it, launches HomeFragmentActivity under Robolectric and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        RecipeServer server = RecipeServer.start(0);
        System.setProperty("recipe.server", server.url());
        HomeFragmentActivity activity = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        RecyclerView categories = activity.findViewById(R.id.homeFoodsRecycleView);
        RecyclerView recipes = activity.findViewById(R.id.foodsListRecyclerView);
        // Polls for at most 100 rounds of 50 ms, about five seconds. Each round sleeps so the
        // server's reply can come in, then runs the tasks queued on the main looper. It ends early
        // once the recipe list has a child; if none appears, the loop simply ends and the printed
        // lists come out empty.
        for (int i = 0; i < 100 && recipes.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Home screen, served by " + server.url());
        // Reads only the category rows that are attached as child views, so it prints the ones
        // laid out.
        System.out.println("Hot categories: " + texts(categories, R.id.tvFoodName));
        StringBuilder names = new StringBuilder();
        // Names come from the adapter's list rather than from child views, so rows not laid out
        // still count; ad entries in that list fail the instanceof check and are skipped.
        for (Object row : ((FoodAdRecyclerAdapter) recipes.getAdapter()).list) {
            if (row instanceof FoodListVo) {
                names.append(names.length() > 0 ? ", " : "").append(((FoodListVo) row).foodName);
            }
        }
        System.out.println("Recommended recipes: " + names);
        server.stop();
    }

    /**
     * Joins with ", " the text of the view with this id in each attached child. Children without
     * that view are skipped, and an empty list gives "".
     */
    private static String texts(RecyclerView list, int id) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                out.append(out.length() > 0 ? ", " : "").append(text.getText());
            }
        }
        return out.toString();
    }
}
