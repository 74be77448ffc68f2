/*
 * RecyclerView adapter that shows each list item as a Chip labelled with the item's toString().
 * Chips are built in code from the stored context, so the parent and view type are ignored and
 * every row uses the same holder type.
 */
package com.pelriria.android.core.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garrelor.designsystem.view.chip.Chip;

import java.util.List;

public class InfiniteChipAdapter extends RecyclerView.Adapter<InfiniteChipAdapter.ViewHolder> {

    private final Context context;
    private final List<Object> items;

    public InfiniteChipAdapter(@NonNull final Context context, @NonNull List<Object> items) {
        this.context = context;
        // The list is stored as given, so later changes to it show only after the caller notifies
        // the adapter.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.chip.setText(this.items.get(position).toString());
    }

    @Override
    public ViewHolder onCreateViewHolder(@Nullable ViewGroup parent, int viewType) {
        return new ViewHolder(new Chip(this.context));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final Chip chip;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            // onCreateViewHolder here always passes a Chip, so the cast holds for holders the
            // adapter creates.
            this.chip = (Chip) itemView;
        }
    }
}
