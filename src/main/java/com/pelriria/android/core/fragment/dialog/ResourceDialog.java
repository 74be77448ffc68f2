/*
 * Shows a dialog whose content depends on one element of type E, which is read from the arguments
 * or saved state or else fetched from a repository. createDialog inflates the layout and wraps its
 * loadable view, then onCreateDialog calls load: a valid element goes to onElementLoaded, and
 * anything else switches to LOADING and calls fetchData. onElementLoaded stores the element and
 * calls refresh, which binds it and marks the dialog ready. isReadyToShow needs both that ready
 * mark and a 300 ms delay restarted on each resume. onSaveInstanceState writes the element back so
 * the next load can restore it.
 */
package com.pelriria.android.core.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.Errors;
import com.pelriria.android.core.R;
import com.pelriria.android.core.activity.DialogActivity;
import com.pelriria.android.core.common.ResourceHandler;
import com.pelriria.android.core.common.SmoothLoadableWrapper;
import com.pelriria.android.core.common.Toaster;
import com.pelriria.android.core.data.api.Data;
import com.pelriria.android.core.data.api.common.DataCallback;
import com.pelriria.android.core.data.api.common.FetchPolicy;
import com.pelriria.android.core.data.api.common.exception.DataError;
import com.pelriria.android.core.data.api.common.exception.RemoteDataError;
import com.pelriria.android.core.data.api.remote.common.exception.ConnexionError;
import com.pelriria.android.core.data.api.remote.common.exception.RemoteError;
import com.pelriria.android.core.data.api.repository.DataRepository;
import com.pelriria.android.core.view.AbsLoadableLayout;
import com.pelriria.android.core.view.ErrorView;
import com.pelriria.android.core.view.LoadView;

import java.lang.reflect.Type;

public abstract class ResourceDialog<D extends Dialog, C extends AbsDialog.Callback, E>
		extends AbsDialog<D, C>
		implements ResourceHandler {
	/**
	 * Both keys hold the same string, so a subclass that reads arguments with one and saved state
	 * with the other uses a single key name in both bundles.
	 */
	protected static final String        ELEMENT_KEY_1 = "element";
	protected static final String        ELEMENT_KEY_2 = "element";

	    /**
	     * onResume posts this on contentView with a 300 ms delay and onPause removes it; the flag
	     * it sets is the second condition of isReadyToShow.
	     */
	    private final      Runnable      delayTask     = () -> {
		    delayElapsed = true;
	    };

	/**
	 * Built in createDialog from the dialog_loadable view, so the state switches that use it
	 * cannot run before createDialog.
	 */
	protected            SmoothLoadableWrapper<?> loadableWrapper;
	private              View                     contentView;
	/**
	 * Cleared at the start of each load and set only by markReady.
	 */
	private              boolean                  loaded;
	private              boolean                  delayElapsed;
	/**
	 * Set only through onElementLoaded; initDialog and the failure path of fetchData test it for
	 * null.
	 */
	private              E                        element;
	private              Toaster                  toaster;

	private void showError() {
		loadableWrapper.setState(AbsLoadableLayout.State.ERROR);
	}

	private void showLoading() {
		loadableWrapper.setState(AbsLoadableLayout.State.LOADING);
	}

	private void showReady() {
		loadableWrapper.setState(AbsLoadableLayout.State.READY);
	}

	/**
	 * The element is stored before refresh so that bindElement, reached through refresh, sees it
	 * through getElement.
	 */
	@CallSuper
	protected void onElementLoaded(@NonNull final E pElement) {
		element = ObjectUtils.requireNonNull(pElement);
		refresh();
	}

	/**
	 * The base rule rejects only null; load applies it to a read element and fetchData to a
	 * fetched one.
	 */
	@CallSuper
	protected boolean isValidElement(@Nullable final E pElement) {
		return pElement != null;
	}

	@Override
	public void refresh() {
		// Binds the current element, then marks the dialog ready. This also runs from
		// initDialog() when an element is already present.
		bindElement(getElement());
		markReady();
	}

	/**
	 * Inflates with no parent; the layout must contain an AbsLoadableLayout with id
	 * dialog_loadable, because the view is cast without a check.
	 */
	@CallSuper
	@Override
	protected final D createDialog() {
		contentView = LayoutInflater.from(getContext())
				 .inflate(getLayoutRes(), null);
		loadableWrapper = new SmoothLoadableWrapper<>((AbsLoadableLayout) contentView.findViewById(R.id.dialog_loadable));
		return createDialog(contentView);
	}

	@Override
	protected final void initDialog(@NonNull final D pDialog, @Nullable final Bundle pBundle) {
		super.initDialog(pDialog, pBundle);
		// Rebinds only an element already held; without the null test refresh would bind null.
		if (element != null) {
			refresh();
		}
	}

	@CallSuper
	@Override
	public void markReady() {
		// Same state change as showReady, plus the loaded flag that isReadyToShow needs.
		loadableWrapper.setState(AbsLoadableLayout.State.READY);
		loaded = true;
	}

	@LayoutRes
	protected abstract int getLayoutRes();

	/**
	 * Returns the element as given; overrides may update it from their views first.
	 */
	protected E prepareElement(@NonNull final E pElement) {
		return pElement;
	}

	/**
	 * Empty by default; refresh calls it with the current element.
	 */
	protected void bindElement(@NonNull final E pElement) {
	}

	protected abstract D createDialog(@NonNull final View pView);

	public final ErrorView.Builder errorViewBuilder() {
		// The builder gets showError, which switches the wrapper to the ERROR state.
		return loadableWrapper.getLayout().getErrorLayout().createBuilder(this::showError);
	}

	@NonNull
	protected final E getElement() {
		return element;
	}

	protected AbsLoadableLayout getLoadableLayout() {
		return loadableWrapper.getLayout();
	}

	@NonNull
	protected final Toaster getToaster() {
		return toaster;
	}

	protected boolean isReadyToShow() {
		// True only after markReady since the last load and 300 ms after the last resume with no
		// pause in between.
		return loaded && delayElapsed;
	}

	@Override
	public void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		toaster = new Toaster(getLifecycleActivity());
	}

	@CallSuper
	@NonNull
	@Override
	public D onCreateDialog(final Bundle pSavedInstanceState) {
		final D dialog = super.onCreateDialog(pSavedInstanceState);
		// Runs after super.onCreateDialog because load uses loadableWrapper; the saved state is
		// passed on so readElement can prefer the restored element.
		load(FetchPolicy.ALLOW, pSavedInstanceState);
		return dialog;
	}

	@Override
	public void onPause() {
		// Removing the task and clearing the flag makes each resume wait the full delay again.
		contentView.removeCallbacks(delayTask);
		delayElapsed = false;
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		contentView.postDelayed(delayTask, 300);
	}

	@Override
	public void onSaveInstanceState(final Bundle pOutState) {
		super.onSaveInstanceState(pOutState);
		// Writes the element even when it is still null because nothing was loaded.
		saveElement(pOutState, element);
	}

	public final LoadView.Builder loadViewBuilder() {
		return loadableWrapper.getLayout().getLoadLayout().createBuilder(this::showLoading);
	}

	  abstract void saveElement(final Bundle outState, final E element);

	  abstract E readElement(Bundle arguments, @Nullable Bundle pState);

	/**
	 * fetchData passes the result through ObjectUtils.requireNonNull, so returning null only works
	 * when load never reaches fetchData.
	 */
	@Nullable
	protected abstract DataRepository<E> createRepository();

	protected void fetchData(@NonNull final FetchPolicy pFetchPolicy) {
		Data.loadWithPolicy(ObjectUtils.requireNonNull(createRepository()), new DataCallback<E>(getLifecycleActivity()) {
			@Override
			public void onSuccess(@NonNull final E pResponse) {
				// A response that fails isValidElement is not stored and shows the generic
				// load-failure message.
				if (ResourceDialog.this.isValidElement(pResponse)) {
					onElementLoaded(pResponse);
				} else {
					errorViewBuilder().setMessageRes(R.string.msg_data_load_fail).show();
				}
			}

			@Override
			public void onFailure(@NonNull final DataError pError) {
				// Remote errors produce an error view with a specific message. Other DataError
				// types get the generic load-failure error.
				if (pError instanceof RemoteDataError) {
					final RemoteError remoteError = ((RemoteDataError) pError).getRemoteError();
					String message = null;

					try {
						final int errorCode = Errors.getErrorCode(remoteError);
						// With an element already shown, the code is formatted into
						// msg_download_fail_value; with none, 404 and 500 both map to
						// msg_data_fail_404_500 and any other code to msg_data_load_fail.
						if (ResourceDialog.this.element != null) {
							message = getString(R.string.msg_download_fail_value, errorCode);
						} else {
							if (errorCode == 404) {
								message = getString(R.string.msg_data_fail_404_500);
							} else if (errorCode == 500) {
								message = getString(R.string.msg_data_fail_404_500);
							} else {
								message = getString(R.string.msg_data_load_fail);
							}
						}
					} catch (IllegalArgumentException e) {
						// When no error code can be derived, only a ConnexionError gets the
						// internet message; other errors keep message null.
						if (remoteError instanceof ConnexionError) {
							message = getString(R.string.msg_internet_fail);
						}
					}

					if (message == null) {
						// Falls back to the error's own text.
						message = pError.toString();
					}

					errorViewBuilder().setMessage(message).show();
				} else {
					errorViewBuilder().setMessageRes(R.string.msg_data_load_fail).show();
				}
			}
		}, pFetchPolicy);
	}

	/**
	 * Reads the element from the arguments or the saved state, and fetches it if missing.
	 */
	@Override
	public void load(@NonNull final FetchPolicy pPolicy, @Nullable final Bundle pState) {
		// Cleared so isReadyToShow stays false until the element is bound again.
		this.loaded = false;

		final E element = readElement(getArguments(), pState);
		if (isValidElement(element)) {
			onElementLoaded(element);
		} else {
			// Shows the loading state before the fetch starts.
			loadableWrapper.setState(AbsLoadableLayout.State.LOADING);
			fetchData(pPolicy);
		}
	}

	public final AbsLoadableLayout.ReadyBuilder readyViewBuilder() {
		// The builder gets showReady, which switches the wrapper to READY.
		return loadableWrapper.getLayout().createReadyBuilder(this::showReady);
	}

	public abstract static class Callback extends AbsDialog.Callback {
		public Callback(@NonNull final DialogActivity pActivity) {
			super(pActivity);
		}

		public Callback(@NonNull final AbsDialog pFragment) {
			super(pFragment);
		}
	}

	public abstract static class Builder<E, F extends ResourceDialog<?, ?, E>, B extends Builder>
			extends AbsDialog.Builder<ResourceDialog<?, ?, E>, B> {
		public Builder(@NonNull final Callback pCallback, @NonNull final Class<F> pClass) {
			// The class is cast to a raw Class because the parent builder expects a ResourceDialog
			// class rather than F.
			super(pCallback, (Class) pClass);
		}

		@NonNull
		protected Type getElementType(@NonNull final E pElement) {
			// Defaults to the element's runtime class.
			return pElement.getClass();
		}

		public final B setElement(@Nullable final E pElement) {
			// Storage format is left to putElement, which also receives a null element as is.
			putElement(arguments, pElement);
			return (B) this;
		}

		protected abstract void putElement(final Bundle pArguments, final E pElement);
	}
}
