/*
 * Checks how the recipe lists are built, using real adapters and views under Robolectric. The
 * first test loads one express ad through TTAdSdk's ad manager and mixes it with a
 * MenuListBean.ObjectBean and a FoodListVo in a FoodAdRecyclerAdapter. It then creates and binds
 * every position and checks view types, texts and where the ad view lands. The second test opens
 * HomeFragmentActivity and waits for the FoodCategoryFragmentNew's right-hand list to get its
 * ScrollRightAdapterNew. It then writes the entries out in order, marking headers with '#'.
 */
package net.fenvilor.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import net.fenvilor.app.entity.MenuListBean;
import net.fenvilor.app.ui.activity.HomeFragmentActivity;
import net.fenvilor.app.ui.adapter.FoodAdRecyclerAdapter;
import net.fenvilor.app.ui.fragment.FoodCategoryFragmentNew;
import net.fenvilor.app.ui.fragment.foodCategory.ScrollBeanNew;
import net.fenvilor.app.ui.fragment.foodCategory.ScrollRightAdapterNew;
import net.fenvilor.app.ui.vo.FoodListVo;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** How the recipe lists are made up: row types of the mixed list, sections of the category tab. */
public class ListRulesTest extends AppTestBase {

    @Test
    public void recipesOfBothApisAreRecipeRowsAndAnythingElseIsAnAd() {
        // A bare Activity is enough here, as context both for the ad loader and for the adapter's
        // inflation.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<TTNativeExpressAd> ads = new ArrayList<>();
        // An AdSlot with count 1 asks for one ad. onError does nothing, so a failed load leaves
        // ads empty and the waitFor below never passes.
        TTAdSdk.getAdManager().createAdNative(activity).loadNativeExpressAd(new AdSlot.Builder().setAdCount(1).build(),
                new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> loaded) {
                        ads.addAll(loaded);
                    }
                });
        // The load is asynchronous, and ads.get(0) further down needs at least one delivered ad.
        waitFor(() -> !ads.isEmpty());
        // One recipe in each of the two bean types. The ObjectBean carries only a book name; the
        // FoodListVo also carries view and collect counts.
        MenuListBean.ObjectBean found = new MenuListBean.ObjectBean();
        found.setBookName("红烧肉");
        FoodListVo home = new FoodListVo();
        home.foodName = "宫保鸡丁";
        home.scanCount = "10";
        home.colleatCount = "2";
        // This order fixes positions 0, 1 and 2 as checked below: search bean, home bean, ad.
        List<Object> list = new ArrayList<>();
        list.add(found);
        list.add(home);
        list.add(ads.get(0));
        FoodAdRecyclerAdapter adapter = new FoodAdRecyclerAdapter(activity, list);
        // The FrameLayout is never attached to a window; it only acts as the parent passed to
        // createViewHolder.
        ViewGroup parent = new FrameLayout(activity);

        List<RecyclerView.ViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // createViewHolder and bindViewHolder are RecyclerView.Adapter's public wrappers
            // around onCreate and onBind, so each row is made as a RecyclerView would make it,
            // without any layout pass.
            rows.add(adapter.createViewHolder(parent, adapter.getItemViewType(i)));
            adapter.bindViewHolder(rows.get(i), i);
        }
        // Both recipe classes map to type 0 and the ad maps to type 1.
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(0, adapter.getItemViewType(1));
        assertEquals(1, adapter.getItemViewType(2));
        assertEquals("红烧肉", ((TextView) rows.get(0).itemView.findViewById(R.id.foodName)).getText().toString());
        assertEquals("宫保鸡丁", ((TextView) rows.get(1).itemView.findViewById(R.id.foodName)).getText().toString());
        // The adapter shows scanCount "10" as "10浏览", with the suffix appended to the raw count.
        assertEquals("10浏览", ((TextView) rows.get(1).itemView.findViewById(R.id.scanCount)).getText().toString());
        // assertSame requires the express view itself, not a copy, as the first child of the ad
        // row's frame.
        FrameLayout adFrame = rows.get(2).itemView.findViewById(R.id.iv_listitem_express);
        assertSame(ads.get(0).getExpressAdView(), adFrame.getChildAt(0));
    }

    @Test
    public void categoryTabFlattensEachTopCategoryIntoItsHeaderAndLeaves() {
        agreedBefore();
        HomeFragmentActivity activity = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        View tab = null;
        // The loop keeps the last FoodCategoryFragmentNew it finds. If there is none, tab stays
        // null and the lookup below throws.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FoodCategoryFragmentNew) {
                tab = fragment.getView();
            }
        }
        RecyclerView right = tab.findViewById(R.id.foodSelectRecyclerView);
        // The right-hand adapter is set only after the category data arrives, so the test waits
        // for it.
        waitFor(() -> right.getAdapter() instanceof ScrollRightAdapterNew);
        List<String> shown = new ArrayList<>();
        ScrollRightAdapterNew adapter = (ScrollRightAdapterNew) right.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ScrollBeanNew entry = adapter.getItem(i);
            shown.add(entry.isHeader ? "#" + entry.header : entry.t.getName());
        }
        // The expected string holds three headers, each followed by its own leaves in order: nine
        // under 家常菜, three under 主食 and two under 烘焙, seventeen entries in all.
        assertEquals("[#家常菜, 猪肉, 鸡肉, 牛肉, 鱼虾, 蔬菜, 豆腐, 蛋类, 汤羹, 粥品, #主食, 面条, 饺子, 炒饭, #烘焙, 蛋糕, 面包]",
                shown.toString());
    }
}
