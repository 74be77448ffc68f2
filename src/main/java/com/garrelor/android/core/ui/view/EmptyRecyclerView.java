/*
 * Keeps a list and its empty placeholder mutually exclusive. Swapping the adapter moves one shared
 * observer from the old adapter to the new one, and every data change, adapter swap or empty-view
 * change calls updateEmptyState again.
 */
package com.garrelor.android.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView variant that displays an empty view when the adapter has no items.
 *
 * <p>The empty view can be set with {@link #setEmptyView(View)}. Its visibility is
 * managed automatically based on the adapter's item count.
 */
public class EmptyRecyclerView extends RecyclerView {

  private View emptyView;

  /**
   * Re-checks emptiness after a full change, an insertion or a removal; the same instance is
   * registered on whichever adapter is current.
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

  public EmptyRecyclerView(Context context) {
    super(context);
  }

  public EmptyRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  void updateEmptyState() {
    // Returns without changing anything while either the placeholder or the adapter is missing.
    if (emptyView == null || getAdapter() == null) return;
    // Example: 0 items shows the empty view and hides the list as GONE; 3 items does the reverse.
    boolean isEmpty = getAdapter().getItemCount() == 0;
    emptyView.setVisibility(isEmpty ? VISIBLE : GONE);
    setVisibility(isEmpty ? GONE : VISIBLE);
  }

  @Override
  public void setAdapter(Adapter adapter) {
    final Adapter oldAdapter = getAdapter();
    if (oldAdapter != null) {
      // Unregistering the old adapter stops it from toggling this view after it has been replaced.
      oldAdapter.unregisterAdapterDataObserver(adapterDataObserver);
    }
    super.setAdapter(adapter);
    if (adapter != null) {
      adapter.registerAdapterDataObserver(adapterDataObserver);
    }
    updateEmptyState();
  }

  public void setEmptyView(View emptyView) {
    // Clearing the placeholder must show the list here, because updateEmptyState returns early
    // once emptyView is null and would leave the list hidden.
    if (emptyView == null && this.emptyView != null) {
      this.emptyView.setVisibility(GONE);
      setVisibility(VISIBLE);
    }
    this.emptyView = emptyView;
    updateEmptyState();
  }
}
