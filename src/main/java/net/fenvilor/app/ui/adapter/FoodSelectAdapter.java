/*
 * Binds a list of CatetoryChild2Entity items to rows inflated from adapter_food_select, wrapping
 * each row in a FoodSelectViewHolder. The three overrides give BaseRecyclerAdapter the layout, the
 * root view id and the holder, and onBindViewHolder writes each item's cName into its row.
 */
package net.fenvilor.app.ui.adapter;

import android.content.Context;
import android.view.View;

import net.fenvilor.app.R;
import net.fenvilor.app.entity.response.entity.CatetoryChild2Entity;
import net.fenvilor.app.ui.adapter.viewholder.FoodSelectViewHolder;

public class FoodSelectAdapter extends BaseRecyclerAdapter<FoodSelectViewHolder> {
    public FoodSelectAdapter(Context context) {
        super(context);
    }

    @Override
    protected FoodSelectViewHolder newViewHolder(View inflate, int rootViewId) {
        return new FoodSelectViewHolder(inflate, rootViewId);
    }

    @Override
    protected int getInflaterRsID() {
        return R.layout.adapter_food_select;
    }

    @Override
    protected int getAdapterRootId() {
        return R.id.adapterRootView;
    }

    @Override
    public void onBindViewHolder(FoodSelectViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Every element of mList must be a CatetoryChild2Entity, or this cast throws
        // ClassCastException.
        CatetoryChild2Entity data = (CatetoryChild2Entity) mList.get(position);
        holder.tvSelectName.setText(data.cName);
    }
}
