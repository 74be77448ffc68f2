/*
 * Provides a RecyclerView adapter base that holds its own copy of the items and attaches a click
 * listener to each row as it is bound. A click hands the item to onItemSelected, which by default
 * returns it to the hosting activity under EXTRA_RESULT with RESULT_OK and finishes that activity.
 * The context must therefore be an Activity, and subclasses must call super.onBindViewHolder to
 * keep click handling.
 */
package com.pelriria.android.app.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelriria.android.basic.Lists;

import java.util.ArrayList;
import java.util.List;

public abstract class SearchAdapter<E extends Parcelable, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

  protected final List<E> items = new ArrayList<>();
  protected final Context context;

  public SearchAdapter(@NonNull final Context context) {
    super();
    this.context = context;
  }

  private void onItemClicked(VH holder, @NonNull E item, View view) {
    onItemSelected(holder, item);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public void addItem(E item) {
    items.add(item);
    notifyDataSetChanged();
  }

  /**
   * The index must lie between 0 and the current size. When inserting at the top, the former first
   * row, now at position 1, is also rebound with payload false.
   */
  public void addItemAt(E item, int index) {
    items.add(index, item);
    notifyItemInserted(index);
    if (index == 0) {
      notifyItemChanged(1, false);
    }
  }

  @CallSuper
  @Override
  public void onBindViewHolder(VH holder, int position) {
    final E item = items.get(position);
    // The item is captured at bind time; a later rebind replaces the listener with one for the new
    // item.
    holder.itemView.setOnClickListener(view -> onItemClicked(holder, item, view));
  }

  /**
   * Returns the live internal list, not a copy, so changes to it bypass the notify calls.
   */
  public List<E> getItems() {
    return items;
  }

  public void onItemSelected(@NonNull VH holder, @NonNull final E item) {
    Intent intent = new Intent();
    intent.putExtra(AbsSearchActivity.EXTRA_RESULT, item);

    ((Activity) context).setResult(Activity.RESULT_OK, intent);
    ((Activity) context).finish();
  }

  /**
   * Triggers a full refresh rather than granular change events.
   */
  public void setItems(@Nullable List<E> items) {
    Lists.replaceContents(this.items, items);
    notifyDataSetChanged();
  }
}
