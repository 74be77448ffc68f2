/*
 * A vertical LinearLayout that tracks its Collapsible and BackPressable children through a
 * LayoutDelegate and wires each CollapsibleChild to report expand and collapse back to it. The
 * expanded child is recorded as an index into the delegate's list of Collapsible children, and
 * each change is forwarded to registered listeners. Child add and remove hooks keep both the
 * delegate and that index in step with the view hierarchy, and the index is saved and restored
 * with instance state. Back presses are offered to BackPressable children in order until one
 * consumes it.
 */
package com.pelriria.android.core.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.common.BackPressable;
import com.pelriria.android.core.common.Collapsible;
import com.pelriria.android.core.common.CollapsibleChild;
import com.pelriria.android.core.common.CollapsibleListener;
import com.pelriria.android.core.common.LayoutDelegate;

import java.util.ArrayList;
import java.util.List;

public class CollapsibleLayout extends LinearLayout implements CollapsibleListener, BackPressable {

	// -----
	// Variables
	// -----

	private LayoutDelegate delegate;

	/**
	 * Notified in registration order after the internal index is updated; a listener added twice
	 * is called twice.
	 */
	private final List<CollapsibleListener> listeners = new ArrayList<>();
	/**
	 * Position among the Collapsible children in delegate order, or null when none is expanded;
	 * every lookup relies on that order being stable.
	 */
	private Integer expandedIndex;

	// -----
	// Constructors
	// -----

	public CollapsibleLayout(@NonNull final Context pContext) {
		super(pContext);
		init(pContext, null);
	}

	public CollapsibleLayout(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs) {
		super(pContext, pAttrs);
		init(pContext, pAttrs);
	}

	public CollapsibleLayout(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs, final int pDefStyleAttr) {
		super(pContext, pAttrs, pDefStyleAttr);
		init(pContext, pAttrs);
	}

	@TargetApi(21)
	public CollapsibleLayout(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs, final int pDefStyleAttr, final int pDefStyleRes) {
		super(pContext, pAttrs, pDefStyleAttr, pDefStyleRes);
		init(pContext, pAttrs);
	}

	// -----
	// Methods
	// -----

	@Override
	@CallSuper
	public void onChildExpanded(@NonNull Collapsible pChild) {
		// Only one child stays expanded at a time
		if (expandedIndex != null) {
			// If that collapse reports back through onChildCollapsed, expandedIndex still names
			// the old child then, so the check there holds before the new index is stored.
			getCollapsibleChildren().get(expandedIndex).collapse();
		}

		expandedIndex = getCollapsibleChildren().indexOf(pChild);
		for (final CollapsibleListener listener : listeners) {
			listener.onChildExpanded(pChild);
		}
	}

	@Override
	@CallSuper
	public void onChildCollapsed(@NonNull Collapsible pChild) {
		// Collapse is expected only from the child recorded as expanded.
		ObjectUtils.assertTrue(expandedIndex == getCollapsibleChildren().indexOf(pChild));
		expandedIndex = null;
		for (final CollapsibleListener listener : listeners) {
			listener.onChildCollapsed(pChild);
		}
	}

	public void addListener(@NonNull final CollapsibleListener pListener) {
		this.listeners.add(pListener);
	}

	@Override
	public boolean onBackPressed() {
		// Children are asked in delegate order; the first to consume the press stops the loop, and
		// false means none did.
		for (final BackPressable backPressable : getBackPressableChildren()) {
			if (backPressable.onBackPressed()) {
				return true;
			}
		}

		return false;
	}

	@NonNull
	protected List<BackPressable> getBackPressableChildren() {
		return delegate.getViews(BackPressable.class);
	}

	@NonNull
	protected List<Collapsible> getCollapsibleChildren() {
		return delegate.getViews(Collapsible.class);
	}

	@Nullable
	public Collapsible getExpandedChild() {
		// The stored index is resolved against the current child list at call time.
		return expandedIndex != null ? getCollapsibleChildren().get(expandedIndex) : null;
	}

	@CallSuper
	protected void init(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs) {
		setOrientation(LinearLayout.VERTICAL);
		delegate = new LayoutDelegate(Collapsible.class, BackPressable.class);
		// Children reporting through CollapsibleChild are wired on add and unwired on remove, so a
		// detached child no longer calls back.
		delegate.setListener(Collapsible.class, new LayoutDelegate.Listener<Collapsible>() {
			@Override
			public void onAdded(@NonNull final Collapsible pView) {
				if (pView instanceof CollapsibleChild) {
					((CollapsibleChild) pView).setCollapsibleListener(CollapsibleLayout.this);
				}
			}

			@Override
			public void onRemoved(@NonNull final Collapsible pView) {
				if (pView instanceof CollapsibleChild) {
					((CollapsibleChild) pView).setCollapsibleListener(null);
				}
			}
		});
	}

	public void removeListener(@NonNull final CollapsibleListener pListener) {
		listeners.remove(pListener);
	}

	@Override
	public void onRestoreInstanceState(@NonNull final Parcelable pState) {
		if (pState instanceof SavedState) {
			final SavedState state = (SavedState) pState;
			super.onRestoreInstanceState(state.getWrappedState());
			// The restored index is applied to whichever children exist after restore, so they
			// must come back in the same order.
			expandedIndex = state.expandedIndex;
		} else {
			super.onRestoreInstanceState(pState);
		}
	}

	@Override
	public Parcelable onSaveInstanceState() {
		final SavedState savedState = new SavedState(super.onSaveInstanceState());
		savedState.expandedIndex = expandedIndex;
		return savedState;
	}

	@Override
	@CallSuper
	public void onViewAdded(@NonNull final View pView) {
		super.onViewAdded(pView);
		// The delegate is updated after the superclass so it records the view once it is attached.
		LayoutDelegate.viewAdded(delegate, pView);
	}

	@Override
	@CallSuper
	public void onViewRemoved(@NonNull final View pView) {
		super.onViewRemoved(pView);
		// Keep expandedIndex pointing at the same child while the delegate still lists pView.
		if (expandedIndex != null) {
			final int index = getCollapsibleChildren().indexOf(pView);
			// Example: with child 2 expanded, removing child 0 shifts it to 1, removing child 2
			// clears it, and removing a non-Collapsible view (index -1) changes nothing.
			if (index == expandedIndex) {
				expandedIndex = null;
			} else if (index >= 0 && index < expandedIndex) {
				expandedIndex--;
			}
		}
		LayoutDelegate.viewRemoved(delegate, pView);
	}

	// -----
	// Persistance
	// -----

	protected static class SavedState extends SavedStateCompat {

		public static final Parcelable.Creator<SavedState> CREATOR =
				new Parcelable.Creator<SavedState>() {
					@Override
					public SavedState createFromParcel(@NonNull final Parcel pIn) {
						return new SavedState(pIn);
					}

					@Override
					public SavedState[] newArray(final int pSize) {
						return new SavedState[pSize];
					}
				};

		// -----
		// Variables
		// -----

		private Integer expandedIndex;

		// -----
		// Constructors
		// -----

		public SavedState(@NonNull final Parcelable pState) {
			super(pState);
		}

		@Override
		public void writeToParcel(@NonNull final Parcel pOut,
		                          final int pFlags) {
			super.writeToParcel(pOut, pFlags);
			// writeValue tags the type so a null index survives; the Parcel constructor reads it
			// back in the same position.
			pOut.writeValue(expandedIndex);
		}

		public SavedState(@NonNull final Parcel pIn) {
			super(pIn);
			expandedIndex = (Integer) pIn.readValue(Integer.class.getClassLoader());
		}

	}

}
