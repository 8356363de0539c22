/*
 * Holder for a hot category row; only tvCategoryName is looked up, and adapterRootView stays null.
 */
package net.fenvilor.app.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import net.fenvilor.app.R;

public class HomeHotCategoryViewHolder extends BaseViewHolder {
    public TextView tvCategoryName;

    public HomeHotCategoryViewHolder(View itemView) {
        super(itemView);
        tvCategoryName = itemView.findViewById(R.id.tvCategoryName);
    }
}
