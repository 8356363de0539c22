/*
 * Holder for a material row that shows a key and a value in two TextViews; it uses the
 * one-argument base constructor, so adapterRootView stays null.
 */
package net.fenvilor.app.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import net.fenvilor.app.R;

public class FoodDetailMaterialseViewHolder extends BaseViewHolder{
    public TextView tvMaterialseKey;
    public TextView tvMaterialseValue;
    public FoodDetailMaterialseViewHolder(View itemView) {
        super(itemView);
        tvMaterialseKey = itemView.findViewById(R.id.materialseKey);
        tvMaterialseValue = itemView.findViewById(R.id.materialseValue);
    }
}
