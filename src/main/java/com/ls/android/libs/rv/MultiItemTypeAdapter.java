/*
 * Keeps its own list of items and feeds it to a RecyclerView. onCreateViewHolder inflates the
 * layout a subclass returns for the view type and wires click and long-click on the row.
 * onBindViewHolder then hands each row's item to the subclass's convert. replaceAll and addAll
 * change the list and send the matching change notification.
 */
package com.ls.android.libs.rv;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items; subclasses choose a row layout per view type and bind
 * each row. Row clicks go to the OnItemClickListener with the row's item.
 */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<RecyclerHolder> {
    protected final Context mContext;
    /**
     * The constructor copies the given list into this one, so later changes to the caller's list
     * are not seen.
     */
    protected final List<T> mDatas = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        if (datas != null) {
            mDatas.addAll(datas);
        }
    }

    protected abstract int getItemLayoutId(int viewType);

    protected abstract void convert(RecyclerHolder holder, T t, int position);

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerHolder holder = RecyclerHolder.createViewHolder(mContext, parent, getItemLayoutId(viewType));
        holder.itemView.setOnClickListener(v -> {
            // Position is read at click time, not bind time, so rows shifted by inserts still map
            // to their item; NO_POSITION, as for a row being removed, is ignored.
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(v, holder, mDatas.get(position), position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                // The listener's answer decides whether the long click is consumed; with no
                // listener it is not.
                return mOnItemClickListener.onItemLongClick(v, holder, mDatas.get(position), position);
            }
            return false;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public List<T> getDatas() {
        // Returns the live list; changes made through it send no notification.
        return mDatas;
    }

    /**
     * The new items are copied first, so passing the adapter's own list (or one the caller keeps)
     * is safe.
     */
    public void replaceAll(List<T> datas) {
        List<T> copy = datas == null ? new ArrayList<>() : new ArrayList<>(datas);
        mDatas.clear();
        mDatas.addAll(copy);
        // Redraws every row, since old and new lists are not compared.
        notifyDataSetChanged();
    }

    public void addAll(List<T> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        int start = mDatas.size();
        mDatas.addAll(datas);
        // Start is the old size: 5 items plus 3 new notifies positions 5 to 7.
        notifyItemRangeInserted(start, datas.size());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position);
    }
}
