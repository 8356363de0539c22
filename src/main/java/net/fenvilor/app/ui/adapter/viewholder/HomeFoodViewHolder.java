/*
 * Holder for a home food category row; it keeps the category image and name views, plus the root
 * view looked up by the base constructor.
 */
package net.fenvilor.app.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.fenvilor.app.R;

public class HomeFoodViewHolder extends BaseViewHolder {
    public ImageView imageView;
    public TextView tvFoodName;

    public HomeFoodViewHolder(View itemView, int rootRsId) {
        super(itemView, rootRsId);
        imageView = itemView.findViewById(R.id.ivFoodCategory);
        tvFoodName = itemView.findViewById(R.id.tvFoodName);
    }
}
