/*
 * Holder for a selectable food row that exposes the tvSelectName text and the root view found
 * through rootRsId.
 */
package net.fenvilor.app.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import net.fenvilor.app.R;

public class FoodSelectViewHolder extends BaseViewHolder {
    public TextView tvSelectName;

    public FoodSelectViewHolder(View itemView, int rootRsId) {
        super(itemView, rootRsId);
        tvSelectName = itemView.findViewById(R.id.tvSelectName);
    }
}
