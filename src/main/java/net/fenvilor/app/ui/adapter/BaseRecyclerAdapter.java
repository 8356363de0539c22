/*
 * Base adapter that keeps its rows in one untyped list, inflates every row from the layout a
 * subclass names in getInflaterRsID, and passes that view to the subclass's newViewHolder.
 * loadData appends to the list and loadNewData replaces it, and both then refresh the whole list.
 * Subclasses call super.onBindViewHolder so that, when getAdapterRootId returns a nonzero id, taps
 * on the row's root view reach the item click listener.
 */
package net.fenvilor.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.fenvilor.app.ui.adapter.viewholder.BaseViewHolder;

/**
 * Desc:RecyclerViewAdapter的缺省
 */
public abstract class BaseRecyclerAdapter<VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Set to the bound position of the tapped row just before the listener runs.
     */
    protected int mClickPosition;
    protected Context mContext;
    /**
     * Raw list shared with subclasses, which cast each element to their own row type when binding.
     */
    protected List mList;
    protected LayoutInflater mInflater;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public BaseRecyclerAdapter(Context context) {
        this.mContext = context;
        this.mList = new ArrayList();
        mInflater = LayoutInflater.from(context);
    }

    public void loadData(List datas) {
        mList.addAll(datas);
        notifyDataSetChanged();
    }

    public void loadNewData(List datas) {
        mList.clear();
        mList.addAll(datas);
        notifyDataSetChanged();
    }


    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {

        return newViewHolder(mInflater.inflate(getInflaterRsID(), parent, false), getAdapterRootId());
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // A zero root id means the subclass has no clickable root, so no click listener is set and
        // adapterRootView is not touched.
        if (getAdapterRootId() != 0) {
            holder.adapterRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClickPosition = position;
                    mOnItemClickListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected abstract VH newViewHolder(View view, int rootViewId);

    /**
     * The default of 0 leaves rows without item clicks; subclasses return a view id to turn them
     * on.
     */
    protected int getAdapterRootId() {
        return 0;
    }

    protected abstract int getInflaterRsID();
}
