package com.pelriria.android.core.ui.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.designsystem.view.utils.LayoutDelegate;
import com.garrelor.designsystem.view.utils.Views;
import com.pelriria.android.core.common.ActivityRequestListener;
import com.pelriria.android.core.common.AutoLayoutDelegate;
import com.pelriria.android.core.common.Consumer;
import com.pelriria.android.core.common.Loadable;
import com.pelriria.android.core.common.LoadableDelegate;
import com.pelriria.android.core.common.Provider;
import com.pelriria.android.core.data.source.common.FetchPolicy;

import java.util.Queue;

/**
 * Loading runs through a LoadableDelegate for this layout first, then the AutoLayoutDelegate for
 * its bound children.
 */
public class AutoRelativeLayout<T> extends RelativeLayout implements Loadable, Consumer<T>, ActivityRequestListener {

	protected static class SavedState extends SavedStateCompat {

		// region Constants

		public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
			@Override
			public SavedState createFromParcel(@NonNull Parcel in) {
				return new SavedState(in);
			}

			@Override
			public SavedState[] newArray(int size) {
				return new SavedState[size];
			}
		};

		// endregion Constants

		// region Properties

		private Bundle bundle;

		// endregion Properties

		// region Constructor

		public SavedState(@NonNull Parcelable state) {
			super(state);
		}

		public SavedState(@NonNull final Parcel source) {
			super(source);
			// Read in the same order writeToParcel writes: super state first, then the bundle.
			bundle = source.readParcelable(Bundle.class.getClassLoader());
		}

		// endregion Constructor

		// region SavedStateCompat

		@Override
		public void writeToParcel(@NonNull final Parcel dest, final int flags) {
			super.writeToParcel(dest, flags);
			dest.writeParcelable(bundle, 0);
		}

		// endregion SavedStateCompat

	}

	// region Properties - Protected

	protected final AutoLayoutDelegate<T> layoutDelegate = new AutoLayoutDelegate<>();
	protected final LoadableDelegate loadableDelegate = new LoadableDelegate() {
		@Override
		public void markReady(@Nullable final Runnable callback) {
			// onPreLoad runs before the delegate's own markReady handling.
			onPreLoad();
			super.markReady(callback);
		}

		@Override
		public void onFetch(@NonNull FetchPolicy fetchPolicy) {
			AutoRelativeLayout.this.onFetch(fetchPolicy);
		}

		@Override
		public void onLoad(@NonNull FetchPolicy fetchPolicy, @Nullable Bundle params, final Runnable callback) {
			AutoRelativeLayout.this.onLoad(fetchPolicy, params, callback);
		}

		@Override
		public void onRestoreQueue(@NonNull final Queue<Parcelable> queue) {
			AutoRelativeLayout.this.onRestoreQueue(queue);
		}
	};

	// endregion Properties - Protected

	// region Constructors

	public AutoRelativeLayout(@NonNull final Context context) {
		super(context);
	}

	public AutoRelativeLayout(@NonNull final Context context, @Nullable final AttributeSet attrs) {
		super(context, attrs);
	}

	public AutoRelativeLayout(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	// endregion Constructors

	// region AbsAutoLayout

	@Override
	@CallSuper
	public void load(@NonNull final FetchPolicy fetchPolicy, @Nullable final Bundle params, @Nullable final Runnable callback) {
		if (layoutDelegate.getProvider() != null) {
			// Children load only when the delegate invokes this callback. Without a provider, the
			// callback still runs.
			loadableDelegate.load(fetchPolicy, params, () -> loadChildren(fetchPolicy, params, callback));
		} else if (callback != null) {
			callback.run();
		}
	}

	private void loadChildren(FetchPolicy fetchPolicy, Bundle params, Runnable callback) {
		layoutDelegate.load(fetchPolicy, params, callback);
	}

	@Override
	@CallSuper
	public final void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
		layoutDelegate.dispatchActivityResult(requestCode, resultCode, data);
	}

	@Override
	@CallSuper
	public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
		layoutDelegate.dispatchPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	@CallSuper
	public void onViewAdded(@NonNull final View child) {
		super.onViewAdded(child);
		LayoutDelegate.notifyViewAdded(layoutDelegate, child);
	}

	@Override
	@CallSuper
	public void onViewRemoved(@NonNull final View child) {
		super.onViewRemoved(child);
		LayoutDelegate.notifyViewRemoved(layoutDelegate, child);
	}

	// endregion AbsAutoLayout

	// region Consumer

	/**
	 * Consumes the provider if it is accepted, and shows the layout only when it was consumed.
	 * @param provider the provider to consume.
	 * @return true if the view successfully consumed the provider.
	 */
	@Override
	@CallSuper
	public boolean consume(@NonNull final Provider<T> provider) {
		// The provider reaches the delegate only if acceptsProvider allows it. The layout is GONE
		// whenever consumption fails.
		final boolean result = acceptsProvider(provider) && layoutDelegate.consumeProvider(provider);
		Views.setVisibleOrGone(this, result);
		return result;
	}

	// endregion Consumer

	// region View

	@Override
	public void onRestoreInstanceState(@NonNull final Parcelable state) {
		if (state instanceof AutoRelativeLayout.SavedState) {
			final AutoRelativeLayout.SavedState savedState = (AutoRelativeLayout.SavedState) state;
			// The unwrapped super state is restored first, then the delegate state from the
			// bundle.
			super.onRestoreInstanceState(savedState.getState());
			loadableDelegate.restoreState(savedState.bundle);
		} else {
			super.onRestoreInstanceState(state);
		}
	}

	@Override
	public Parcelable onSaveInstanceState() {
		final AutoRelativeLayout.SavedState savedState = new AutoRelativeLayout.SavedState(super.onSaveInstanceState());
		savedState.bundle = loadableDelegate.saveState();
		return savedState;
	}

	// endregion View

	// region Methods - Protected

	/**
	 * Get unwrapped object that are or not embedded in a SavedStateCompat.
	 * @param wrapper the state to unwrap.
	 * @param wrapperClass the class of the saved state wrapper, ie: Bound*.SavedState.
	 * @return the wrapped state if the given state is assignable to the given class, the given state otherwise.
	 */
	@Nullable
	protected final Parcelable unwrapState(@NonNull final Parcelable wrapper, @NonNull final Class<?> wrapperClass) {
		// The wrapper is queued as pending and cast to SavedStateCompat, so wrapperClass must be a
		// SavedStateCompat subclass.
		if (wrapperClass.isAssignableFrom(wrapper.getClass())) {
			// Assume wrapped SavedState
			loadableDelegate.addPendingParcelable(wrapper);
			return ((SavedStateCompat) wrapper).getState();
		}
		return wrapper;
	}

	// endregion Methods - Protected

	// region Methods - Interface Overridable

	/**
	 * Check if the provider can be apply to the view.
	 * Can be override to accept only provider of a certain type or other criteria.
	 * @param provider the provider to check.
	 * @return true to continue the consumption of the provider.
	 */
	protected boolean acceptsProvider(@NonNull final Provider<T> provider) {
		return true;
	}

	/**
	 * Check if the layout is ready and has a provider.
	 * @return true if the loadable delegate is ready and a provider is set.
	 */
	protected boolean isLoadable() {
		// Requires both a ready delegate and a provider.
		return loadableDelegate.isReady() && layoutDelegate.getProvider() != null;
	}

	/**
	 * Called on fetch. If not overridden, dispatches the pending actions.
	 * @param fetchPolicy the current fetch policy.
	 */
	protected void onFetch(@NonNull final FetchPolicy fetchPolicy) {
		loadableDelegate.dispatchPending();
	}

	/**
	 * Called on load. If not overridden, marks the loadable as ready
	 * with the given callback.
	 * @param fetchPolicy the current fetch policy.
	 * @param data the load parameters, may be null.
	 * @param callback the callback to call after the load has been finished.
	 */
	@CallSuper
	protected void onLoad(@NonNull final FetchPolicy fetchPolicy, @Nullable final Bundle data, @Nullable final Runnable callback) {
		// An override that skips this call never marks the delegate ready, and the callback is not
		// passed on.
		loadableDelegate.markReady(callback);
	}

	/**
	 * Event triggered on the markReady() method, before the delegate's own handling.
	 */
	protected void onPreLoad() {
		// Do nothing here...
	}

	/**
	 * Event triggered with the queue of pending parcelables.
	 * The default behavior is to dispatch the pending actions.
	 * @param pending the queue of pending parcelables.
	 */
	protected void onRestoreQueue(@NonNull Queue<Parcelable> pending) {
		loadableDelegate.dispatchPending();
	}

	// endregion Methods - Interface Overridable

}
