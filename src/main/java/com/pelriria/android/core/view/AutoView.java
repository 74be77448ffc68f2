/*
 * A RelativeLayout that receives a Provider through accept and then loads through a
 * LoadableDelegate. accept stores or clears the provider and shows or hides the view, and
 * requestLoad forwards to the delegate only while a provider is held. The delegate calls back into
 * loadWith, fetch and collectStates, which subclasses override. Delegate state is carried in a
 * SavedState bundle across instance-state save and restore.
 */
package com.pelriria.android.core.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.common.ActivityRequestListener;
import com.pelriria.android.core.common.Consumer;
import com.pelriria.android.core.common.Loadable;
import com.pelriria.android.core.common.LoadableDelegate;
import com.pelriria.android.core.common.Provider;
import com.pelriria.android.core.data.api.common.FetchPolicy;

import java.util.Queue;

public class AutoView<T> extends RelativeLayout implements Loadable, Consumer<T>, ActivityRequestListener {
	/**
	 * Routes the delegate's hooks back into this view's protected methods, so subclasses override
	 * loadWith, fetch and collectStates instead of the delegate.
	 */
	private final LoadableDelegate delegate = new LoadableDelegate() {
		@Override
		public void onLoad(@NonNull final FetchPolicy pPolicy,
		                   @Nullable final Bundle pState,
		                   @Nullable final Runnable pCallback) {
			loadWith(pPolicy, pState, pCallback);
		}

		@Override
		public void onFetch(@NonNull final FetchPolicy pFetchPolicy) {
			fetch(pFetchPolicy);
		}

		@Override
		public void onCollectStates(@NonNull Queue<Parcelable> pStates) {
			collectStates(pStates);
		}

		@Override
		public void finishLoad(@Nullable Runnable pCallback) {
			// onReset runs before the delegate's own finishLoad receives the callback, so subclass
			// cleanup comes first.
			onReset();
			super.finishLoad(pCallback);
		}

	};

	/**
	 * Set by accept when isAcceptable passes and cleared to null on rejection; requestLoad and
	 * isReady treat null as nothing to load.
	 */
	protected Provider<T> provider;

	// -----
	// Constructors
	// -----

	public AutoView(@NonNull final Context pContext) {
		super(pContext);
	}

	public AutoView(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	public AutoView(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs, final int pDefStyleAttr) {
		super(pContext, pAttrs, pDefStyleAttr);
	}

	@TargetApi(21)
	public AutoView(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs, final int pDefStyleAttr, final int pDefStyleRes) {
		super(pContext, pAttrs, pDefStyleAttr, pDefStyleRes);
	}

	// -----
	// Methods
	// -----

	@Nullable
	protected final Parcelable unwrapSavedState(@NonNull final Parcelable pState,
	                                            @NonNull final Class<?> pClass) {
		// A match is cast to SavedStateCompat, so pClass must name a SavedStateCompat subtype; the
		// outer state goes to the delegate and the inner state is returned for the superclass.
		if (pClass.isAssignableFrom(pState.getClass())) {
			final SavedStateCompat savedState = (SavedStateCompat) pState;
			delegate.addState(savedState);
			return savedState.getWrappedState();
		}
		return pState;
	}

	protected boolean isReady() {
		// True only when the delegate reports loaded and a provider has been accepted.
		return delegate.isLoaded() && provider != null;
	}

	/**
	 * Accepts every provider; an override returning false makes accept clear the provider and hide
	 * the view.
	 */
	protected boolean isAcceptable(@NonNull final Provider<T> pProvider) {
		return true;
	}

	@CallSuper
	protected void loadWith(@NonNull final FetchPolicy pPolicy,
	                        @Nullable final Bundle pState,
	                        @Nullable final Runnable pCallback) {
		// The base load ends at once, which through the delegate override also runs onReset;
		// overrides must call super to end their load.
		delegate.finishLoad(pCallback);
	}

	protected void fetch(@NonNull final FetchPolicy pFetchPolicy) {
		// The default has nothing to fetch, so it signals completion immediately.
		delegate.notifyDone();
	}

	protected void show() {
		setVisibility(VISIBLE);
	}

	protected void collectStates(@NonNull final Queue<Parcelable> pStates) {
		delegate.notifyDone();
	}

	protected void onReset() {
	};

	@Override
	public void onRestoreInstanceState(@NonNull final Parcelable pState) {
		// Only a SavedState carries the delegate bundle; any other parcelable goes straight to the
		// superclass.
		if (pState instanceof SavedState) {
			final SavedState state = (SavedState) pState;
			super.onRestoreInstanceState(state.getWrappedState());
			delegate.restoreInstanceState(state.bundle);
		} else {
			super.onRestoreInstanceState(pState);
		}
	}

	@Override
	public Parcelable onSaveInstanceState() {
		final SavedState savedState = new SavedState(super.onSaveInstanceState());
		savedState.bundle = delegate.saveInstanceState();
		return savedState;
	}

	@Override
	public void requestLoad(@NonNull FetchPolicy pPolicy,
	                        @Nullable Bundle pState,
	                        @Nullable final Runnable pCallback) {
		// Without a provider nothing loads, but the callback still runs so a caller chained on it
		// proceeds.
		if (provider != null) {
			delegate.requestLoad(pPolicy, pState, pCallback);
		} else if (pCallback != null) {
			pCallback.run();
		}
	}

	@Override
	public boolean accept(@NonNull Provider<T> pProvider) {
		// Example: if isAcceptable returns false, provider becomes null and the view GONE, so a
		// later requestLoad only runs its callback.
		if (isAcceptable(pProvider)) {
			provider = pProvider;
			show();
			return true;
		}

		provider = null;
		setVisibility(GONE);
		return false;
	}

	@Override
	public void onRequestPermissionsResult(final int pRequestCode,
	                                       @NonNull final String[] pPermissions,
	                                       @NonNull final int[] pGrantResults) {
	}

	@Override
	public void onActivityResult(int pRequestCode, int pResultCode, Intent pData) {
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

		private Bundle bundle;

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
			// The bundle follows the superclass fields; the Parcel constructor must read them in
			// the same order.
			pOut.writeParcelable(bundle, 0);
		}

		public SavedState(@NonNull final Parcel pIn) {
			super(pIn);
			// Uses Bundle's class loader to rebuild the bundle written by writeToParcel.
			bundle = pIn.readParcelable(Bundle.class.getClassLoader());
		}

	}

}
