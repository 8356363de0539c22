/*
 * Holds the image and the name view of a catalog row, found by the ivLeft and cateLogName ids
 * after the base constructor has resolved the root view.
 */
package net.fenvilor.app.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.fenvilor.app.R;

public class FoodCategoryCateLogViewHolder extends BaseViewHolder {
    public ImageView ivLeft;
    public TextView tvCatelogName;

    public FoodCategoryCateLogViewHolder(View itemView, int rootRsId) {
        super(itemView, rootRsId);
        tvCatelogName = itemView.findViewById(R.id.cateLogName);
        ivLeft = itemView.findViewById(R.id.ivLeft);
    }
}
