package com.garrelor.designsystem.view.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds spacing between items in a RecyclerView using a LinearLayoutManager.
 * <p/>
 * Can also insert spacing above the first item and below the last item.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

  private static final boolean verboseEnabled = false;
  private static final boolean debugEnabled = false;

  private final int spacing;
  private final boolean spaceBeforeFirst;
  private final boolean spaceAfterLast;

  /**
   * Constructor for {@link SpaceItemDecoration} that adds no spacing above the first item
   * or below the last item of the {@link RecyclerView}
   */
  public SpaceItemDecoration(int spacing) {
    this(spacing, false, false);
  }

  /**
   * Throws for any layout manager that is not a LinearLayoutManager, checked on every offset call.
   */
  private int getOrientation(RecyclerView parent) {
    if (parent.getLayoutManager() instanceof LinearLayoutManager) {
      LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
      return layoutManager.getOrientation();
    } else {
      throw new IllegalStateException(
          "SpaceItemDecoration can only be used with a LinearLayoutManager.");
    }
  }

  /**
   * The parent must have an adapter set.
   */
  private int getItemCount(RecyclerView parent) {
    return parent.getAdapter().getItemCount();
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                             RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);

    // Zero or negative spacing leaves the offsets as the parent class set them.
    if(spacing <= 0) return;
    // Add top margin to every item but the first, and to the first one only if requested
    if (spaceBeforeFirst && parent.getChildPosition(view) < 1
            || parent.getChildPosition(view) >= 1) {
      if (getOrientation(parent) == RecyclerView.VERTICAL) { // VERTICAL
        outRect.top = spacing;
      } else { // HORIZONTAL
        outRect.left = spacing;
      }
    }
    // Example: three vertical items, spacing 8, both flags set: each item gets 8 on top and only
    // the last one also gets 8 at the bottom.
    if (spaceAfterLast && parent.getChildAdapterPosition(view) == getItemCount(parent) - 1) {
      if (getOrientation(parent) == RecyclerView.VERTICAL) { // VERTICAL
        outRect.bottom = spacing;
      } else { // HORIZONTAL
        outRect.right = spacing;
      }
    }
  }

  /**
   * Constructor for {@link SpaceItemDecoration}.
   *
   * @param spacing     The spacing, in pixels, to be applied for each item.
   * @param spaceBeforeFirst Set to true to include spacing above the first item.
   * @param spaceAfterLast Set to true to include spacing below the last item.
   */
  public SpaceItemDecoration(int spacing, boolean spaceBeforeFirst, boolean spaceAfterLast) {
    this.spacing = spacing;
    this.spaceBeforeFirst = spaceBeforeFirst;
    this.spaceAfterLast = spaceAfterLast;
  }

}
