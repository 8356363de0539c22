/*
 * Shows cooking steps with BaseQuickAdapter, which inflates adapter_food_detail_cook_method for
 * each row and calls convert with the step at that position. convert fills in the step text and
 * loads the step image through ImageUtil.
 */
package net.fenvilor.app.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.fenvilor.app.R;
import net.fenvilor.app.entity.CookStepBean;
import net.fenvilor.app.util.ImageUtil;

public class FoodCookStepAdapter extends BaseQuickAdapter<CookStepBean, BaseViewHolder> {


    public FoodCookStepAdapter(@Nullable List<CookStepBean> data) {
        super(R.layout.adapter_food_detail_cook_method,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CookStepBean item) {
        // The "" + concatenation shows a null content as the text "null" instead of passing null.
        helper.setText(R.id.tvCookMethodText, "" + item.getContent());
        ImageView imageView = helper.getView(R.id.ivCookMethodImage);
        ImageUtil.display(mContext, imageView, item.getImage());
    }
}
