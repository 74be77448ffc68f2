package com.pelriria.android.core.view;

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

import com.pelriria.android.core.Views;
import com.pelriria.android.core.common.ActivityRequestListener;
import com.pelriria.android.core.common.AutoLayoutDelegate;
import com.pelriria.android.core.common.Consumer;
import com.pelriria.android.core.common.LayoutDelegate;
import com.pelriria.android.core.common.Loadable;
import com.pelriria.android.core.common.LoadableDelegate;
import com.pelriria.android.core.common.Provider;
import com.pelriria.android.core.data.api.common.FetchPolicy;

import java.util.Queue;

/**
 * Base class for {@link RelativeLayout}s that should automatically manage a provider - supplied
 * data.
 *
 * @param <T>
 *     The data type.
 */

public class AutoRelativeLayout<T> extends RelativeLayout implements Loadable, Consumer<T>, ActivityRequestListener {

	/**
	 * The saved state for of this ui element.
	 */

	protected static class SavedState extends SavedStateCompat {

		/**
		 * Exposed instance of the new {@link Parcelable.Creator}.
		 */

		public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {

			@Override
			public SavedState createFromParcel(@NonNull final Parcel pIn) {
				return new SavedState(pIn);
			}

			@Override
			public SavedState[] newArray(final int pSize) {
				return new SavedState[pSize];
			}
		};

		/**
		 * Delegate state, written after the superclass state. Reading must follow the same order.
		 */
		private Bundle bundle;

		/**
		 * Public constructor.
		 *
		 * @param pState
		 *     The previous state.
		 */

		public SavedState(@NonNull final Parcelable pState) {
			super(pState);
		}

		/**
		 * Transforms a {@link Parcel} to a {@link SavedState}.
		 *
		 * @param pIn
		 *     The given {@link Parcel}.
		 */

		public SavedState(@NonNull final Parcel pIn) {
			super(pIn);
			bundle = pIn.readParcelable(Bundle.class.getClassLoader());
		}

		/*-*****************************
		 * Overrides
		 */

		@Override
		public void writeToParcel(@NonNull final Parcel pOut, final int pFlags) {
			super.writeToParcel(pOut, pFlags);
			pOut.writeParcelable(bundle, 0);
		}
	}

	protected final AutoLayoutDelegate<T> layoutDelegate = new AutoLayoutDelegate<>();

	/**
	 * Instantiates this {@link Loadable}'s delegate.
	 */
	protected final LoadableDelegate      loadableDelegate = new LoadableDelegate() {

		@Override
		public void onFetch(@NonNull final FetchPolicy pFetchPolicy) {
			AutoRelativeLayout.this.onFetch(pFetchPolicy);
		}

		@Override
		public void onLoadState(@NonNull final FetchPolicy pPolicy, @Nullable final Bundle pState,
								final Runnable pOnRestore) {
			AutoRelativeLayout.this.onLoadState(pPolicy, pState, pOnRestore);
		}

		@Override
		public void reset(@Nullable final Runnable pOnReset) {
			// The layout's reset hook runs before the delegate's own reset.
			AutoRelativeLayout.this.onReset();

			super.reset(pOnReset);
		}

		@Override
		public void onCollectStates(@NonNull final Queue<Parcelable> pStates) {
			AutoRelativeLayout.this.onCollectStates(pStates);
		}
	};

	/*-*************************
	 * Public methods
	 */

	/**
	 * Public constructor.
	 *
	 * @param pContext
	 *     A context.
	 */

	public AutoRelativeLayout(@NonNull final Context pContext) {
		super(pContext);
	}

	/**
	 * Public constructor.
	 *
	 * @param pContext
	 *     A context.
	 * @param pAttrs
	 *     The view's attributes.
	 */

	public AutoRelativeLayout(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	/**
	 * Runs only after the loadable delegate has finished its own load step.
	 */
	private void performLoad(final FetchPolicy pPolicy, final Bundle pState, final Runnable pOnLoaded) {
		layoutDelegate.load(pPolicy, pState, pOnLoaded);
	}

	/**
	 * Public constructor.
	 *
	 * @param pContext
	 *     A context.
	 * @param pAttrs
	 *     The view's attributes.
	 * @param pDefStyleAttr
	 *     The default style.
	 */

	public AutoRelativeLayout(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs, final int pDefStyleAttr) {
		super(pContext, pAttrs, pDefStyleAttr);
	}

	@Override
	@CallSuper
	public final void onActivityResult(final int pRequestCode, final int pResultCode, @Nullable final Intent pData) {
		// Final so every result goes through the layout delegate.
		layoutDelegate.onActivityResult(pRequestCode, pResultCode, pData);
	}

	protected boolean canAttach(@NonNull final Provider<T> pProvider) {
		return true;
	}

	protected boolean hasContent() {
		// Content requires both a connected delegate and an attached provider.
		return this.loadableDelegate.isConnected() && layoutDelegate.getProvider() != null;
	}

	/**
	 * By default a fetch request simply fetches through the delegate.
	 */
	protected void onFetch(@NonNull final FetchPolicy pFetchPolicy) {
		// Default behaviour
		this.loadableDelegate.fetch();
	}

	@CallSuper
	protected void onLoadState(@NonNull final FetchPolicy pPolicy, @Nullable final Bundle pState,
							   @Nullable final Runnable pOnReset) {
		// By default loading state resets the delegate, and pOnReset is passed as the reset
		// callback.
		this.loadableDelegate.reset(pOnReset);
	}

	/**
	 * By default this fetches and adds nothing to the queue.
	 */
	protected void onCollectStates(@NonNull final Queue<Parcelable> pStates) {
		// Default behaviour
		this.loadableDelegate.fetch();
	}

	protected void onReset() {
		// Nothing
	}

	@Override
	@CallSuper
	public void onRequestPermissionsResult(final int pRequestCode,
										   @NonNull final String[] pPermissions, @NonNull final int[] pGrantResults) {
		layoutDelegate.onRequestPermissionsResult(pRequestCode, pPermissions, pGrantResults);
	}

	@Override
	public void onRestoreInstanceState(@NonNull final Parcelable pState) {
		// Only a SavedState carries delegate state. Any other state goes straight to the
		// superclass, leaving the delegate untouched.
		if (pState instanceof SavedState) {
			final SavedState savedState = (SavedState) pState;

			super.onRestoreInstanceState(savedState.getWrappedState());

			this.loadableDelegate.restoreState(savedState.bundle);
		} else {
			super.onRestoreInstanceState(pState);
		}
	}

	@Override
	public Parcelable onSaveInstanceState() {
		// Wraps the superclass state so the delegate bundle travels with it.
		final SavedState savedState = new SavedState(super.onSaveInstanceState());

		savedState.bundle = this.loadableDelegate.saveState();

		return savedState;
	}

	@Override
	@CallSuper
	public void onViewAdded(@NonNull final View pView) {
		super.onViewAdded(pView);
		LayoutDelegate.viewAdded(layoutDelegate, pView);
	}

	@Override
	@CallSuper
	public void onViewRemoved(@NonNull final View pView) {
		super.onViewRemoved(pView);
		LayoutDelegate.viewRemoved(layoutDelegate, pView);
	}

	/**
	 * Unwraps a saved parcelable if needed.
	 *
	 * @param pState
	 *     A saved state. It can or cannot be wrapped: if it is an instance of the wrapper class,
	 *     it is bound to the loadable delegate and its wrapped state is returned.
	 * @param pClass
	 *     The wrapper class.
	 * @return The unwrapped state, or the given state if it is not wrapped.
	 */

	@Nullable
	protected final Parcelable unwrapState(@NonNull final Parcelable pState, @NonNull final Class<?> pClass) {
		Parcelable state = pState;

		// The check uses the runtime class. pClass must be a SavedStateCompat type, or the cast
		// below throws ClassCastException.
		if (pClass.isAssignableFrom(pState.getClass())) {
			this.loadableDelegate.bindState(state);
			state = ((SavedStateCompat) state).getWrappedState();
		}

		return state;
	}

	/*-*****************************
	 * Consumer interface
	 */

	/**
	 * Refreshes the ui with a new provider.
	 *
	 * @param pProvider
	 *     A {@link Provider} of data. It will be accepted only if {@link #canAttach(Provider)}
	 *     returns {@code true} and the layout delegate consumes it.
	 * @return {@code true} if the provider is accepted.
	 */

	@Override
	@CallSuper
	public boolean accept(@NonNull final Provider<T> pProvider) {
		// consume is skipped when canAttach refuses. The view is hidden whenever the provider is
		// not accepted.
		final boolean success = canAttach(pProvider) && layoutDelegate.consume(pProvider);

		Views.setVisible(this, success);

		return success;
	}

	/*-*****************************
	 * Loadable interface
	 */

	@Override
	@CallSuper
	public void load(@NonNull final FetchPolicy pPolicy, @Nullable final Bundle pState,
					 @Nullable final Runnable pOnLoaded) {
		// Without a provider nothing is loaded, and pOnLoaded runs at once so callers still get
		// completion.
		if (layoutDelegate.getProvider() != null) {
			this.loadableDelegate.load(pPolicy, pState, () -> performLoad(pPolicy, pState, pOnLoaded));
		} else if (pOnLoaded != null) {
			pOnLoaded.run();
		}
	}
}
