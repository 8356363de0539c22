/*
 * Concrete binding for activity_food_detail_new, which declares no variables and no observable
 * fields. The constructor runs mapBindings over the inflated tree to fill a 19-slot array, with
 * the root LinearLayout at index 0 and the id'd views at the indexes set in sViewsWithIds. It
 * passes those views to the superclass and then marks itself dirty. A rebind only takes and clears
 * the dirty flag, because there are no expressions to apply to the views.
 */
package net.fenvilor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvilor.app.R;

public class ActivityFoodDetailNewBindingImpl extends ActivityFoodDetailNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the mapBindings array, and the constructor reads the views
        // back by these indexes. For example, R.id.ding maps to 18, and bindings[18] becomes the
        // ding field, so an index must change in both places together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.in_title, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.ivFoodThumb, 3);
        sViewsWithIds.put(R.id.tvFoodName, 4);
        sViewsWithIds.put(R.id.tvScanCount, 5);
        sViewsWithIds.put(R.id.tvCollectCount, 6);
        sViewsWithIds.put(R.id.tvFoodIntroduce, 7);
        sViewsWithIds.put(R.id.materialseFlag, 8);
        sViewsWithIds.put(R.id.materialseRecyclerView, 9);
        sViewsWithIds.put(R.id.cookMethodFlag, 10);
        sViewsWithIds.put(R.id.cookMethodRecyclerView, 11);
        sViewsWithIds.put(R.id.tvShareFlag, 12);
        sViewsWithIds.put(R.id.llQuan, 13);
        sViewsWithIds.put(R.id.llWeixin, 14);
        sViewsWithIds.put(R.id.llQQ, 15);
        sViewsWithIds.put(R.id.fm_detail_ad, 16);
        sViewsWithIds.put(R.id.youLikeRecyclerView, 17);
        sViewsWithIds.put(R.id.ding, 18);
    }
    /**
     * All bits are set so that the binding counts as pending until the constructor's invalidateAll
     * replaces the value with the single 0x1 bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFoodDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 is the root plus the eighteen ids registered above; it must exceed the
        // largest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityFoodDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[16]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            );
        // Index 0 is always the layout root, which has no id entry and is therefore kept privately
        // rather than as a public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read; setRootTag then records this binding on the
        // root so a later bind(view) can reuse it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists, and it stands for "everything needs binding".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to clear the flags, so a
            // concurrent rebind is not misreported.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so every id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no rebind is ever requested from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock so that changes made during binding set
            // fresh flags; after that there is nothing to write to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
