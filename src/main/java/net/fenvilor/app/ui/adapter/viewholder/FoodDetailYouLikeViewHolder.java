/*
 * Finds the name text and image of one item row once, in the constructor, so binding code can set
 * them without new lookups. rootRsId goes unchanged to BaseViewHolder.
 */
package net.fenvilor.app.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.fenvilor.app.R;

public class FoodDetailYouLikeViewHolder extends BaseViewHolder {
    public TextView tvName;
    public ImageView ivImage;

    public FoodDetailYouLikeViewHolder(View itemView, int rootRsId) {
        super(itemView, rootRsId);
        tvName = itemView.findViewById(R.id.tvName);
        ivImage = itemView.findViewById(R.id.ivImage);
    }
}
