/*
 * Base for dialog fragments that report to a Callback owned by a host activity or fragment, not to
 * the dialog itself. A Builder gathers arguments such as host kind, title, cancelable,
 * auto-dismiss and meta. show() looks for a dialog under a tag derived from the callback class,
 * host class and suffix, then either re-initialises it in place or creates a new instance by
 * reflection. Callbacks register with their host's DialogHandler when constructed. The dialog
 * later gets a BaseResourceHolder for its tag, from the activity in onAttach or from a parent
 * AbsDialog in onAttachFragment, and routes cancel, dismiss and back-key events through it. Static
 * helpers find the dialog by the same tag.
 */
package com.pelriria.android.core.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.Bundles;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.common.BaseResourceHolder;
import com.pelriria.android.core.common.DialogHandler;
import com.pelriria.android.core.common.DialogHandlerDelegate;

import java.io.Serializable;

public abstract class AbsDialog<D extends Dialog, C extends AbsDialog.Callback> extends DialogFragment implements DialogHandler {
	/**
	 * Used only when saving state; onAttach restores host from the arguments under ARG_HOST, not
	 * from this key.
	 */
	private static final String KEY_PARENT = "parent";

	protected static final String ARG_HOST = "host";
	/**
	 * KEY_TITLE and ARG_TITLE have the same value, so restoreArguments reading KEY_TITLE from the
	 * arguments picks up what Builder.setTitle stored.
	 */
	private static final String KEY_TITLE = "title";
	protected static final String ARG_TITLE = "title";
	protected static final String ARG_STYLE = "style";
	protected static final String ARG_CANCELABLE = "cancelable";

	protected static final String ARG_AUTO_DISMISS = "auto_dismiss";
	/**
	 * Arguments and saved state use the same key string for the auto-dismiss flag.
	 */
	private static final String KEY_AUTO_DISMISS = ARG_AUTO_DISMISS;

	protected static final String ARG_META = "meta";
	private static final String KEY_META = ARG_META;

	private enum Host {
		ACTIVITY,
		FRAGMENT
	}

	/**
	 * onCreateDialog calls this before any arguments are applied to the returned dialog.
	 */
	protected abstract D createDialog();

	/**
	 * B is the concrete builder type, so each setter returns this cast to B and chained calls keep
	 * the subclass's methods.
	 */
	public static abstract class Builder<F extends AbsDialog<?, ?>, B extends Builder> {
		private final Callback callback;
		private final Class<F> dialogClass;
		private final String tag;
		protected final Bundle arguments;

		protected Builder(@NonNull final Callback pCallback, @NonNull final Class<F> pClass) {
			callback = pCallback;
			dialogClass = pClass;
			// The tag is computed once, here, from the callback and its host class; later lookups
			// must produce the same string, so the callback must still have its host at that
			// point.
			tag = tagFor(pCallback);

			arguments = new Bundle();
			// Tells onAttach whether to fetch the callback holder from the activity or leave it to
			// a parent dialog.
			arguments.putSerializable(ARG_HOST, pCallback.host);
		}

		public B setAutoDismiss(final boolean pAutoDismied) {
			arguments.putBoolean(AbsDialog.ARG_AUTO_DISMISS, pAutoDismied);
			return (B)this;
		}

		public B setCancelable(final boolean pCancelable) {
			arguments.putBoolean(AbsDialog.ARG_CANCELABLE, pCancelable);
			return (B)this;
		}

		protected final String getString(@StringRes final int pResId) {
			return callback.getContext().getString(pResId);
		}

		public B setMeta(final Serializable pMetadata) {
			arguments.putSerializable(AbsDialog.ARG_META, pMetadata);
			return (B)this;
		}

		@CallSuper
		public void show() {
			if (callback == null) {
				return;
			}

			showDialog(callback.getFragmentManager(), tag, dialogClass, arguments);
		}

		public B setTitle(final int pTitle) {
			// Resolves the string through the callback's context right away, so the host must
			// still be attached when this is called.
			arguments.putString(AbsDialog.ARG_TITLE, getString(pTitle));
			return (B)this;
		}

		public B setTitle(final String pTitle) {
			arguments.putString(AbsDialog.ARG_TITLE, pTitle);
			return (B)this;
		}
	}

	public static abstract class Callback {
		private Fragment fragment;
		private FragmentActivity activity;

		private final Host host;
		private Serializable meta;

		/**
		 * Registers itself with the host as it is constructed; a Callback has only one host, and
		 * host records which kind it is.
		 */
		protected <F extends Fragment & DialogHandler> Callback(@NonNull final F pFragment) {
			host = Host.FRAGMENT;
			fragment = pFragment;
			((DialogHandler) pFragment).registerCallback(this);
		}

		protected <A extends FragmentActivity & DialogHandler> Callback(@NonNull final A pActivity) {
			host = Host.ACTIVITY;
			activity = pActivity;
			((DialogHandler) pActivity).registerCallback(this);
		}

		@NonNull
		public final Context getContext() {
			// The activity is checked first; each constructor sets exactly one of activity or
			// fragment.
			if (activity != null) {
				return activity;
			}

			if (fragment != null) {
				return fragment.getContext();
			}

			throw new IllegalStateException();
		}

		@NonNull
		public final FragmentManager getFragmentManager() {
			if (activity != null) {
				return activity.getSupportFragmentManager();
			}

			if (fragment != null) {
				// Uses the child manager, so dialogs of fragment-hosted callbacks are children of
				// that fragment.
				return fragment.getChildFragmentManager();
			}

			throw new IllegalStateException();
		}

		@NonNull
		public final Class getHostClass() {
			if (activity != null) {
				return activity.getClass();
			}

			if (fragment != null) {
				return fragment.getClass();
			}

			throw new IllegalStateException();
		}

		public final Serializable getMeta() {
			return meta;
		}

		public final void setMeta(final Serializable pMetadata) {
			meta = pMetadata;
		}

		/**
		 * Unregisters and clears the host. Afterwards getContext, getFragmentManager and
		 * getHostClass throw.
		 */
		public final void release() {
			if (activity != null) {
				((DialogHandler) activity).unregisterCallback(this);
				activity = null;
			}

			if (fragment != null) {
				((DialogHandler) fragment).unregisterCallback(this);
				fragment = null;
			}
		}

		/**
		 * Called from onCancel whenever the dialog is cancelled.
		 */
		public void onCancel2() {
		}

		public void onBackPressed() {
		}

		public void onDismissed() {
		}

		// When multiple dialogs with same callback are used, tag suffix must be overridden
		@Nullable
		protected String getTagSuffix() {
			return null;
		}
	}

	public static void dismissDialog(@NonNull final Callback pCallback) {
		if (pCallback == null) {
			return;
		}

		final FragmentManager manager = pCallback.getFragmentManager();
		final DialogFragment dialog = findDialog(manager, tagFor(pCallback));

		if (dialog != null) {
			// Allowing state loss lets the dismissal go through even after the host has saved its
			// state.
			dialog.dismissAllowingStateLoss();
		}
	}

	public static void removeDialog(@NonNull final Callback pCallback) {
		if (pCallback == null) {
			return;
		}

		final FragmentManager manager = pCallback.getFragmentManager();
		final AbsDialog dialog = findDialog(manager, tagFor(pCallback));

		if (dialog != null) {
			try {
				// commitNow removes the dialog synchronously; an IllegalStateException, for
				// example after state was saved, is logged instead of thrown.
				manager.beginTransaction()
						.remove(dialog)
						.commitNow();
			} catch (IllegalStateException e) {
				Logs.recordException(e);
			}
		}
	}

	@Nullable
	protected static AbsDialog findDialog(@NonNull final FragmentManager pManager,
										  @NonNull final String pTag) {
		final Fragment fragment = pManager.findFragmentByTag(pTag);

		// Returns null both when no fragment has the tag and when the fragment found is not an
		// AbsDialog.
		return fragment instanceof AbsDialog ? (AbsDialog) fragment : null;
	}

	public static boolean isShowing(@Nullable final Callback pCallback) {
		if (pCallback == null) {
			return false;
		}

		Fragment fragment = findDialog(pCallback.getFragmentManager(), tagFor(pCallback));

		// Counts as showing only if a dialog exists under the tag and is currently added.
		return fragment != null && fragment.isAdded();
	}

	private boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Reacting only to key-up calls onBackPressed once per press. Returning false leaves the
		// key to the dialog's normal handling, such as cancelling when cancelable.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			callbackHolder.get().onBackPressed();
		}

		return false;
	}

	@NonNull
	public static String tagFor(@NonNull final Callback pCallback) {
		if (pCallback == null) {
			// A null callback gets an empty tag instead of an exception.
			return "";
		}

		try {
			// After release(), getHostClass throws, so the catch below builds a tag without the
			// host class, and that tag no longer matches the one used when showing.
			return pCallback.getClass().getName() + "@" + pCallback.getHostClass().getName() +
					"." + pCallback.getTagSuffix();
		} catch (Exception e) {
			Logs.recordException(e);

			return pCallback.getClass().getName() + "@" + pCallback.getTagSuffix();
		}
	}

	public interface OnBackPressedCallback {
		void execute();
	}

	public static void setOnBackPressedCallback(@NonNull final Callback pCallback, @Nullable final OnBackPressedCallback callback) {
		if (pCallback == null) {
			return;
		}

		AbsDialog dialog = findDialog(pCallback.getFragmentManager(), tagFor(pCallback));

		if (dialog != null) {
			// The base setBackPressedCallback ignores the callback; only subclasses that override
			// it store it.
			dialog.setBackPressedCallback(callback);
		}
	}

	protected void setBackPressedCallback(@Nullable final OnBackPressedCallback callback) {}

	private static <F extends AbsDialog<?, ?>> void showDialog(@NonNull final FragmentManager pManager,
															   @NonNull final String pTag,
															   @NonNull final Class<F> pClass,
															   @Nullable final Bundle pArguments) {
		final FragmentTransaction transaction = pManager.beginTransaction();
		AbsDialog dialog = findDialog(pManager, pTag);
		// An existing dialog is re-initialised with the new arguments on this transaction. If it
		// has no Dialog, updateDialog queues its removal and returns null, so the same transaction
		// then adds a fresh instance.
		dialog = dialog != null ? dialog.updateDialog(transaction, pArguments) : dialog;

		if (dialog == null) {
			try {
				// Needs a public no-argument constructor; any failure is logged and nothing is
				// shown.
				dialog = pClass.newInstance();

				if (pArguments != null) {
					dialog.setArguments(pArguments);
				}

				// show(transaction, tag) adds the dialog under the tag and commits the transaction
				// itself.
				dialog.show(transaction, pTag);
			} catch (Exception e) {
				Logs.recordException(e);
			}
		} else {
			// The update path still commits, so a removal queued by updateDialog or other pending
			// work on this transaction is applied.
			transaction.commit();
		}
	}

	public static void showMessage(@NonNull final Callback pCallback,
								   @Nullable final CharSequence pMessage) {
		if (pCallback == null) {
			return;
		}

		final FragmentManager manager = pCallback.getFragmentManager();
		final AbsDialog dialog = findDialog(manager, tagFor(pCallback));

		if (dialog != null) {
			// The base setMessage does nothing; a subclass must override it for the message to
			// appear.
			dialog.setMessage(pMessage);
		}
	}

	/**
	 * Null until onAttach (activity host) or a parent dialog's onAttachFragment (fragment host)
	 * sets it; callers of get() below depend on that having happened.
	 */
	private BaseResourceHolder<C> callbackHolder;
	private final DialogHandlerDelegate delegate = new DialogHandlerDelegate();

	private String title;

	/**
	 * Read from the arguments on the first attach only; because the instance is retained, it keeps
	 * its value across later attaches.
	 */
	private Host host;
	private boolean autoDismiss;

	@NonNull
	@Override
	public <C1 extends Callback> BaseResourceHolder<C1> getResourceHolder(@NonNull final String pTag) {
		return delegate.getResourceHolder(pTag);
	}

	@NonNull
	protected final C getCallback() {
		return callbackHolder.get();
	}

	@Override
	public void registerCallback(@NonNull final Callback pCallback) {
		delegate.registerCallback(pCallback);
	}

	protected void attachKeyListener(@NonNull final D pDialog, final boolean pAutoDimiss) {
		// Key events go to onKey, which forwards back presses to the callback.
		pDialog.setOnKeyListener((dialog, keyCode, event) -> onKey(dialog, keyCode, event));
	}

	@CallSuper
	protected void initDialog(@NonNull final D pDialog,
							  @Nullable final Bundle pBundle) {
		// The update path supplies the new arguments with no saved state.
		restoreArguments(pDialog, pBundle, null);
	}

	@CallSuper
	protected void restoreArguments(@NonNull final D pDialog,
									@Nullable final Bundle pArgs,
									@Nullable final Bundle pState) {
		title = Bundles.getString(pArgs, KEY_TITLE, pState, KEY_TITLE);
		this.setCancelable(Bundles.getBoolean(pArgs, ARG_CANCELABLE, null, "", isCancelable()));
		this.autoDismiss = Bundles.getBoolean(pArgs, KEY_AUTO_DISMISS, pState, KEY_AUTO_DISMISS, true);

		// The meta value is copied onto the callback only if the holder currently has one.
		if (callbackHolder.get() != null) {
			callbackHolder.get().setMeta(Bundles.getSerializable(pArgs, KEY_META, pState, KEY_META));
		}

		pDialog.setTitle(title);
	}

	public void setMessage(@Nullable final CharSequence pMessage) {
	}

	protected final AbsDialog updateDialog(@NonNull final FragmentTransaction pTransaction,
										   @Nullable final Bundle pArguments) {
		final Dialog dialog = getDialog();

		// Without a Dialog the instance cannot be updated, so it is removed on the caller's
		// transaction and null tells showDialog to create a new one.
		if (dialog == null) {
			pTransaction.remove(this);
			Logs.logCrashlytics("Null dialog on update");
			return null;
		}

		initDialog((D) dialog, pArguments);

		return this;
	}

	@Override
	public void onAttach(@NonNull final Context pContext) {
		super.onAttach(pContext);

		if (host == null) {
			host = (Host) getArguments().getSerializable(ARG_HOST);
		}

		if (host == Host.ACTIVITY) {
			if (!(pContext instanceof DialogHandler)) {
				// An activity host must implement DialogHandler, or there is no holder to fetch.
				throw new RuntimeException(pContext + " does not implement " + DialogHandler.class);
			}

			// Looked up by this dialog's tag, which is the same string tagFor built for the
			// callback when showing.
			callbackHolder = ((DialogHandler) pContext).getResourceHolder(getTag());
		}
	}

	@Override
	public void onAttachFragment(@NonNull final Fragment pChildFragment) {
		// Child dialogs hosted by this dialog take their callback holder from this dialog's handler.
		if (pChildFragment instanceof AbsDialog) {
			final AbsDialog dialog = (AbsDialog) pChildFragment;
			// Only fragment-hosted dialogs may be children of a dialog.
			ObjectUtils.assertTrue(dialog.host == Host.FRAGMENT);
			dialog.callbackHolder = getResourceHolder(dialog.getTag());
		}
	}

	@Override
	public void onCancel(@NonNull final DialogInterface pDialog) {
		super.onCancel(pDialog);
		callbackHolder.get().onCancel2();
	}

	@Override
	public void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		// Retaining the instance keeps host, title and the callback holder across configuration
		// changes; onDestroyView below pairs with this.
		setRetainInstance(true);
	}

	@Override
	@CallSuper
	@NonNull
	public D onCreateDialog(@Nullable final Bundle pSavedInstanceState) {
		D dialog = createDialog();
		// The delegate is bound before arguments are restored, so this dialog can hand out holders
		// to child dialogs.
		delegate.bind();
		restoreArguments(dialog, getArguments(), pSavedInstanceState);

		return dialog;
	}

	@Override
	public void onDestroyView() {
		// Keeps the retained dialog from being dismissed when its view is destroyed
		if (getDialog() != null && getRetainInstance()) {
			getDialog().setDismissMessage(null);
		}
		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		// Unbound on detach, the counterpart of the bind in onCreateDialog.
		delegate.unbind();
		super.onDetach();
	}

	@Override
	public void onDismiss(@NonNull final DialogInterface pDialog) {
		super.onDismiss(pDialog);
		callbackHolder.get().onDismissed();
	}

	@Override
	public void onSaveInstanceState(final Bundle pOutState) {
		super.onSaveInstanceState(pOutState);
		pOutState.putSerializable(KEY_PARENT, host);
		pOutState.putString(KEY_TITLE, title);
		pOutState.putBoolean(KEY_AUTO_DISMISS, autoDismiss);
		// Meta is taken from the live callback, so a callback's setMeta after showing is what gets
		// saved.
		pOutState.putSerializable(KEY_META, callbackHolder.get().getMeta());
	}

	@Override
	@CallSuper
	public void onStart() {
		super.onStart();

		final Dialog dialog = getDialog();

		if (dialog != null) {
			// Attached on every start with the current autoDismiss, so a recreated Dialog also
			// gets the listener.
			attachKeyListener((D) dialog, autoDismiss);
		}
	}

	@Override
	public void unregisterCallback(@NonNull final Callback pCallback) {
		delegate.unregisterCallback(pCallback);
	}
}
