/*
 * Toggles a RecyclerView and a separate empty view so that exactly one of them is visible,
 * depending on whether the adapter has items. An adapter data observer calls updateEmptyState on
 * full changes, insertions and removals. setAdapter and setEmptyView call it too. Nothing changes
 * until both an adapter and an empty view are set.
 */
package com.pelriria.android.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link RecyclerView} subclass capable of displaying an "empty" view whenever the adapter being
 * used doesn't have any data to display.
 */
public class EmptyRecyclerView extends RecyclerView {
  // View showed when the adapter is empty.
  private View emptyView;

  /**
   * One observer is shared across adapters, so it must be moved from the old adapter to the new
   * one on each swap.
   */
  private final AdapterDataObserver adapterDataObserver = new AdapterDataObserver() {
    @Override
    public void onChanged() {
      updateEmptyState();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
      updateEmptyState();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
      updateEmptyState();
    }
  };

  public EmptyRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public EmptyRecyclerView(Context context) {
    super(context);
  }

  void updateEmptyState() {
    // With no empty view or no adapter, the current visibility is left as it is.
    if (emptyView != null && getAdapter() != null) {
      final boolean emptyViewVisible = getAdapter().getItemCount() == 0;
      // Example: getItemCount() == 0 shows the empty view and hides the list; 3 items does the
      // reverse.
      emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
      setVisibility(emptyViewVisible ? GONE : VISIBLE);
    }
  }

  @Override
  public void setAdapter(Adapter adapter) {
    final Adapter oldAdapter = getAdapter();
    // Detach before swapping, so changes in the old adapter no longer toggle visibility.
    if (oldAdapter != null) {
      oldAdapter.unregisterAdapterDataObserver(adapterDataObserver);
    }
    super.setAdapter(adapter);
    if (adapter != null) {
      adapter.registerAdapterDataObserver(adapterDataObserver);
    }
    // The new adapter may already be empty or already filled, so visibility is set at once rather
    // than waiting for its first change.
    updateEmptyState();
  }

  /**
   * Set the view to show when the adapter is empty.
   */
  public void setEmptyView(View emptyView) {
    // Clearing the empty view hides the old one and shows the list again; otherwise it could stay
    // visible with nothing left to update it.
    if (emptyView == null && this.emptyView != null) {
      this.emptyView.setVisibility(View.GONE);
      setVisibility(View.VISIBLE);
    }
    this.emptyView = emptyView;
    updateEmptyState();
  }
}
