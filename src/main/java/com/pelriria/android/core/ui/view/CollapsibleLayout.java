/*
 * Stacks children vertically and, whenever a Collapsible child expands, collapses the child that
 * was expanded before. It remembers the expanded child by its index among the collapsible
 * children. A LayoutDelegate tracks Collapsible and BackPressable children and makes each
 * CollapsibleChild report to this layout. onExpanded and onCollapsed update the stored index and
 * then relay the event to registered listeners. Removing a child shifts or clears the index so
 * that it keeps pointing at the same view. Back presses are offered to BackPressable children, and
 * the expanded index is saved and restored with the view state.
 */
package com.pelriria.android.core.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;
import com.garrelor.designsystem.view.utils.LayoutDelegate;
import com.pelriria.android.core.common.BackPressable;
import com.pelriria.android.core.common.Collapsible;
import com.pelriria.android.core.common.CollapsibleChild;
import com.pelriria.android.core.common.CollapsibleListener;

import java.util.ArrayList;
import java.util.List;

public class CollapsibleLayout
    extends LinearLayout
    implements CollapsibleListener, BackPressable {
    private final List<CollapsibleListener> listeners
        = new ArrayList<>();
    /**
     * An index into getCollapsibleChildren(), not into all children. Null when nothing is
     * expanded.
     */
    private Integer expandedIndex;
    private LayoutDelegate layoutDelegate;

    public CollapsibleLayout(@NonNull Context context) {
        super(context);
        // Every constructor calls initialize after super, so a subclass that overrides it must
        // call super to get the orientation and the delegate.
        initialize(context, null);
    }

    public CollapsibleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public CollapsibleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CollapsibleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context, attrs);
    }

    @CallSuper
    protected void initialize(@NonNull Context context,
                              @Nullable AttributeSet attrs) {
        setOrientation(VERTICAL);
        layoutDelegate = new LayoutDelegate(Collapsible.class, BackPressable.class);
        layoutDelegate.setListener(Collapsible.class, new LayoutDelegate.Listener<Collapsible>() {
            @Override
            public void onAdded(@NonNull Collapsible view) {
                if (view instanceof CollapsibleChild) {
                    ((CollapsibleChild) view).setListener(CollapsibleLayout.this);
                }
            }

            @Override
            public void onRemoved(@NonNull Collapsible view) {
                if (view instanceof CollapsibleChild) {
                    ((CollapsibleChild) view).setListener(null);
                }
            }
        });
    }

    @CallSuper
    @Override
    public void onViewAdded(@NonNull View child) {
        super.onViewAdded(child);
        LayoutDelegate.notifyViewAdded(layoutDelegate, child);
    }

    @CallSuper
    @Override
    public void onViewRemoved(@NonNull View child) {
        // Looked up before super and the delegate drop the child, because afterwards indexOf would
        // no longer find it. A non-collapsible child gives -1 and leaves the index alone.
        int removedIndex = child instanceof Collapsible ? getCollapsibleChildren().indexOf(child) : -1;
        super.onViewRemoved(child);
        LayoutDelegate.notifyViewRemoved(layoutDelegate, child);
        // Example: with expandedIndex 2, removing the collapsible child at index 0 moves it to 1,
        // removing index 2 clears it, and removing index 3 changes nothing.
        if (expandedIndex != null && removedIndex >= 0) {
            if (removedIndex == expandedIndex) {
                expandedIndex = null;
            } else if (removedIndex < expandedIndex) {
                expandedIndex = expandedIndex - 1;
            }
        }
    }

    @Override
    public void onRestoreInstanceState(@NonNull Parcelable state) {
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getState());
            expandedIndex = savedState.expandedIndex;
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.expandedIndex = expandedIndex;
        return state;
    }

    @Override
    public boolean handleBackPress() {
        // Children are asked in the delegate's order, and the first one that handles the press
        // stops the search. If no child handles it, the method returns false.
        for (BackPressable backPressable : getBackPressableChildren()) {
            if (backPressable.handleBackPress()) {
                return true;
            }
        }

        return false;
    }

    @CallSuper
    @Override
    public void onCollapsed(@NonNull Collapsible view) {
        // Precondition: the collapsing view must be the one recorded as expanded. A null
        // expandedIndex cannot pass here, because comparing it to an int unboxes it.
        NullSafe.requireTrue(expandedIndex == getCollapsibleChildren().indexOf(view));
        expandedIndex = null;

        for (CollapsibleListener listener : listeners) {
            listener.onCollapsed(view);
        }
    }

    @CallSuper
    @Override
    public void onExpanded(@NonNull Collapsible view) {
        // Only one child stays expanded: the previously expanded one is collapsed first.
        if (expandedIndex != null) {
            // This runs before expandedIndex moves, so any onCollapsed callback that the old child
            // triggers still finds its own index.
            getCollapsibleChildren().get(expandedIndex).collapse();
        }
        expandedIndex = getCollapsibleChildren().indexOf(view);

        for (CollapsibleListener listener : listeners) {
            listener.onExpanded(view);
        }
    }

    @NonNull
    protected List<BackPressable> getBackPressableChildren() {
        return layoutDelegate.getViews(BackPressable.class);
    }

    @NonNull
    protected List<Collapsible> getCollapsibleChildren() {
        return layoutDelegate.getViews(Collapsible.class);
    }

    @Nullable
    public Collapsible getExpandedChild() {
        // Resolves the index against the current collapsible list on each call, which relies on
        // onViewRemoved keeping the index aligned.
        return expandedIndex != null ? getCollapsibleChildren().get(expandedIndex) : null;
    }

    public void addCollapsibleListener(@NonNull CollapsibleListener listener) {
        listeners.add(listener);
    }

    public void removeCollapsibleListener(@NonNull CollapsibleListener listener) {
        listeners.remove(listener);
    }

    protected static class SavedState extends SavedStateCompat {
        public static final Parcelable.Creator<SavedState> CREATOR
            = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(@NonNull Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        private Integer expandedIndex;

        public SavedState(@NonNull Parcelable parcelable) {
            super(parcelable);
        }

        public SavedState(@NonNull Parcel parcel) {
            super(parcel);
            // readValue restores null as null, so a layout with nothing expanded round-trips
            // unchanged.
            expandedIndex = (Integer) parcel.readValue(Integer.class.getClassLoader());
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            super.writeToParcel(parcel, i);
            parcel.writeValue(expandedIndex);
        }
    }
}
