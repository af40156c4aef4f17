/*
 * Serves RecyclerView rows from one layout: setData swaps the list and redraws, and
 * onCreateViewHolder inflates a row and hooks its tap listeners once per holder. onBindViewHolder
 * then passes each row view, item and position to the subclass's onBind. Listeners are read, and
 * positions looked up, only when a tap happens, so they can be set at any time and stay right
 * after inserts and moves.
 */
package com.draromex.utillib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter of one row layout: onBind fills a row, and the listeners hear taps on a
 * row and on the child views named by addChildClickViewIds.
 */
public abstract class LAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int layoutId;
    private final List<Integer> childClickViewIds = new ArrayList<>();
    /**
     * A raw list held by reference: setData stores the caller's list itself.
     */
    private List data = new ArrayList<>();
    private OnLItemClickListener itemClickListener;
    private OnLItemClickListener itemChildClickListener;

    public LAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public abstract void onBind(View view, Object data, int position);

    public void setData(List data) {
        // Null becomes an empty list, so getItemCount and getItem never meet null.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public List getData() {
        return data;
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public LAdapter addChildClickViewIds(int... ids) {
        // Only ids added before rows are created get listeners, since onCreateViewHolder reads
        // this list once per holder; a duplicate id just sets the same listener again.
        for (int id : ids) {
            childClickViewIds.add(id);
        }
        return this;
    }

    public void setOnLItemClickListener(OnLItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnLItemChildClickListener(OnLItemClickListener listener) {
        itemChildClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        view.setOnClickListener(v -> {
            // NO_POSITION means the row is being removed or the data changed without a layout
            // pass, so the tap is ignored rather than reporting a stale index.
            if (itemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(this, v, holder.getAdapterPosition());
            }
        });
        for (int id : childClickViewIds) {
            View child = view.findViewById(id);
            // Ids that are absent from the row layout are skipped without an error.
            if (child != null) {
                child.setOnClickListener(v -> {
                    if (itemChildClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        itemChildClickListener.onItemClick(this, v, holder.getAdapterPosition());
                    }
                });
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBind(holder.itemView, data.get(position), position);
    }

    public interface OnLItemClickListener {
        void onItemClick(LAdapter adapter, View view, int position);
    }
}
