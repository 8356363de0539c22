/*
 * Concrete binding for activity_foods with no variables or observable fields. The constructor maps
 * the inflated tree into a three-slot array (root, title, list), gives the two id'd views to the
 * superclass, tags the root and marks itself dirty. Binding passes then just clear that flag,
 * since nothing is bound.
 */
package net.fenvilor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvilor.app.R;

public class ActivityFoodsBindingImpl extends ActivityFoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title view goes to slot 1 and the list to slot 2; the constructor casts bindings[1]
        // and bindings[2] accordingly, so these numbers and the casts must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_title, 1);
        sViewsWithIds.put(R.id.foodsListRecyclerView, 2);
    }
    /**
     * Starts fully set so the binding is pending until invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root at index 0 plus the two registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.fenvilor.app.ui.view.FoodsListRecyclerViewNew) bindings[2]
            , (android.view.View) bindings[1]
            );
        // The root LinearLayout has no id entry, so it lives only in this private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The rebind requested here sets no view values; it only clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed atomically so that a concurrent invalidateAll is not
            // lost; the layout has no expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
