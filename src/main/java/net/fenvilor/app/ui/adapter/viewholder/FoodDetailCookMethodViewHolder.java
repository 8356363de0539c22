/*
 * Holder for a cooking-method row with one image and one text view.
 */
package net.fenvilor.app.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.fenvilor.app.R;

public class FoodDetailCookMethodViewHolder extends BaseViewHolder {
    public ImageView ivCookImage;
    public TextView tvCookText;

    public FoodDetailCookMethodViewHolder(View itemView) {
        super(itemView);
        ivCookImage = itemView.findViewById(R.id.ivCookMethodImage);
        tvCookText = itemView.findViewById(R.id.tvCookMethodText);
    }

    /**
     * Holders built by this constructor get only adapterRootView; ivCookImage and tvCookText stay
     * null because no lookup happens here.
     */
    public FoodDetailCookMethodViewHolder(View itemView, int rootRsId) {
        super(itemView,rootRsId);
    }
}
