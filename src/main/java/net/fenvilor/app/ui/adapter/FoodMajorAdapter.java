/*
 * Shows title and note pairs from MajorIntroBean with BaseQuickAdapter, reusing the key and value
 * text views of the detail ingredient layout for the title and the note.
 */
package net.fenvilor.app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.fenvilor.app.R;
import net.fenvilor.app.entity.MajorIntroBean;

public class FoodMajorAdapter extends BaseQuickAdapter<MajorIntroBean, BaseViewHolder> {

    public FoodMajorAdapter(@Nullable List<MajorIntroBean> data) {
        super(R.layout.adapter_food_detail_materialse,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MajorIntroBean item) {
        // The "" + concatenation shows a null title or note as the text "null".
        helper.setText(R.id.materialseKey, "" + item.getTitle());
        helper.setText(R.id.materialseValue, "" + item.getNote());
    }
}
