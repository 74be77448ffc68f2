/*
 * Snaps a RecyclerView so that an item lines up with one edge, chosen by a gravity of START, END,
 * TOP or BOTTOM, in place of LinearSnapHelper's centering. findSnapView picks the child to align
 * and records in isSnapping whether a snap is under way, then calculateDistanceToFinalSnap gives
 * the scroll offset that brings the child to that edge. When a SnapListener is given,
 * attachToRecyclerView registers a scroll listener that reports the aligned adapter position once
 * scrolling goes idle after a snap. For horizontal right-to-left layouts, the start and end
 * measurements are swapped through isRtl, which is read at attach time.
 */
package com.pelriria.android.view.calendar;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class GravitySnapHelper extends LinearSnapHelper {
    /**
     * Exactly one of Gravity.START, END, TOP or BOTTOM, as the constructor enforces, and assigned
     * only there.
     */
    private int gravity;
    /**
     * True only for a horizontal gravity whose RecyclerView had a right-to-left layout direction
     * when attached; it flips the distance and visible-fraction math.
     */
    private boolean isRtl;
    /**
     * Set by findSnapView whenever it returns a view, and cleared when a drag starts or after the
     * listener is notified, so only idle states that follow a snap get reported.
     */
    private boolean isSnapping;

    /**
     * Both helpers are built on first use from the layout manager passed at that time and reused
     * on every later call.
     */
    private OrientationHelper verticalHelper;
    private OrientationHelper horizontalHelper;

    /**
     * Optional; when null the scroll listener is never added and no positions are reported.
     */
    private SnapListener snapListener;
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // A user drag cancels any pending report, so a scroll the user takes over is not
            // reported as a snap.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                isSnapping = false;
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE && isSnapping && snapListener != null) {
                // A NO_POSITION result, such as when no item is fully visible, is not reported,
                // but isSnapping is still cleared.
                int pos = findSnapPosition(recyclerView);
                if (pos != RecyclerView.NO_POSITION) {
                    snapListener.onSnapPositionChanged(pos);
                }
                isSnapping = false;
            }
        }
    };

    /**
     * Reads the first completely visible position for START/TOP and the last for END/BOTTOM,
     * matching the edge calculateDistanceToFinalSnap aligns to. Layout managers other than
     * LinearLayoutManager give NO_POSITION.
     */
    private int findSnapPosition(@NonNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return RecyclerView.NO_POSITION;
        }
        if (gravity == Gravity.START || gravity == Gravity.TOP) {
            return ((LinearLayoutManager)layoutManager).findFirstCompletelyVisibleItemPosition();
        } else if (gravity == Gravity.END || gravity == Gravity.BOTTOM) {
            return ((LinearLayoutManager)layoutManager).findLastCompletelyVisibleItemPosition();
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * No listener, so attachToRecyclerView never registers the scroll listener.
     */
    public GravitySnapHelper(int gravity) {
        this(gravity, null);
    }

    public GravitySnapHelper(int gravity, SnapListener snapListener) {
        // Any other value, including combinations such as START | TOP, throws, so gravity always
        // holds exactly one of the four constants.
        if (gravity != Gravity.START && gravity != Gravity.END
                && gravity != Gravity.BOTTOM && gravity != Gravity.TOP) {
            throw new IllegalArgumentException(
                    "Invalid gravity value. Use START | END | BOTTOM | TOP constants");
        }
        this.gravity = gravity;
        this.snapListener = snapListener;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        // A null argument skips all setup and goes straight to the superclass.
        if (recyclerView != null) {
            // Layout direction is read only for horizontal gravities, so isRtl stays false for TOP
            // and BOTTOM.
            if (gravity == Gravity.START || gravity == Gravity.END) {
                isRtl = recyclerView.getContext().getResources().getConfiguration()
                        .getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            }
            if (snapListener != null) {
                recyclerView.addOnScrollListener(scrollListener);
            }
        }
        super.attachToRecyclerView(recyclerView);
    }

    /**
     * Returns {dx, dy}, the pixels to scroll so the target meets its edge, with 0 for any axis the
     * layout manager cannot scroll. For START/TOP: decorated start minus start padding, so a child
     * at 130 px with 16 px padding gives 114. Otherwise it is decorated end minus
     * end-after-padding, so an end at 1000 against 1064 gives -64.
     */
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,
                                              @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            if (gravity == Gravity.START) {
                out[0] = distanceToEnd(targetView, getHorizontalHelper(layoutManager),
                        false);
            } else {
                out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager),
                        false);
            }
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            if (gravity == Gravity.TOP) {
                out[1] = distanceToEnd(targetView, getVerticalHelper(layoutManager),
                        false);
            } else {
                out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager),
                        false);
            }
        } else {
            out[1] = 0;
        }
        return out;
    }

    /**
     * Called by the superclass to choose the child to align. TOP and START look at the first
     * visible item through findEndView, and BOTTOM and END at the last visible item through
     * findStartView. Non-linear layout managers get null, which means no snap.
     */
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View snapView = null;
        if (layoutManager instanceof LinearLayoutManager) {
            if (gravity == Gravity.TOP) {
                snapView = findEndView(layoutManager, getVerticalHelper(layoutManager));
            } else if (gravity == Gravity.BOTTOM) {
                snapView = findStartView(layoutManager, getVerticalHelper(layoutManager));
            } else if (gravity == Gravity.START) {
                snapView = findEndView(layoutManager, getHorizontalHelper(layoutManager));
            } else if (gravity == Gravity.END) {
                snapView = findStartView(layoutManager, getHorizontalHelper(layoutManager));
            }
        }

        // Recording whether a target was found lets the scroll listener tell an idle state reached
        // by snapping from one reached without it.
        isSnapping = snapView != null;
        return snapView;
    }

    /**
     * Lazily creates and caches the horizontal OrientationHelper; the vertical getter below works
     * the same way.
     */
    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    /**
     * Decorated end minus end-after-padding, replaced by the start measurement in horizontal RTL.
     * Passing vertical as true on the swapped call keeps the two methods from calling each other
     * endlessly.
     */
    private int distanceToStart(View targetView, OrientationHelper helper, boolean vertical) {
        if (isRtl && !vertical) {
            return distanceToEnd(targetView, helper, true);
        }
        return helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding();
    }

    /**
     * Mirror of distanceToStart: decorated start minus start-after-padding, replaced by the end
     * measurement in horizontal RTL.
     */
    private int distanceToEnd(View targetView, OrientationHelper helper, boolean vertical) {
        if (isRtl && !vertical) {
            return distanceToStart(targetView, helper, true);
        }
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    /**
     * Chooses the child for the trailing edge: the last visible item if more than half of it
     * shows, otherwise the item before it. Returns null when nothing is visible or item 0 is fully
     * visible.
     */
    private View findStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            int firstChild = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            if (firstChild == RecyclerView.NO_POSITION) {
                return null;
            }
            View child = layoutManager.findViewByPosition(firstChild);
            float visibleWidthPercent;
            // In RTL the last item sits toward the left, so its visible part runs from 0 to its
            // decorated end.
            if (isRtl) {
                visibleWidthPercent = (float)helper.getDecoratedEnd(child) / helper.getDecoratedMeasurement(child);
            } else {
                // For example, total space 1080, a child starting at 900 and 240 wide: (1080 -
                // 900) / 240 = 0.75 > 0.5, so this child is returned. A child starting at 1000
                // gives 0.33, so the previous one is used.
                visibleWidthPercent = (float) (helper.getTotalSpace() - helper.getDecoratedStart(child)) / helper.getDecoratedMeasurement(child);
            }
            // When item 0 is fully visible, null is returned and no snap moves the list.
            boolean endOfTheList =
                    ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() == 0;
            if (visibleWidthPercent > 0.5f && !endOfTheList) {
                return child;
            } else if (endOfTheList){
                return null;
            } else {
                return layoutManager.findViewByPosition(firstChild - 1);
            }
        }
        return null;
    }

    /**
     * Chooses the child for the leading edge: the first visible item if more than half of it
     * shows, otherwise the next one. Returns null when nothing is visible or the last adapter item
     * is already fully visible.
     */
    private View findEndView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            int lastChild = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            if (lastChild == RecyclerView.NO_POSITION)
            {
                return null;
            }
            View child = layoutManager.findViewByPosition(lastChild);
            float visibleWidthPercent;
            if (isRtl) {
                visibleWidthPercent = (float)(helper.getTotalSpace() - helper.getDecoratedStart(child)) / helper.getDecoratedMeasurement(child);
            } else {
                // For example, a 240 px child whose decorated end is at 60 gives 60 / 240 = 0.25,
                // so lastChild + 1 is chosen. An end at 180 gives 0.75, and this child is kept.
                visibleWidthPercent = (float)helper.getDecoratedEnd(child) / helper.getDecoratedMeasurement(child);

            }
            // Once the last adapter item is fully visible, null is returned, so the list stays
            // where it is.
            boolean endOfTheList =
                    ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
            if (visibleWidthPercent > 0.5f && !endOfTheList) {
                return child;
            } else if (endOfTheList) {
                return null;
            } else {
                return layoutManager.findViewByPosition(lastChild + 1);
            }
        }
        return null;
    }

    /**
     * Receives the position found by findSnapPosition after a snap settles, and is never called
     * with NO_POSITION.
     */
    public interface SnapListener {
        void onSnapPositionChanged(int position);
    }
}
