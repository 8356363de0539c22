/*
 * Base RecyclerView holder that can optionally locate a root view inside the item by its resource
 * id.
 */
package net.fenvilor.app.ui.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null when the one-argument constructor is used, or when the item has no view with the given
     * id.
     */
    public View adapterRootView;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
    public BaseViewHolder(View itemView,int rootRsId) {
        super(itemView);
        adapterRootView = itemView.findViewById(rootRsId);
    }
}
