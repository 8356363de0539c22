/*
 * Holder for a food list row with one image and four text views: name, scan count, collect count
 * and tips. Each view is found by id once, when the holder is created.
 */
package net.fenvilor.app.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.fenvilor.app.R;

public class FoodListRecyclerViewHolder extends BaseViewHolder {
    public ImageView imageView;
    public TextView tvFoodName;
    public TextView tvScanCount;
    public TextView tvCollectCount;
    public TextView tvTips;

    /**
     * rootRsID goes to the base constructor to fill adapterRootView; any lookup returns null if
     * the layout lacks that id.
     */
    public FoodListRecyclerViewHolder(View itemView, int rootRsID) {
        super(itemView,rootRsID);
        imageView = itemView.findViewById(R.id.image);
        tvFoodName = itemView.findViewById(R.id.foodName);
        tvScanCount = itemView.findViewById(R.id.scanCount);
        tvCollectCount = itemView.findViewById(R.id.collectCount);
        tvTips = itemView.findViewById(R.id.tips);
    }
}
