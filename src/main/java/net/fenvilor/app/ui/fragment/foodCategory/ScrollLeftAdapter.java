/*
 * Fills the left category list from a list of names and tracks one selected position. The fragment
 * calls selectItem, the adapter redraws, and convert restyles each row by comparing its layout
 * position with the selection.
 */
package net.fenvilor.app.ui.fragment.foodCategory;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.fenvilor.app.R;

/**
 * Left list of category names; the selected one is drawn in colorPrimary on white.
 */
public class ScrollLeftAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Layout position of the selected row. It starts at 0 and is not checked against the data
     * size.
     */
    private int selectPosition = 0;

    public ScrollLeftAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvLeftName, item);
        TextView tv = helper.getView(R.id.tvLeftName);
        // Both branches restyle, because a recycled holder keeps its last look.
        boolean isSelect = helper.getLayoutPosition() == selectPosition;
        tv.setSelected(isSelect);
        tv.setTextColor(mContext.getResources().getColor(isSelect ? R.color.colorPrimary : R.color.text_black));
        tv.setBackgroundColor(mContext.getResources().getColor(isSelect ? R.color.white : R.color.little_grey));
    }

    /**
     * Redraws only when the selection moves. For example, moving from 0 to 2 restyles row 0 to
     * text_black on little_grey and row 2 to colorPrimary on white. Choosing the current row does
     * nothing.
     */
    public void selectItem(int position) {
        if (position != selectPosition) {
            selectPosition = position;
            notifyDataSetChanged();
        }
    }
}
