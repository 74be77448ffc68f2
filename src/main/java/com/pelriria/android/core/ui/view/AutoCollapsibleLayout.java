/*
 * A collapsible layout that passes its loading, activity and permission results, child add and
 * remove events, and provider consumption to one AutoLayoutDelegate it owns. Children added to or
 * removed from the view hierarchy are reported to that delegate, which is why getBoundChildren and
 * toBoundList can answer from it. A load only reaches the delegate once a provider has been
 * consumed; before that, it just runs the callback.
 */
package com.pelriria.android.core.ui.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.designsystem.view.utils.LayoutDelegate;
import com.pelriria.android.core.common.ActivityRequestListener;
import com.pelriria.android.core.common.AutoLayoutDelegate;
import com.pelriria.android.core.common.Consumer;
import com.pelriria.android.core.common.Loadable;
import com.pelriria.android.core.common.Provider;
import com.pelriria.android.core.data.source.common.FetchPolicy;

import java.util.List;

public class AutoCollapsibleLayout<T> extends CollapsibleLayout implements Loadable, Consumer<T>, ActivityRequestListener {

	// region Properties

	private final AutoLayoutDelegate<T> autoLayoutDelegate = new AutoLayoutDelegate<>();

	// endregion Properties

	// region Constructor

	public AutoCollapsibleLayout(@NonNull final Context context) {
		// Each constructor only forwards to CollapsibleLayout; the delegate field is created by
		// its initializer, before any of these bodies run.
		super(context);
	}

	public AutoCollapsibleLayout(@NonNull final Context context, @Nullable final AttributeSet attrs) {
		super(context, attrs);
	}

	public AutoCollapsibleLayout(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public AutoCollapsibleLayout(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	// endregion Constructor

	// region AbsAutoLayout

	@Override
	@CallSuper
	public void load(@NonNull final FetchPolicy fetchPolicy, @Nullable final Bundle params, @Nullable final Runnable callback) {
		// Without a provider the delegate is skipped, but the callback still runs so a caller
		// waiting on it is not left hanging; with no provider and a null callback the call does
		// nothing.
		if (autoLayoutDelegate.getProvider() != null) {
			autoLayoutDelegate.load(fetchPolicy, params, callback);
		} else if (callback != null) {
			callback.run();
		}
	}

	/**
	 * Final, so a subclass cannot intercept activity results; every result goes to the delegate.
	 */
	@Override
	@CallSuper
	public final void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
		autoLayoutDelegate.dispatchActivityResult(requestCode, resultCode, data);
	}

	@Override
	@CallSuper
	public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
		autoLayoutDelegate.dispatchPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	@CallSuper
	public void onViewAdded(@NonNull final View child) {
		// The superclass runs first so the ViewGroup's own bookkeeping for the child is done
		// before the delegate is told about it.
		super.onViewAdded(child);
		LayoutDelegate.notifyViewAdded(autoLayoutDelegate, child);
	}

	@Override
	@CallSuper
	public void onViewRemoved(@NonNull final View child) {
		// Mirrors onViewAdded: the superclass handles the removal before the delegate is notified.
		super.onViewRemoved(child);
		LayoutDelegate.notifyViewRemoved(autoLayoutDelegate, child);
	}

	// endregion AbsAutoLayout

	// region Consumer

	@Override
	@CallSuper
	public boolean consume(@NonNull final Provider<T> provider) {
		// The result is whatever the delegate reports for this provider; no filtering is done
		// here.
		return autoLayoutDelegate.consumeProvider(provider);
	}

	// endregion Consumer

	// region AutoView

	@Override
	protected void initialize(@NonNull final Context context, @Nullable final AttributeSet attrs) {
		// Only forwards to the superclass, leaving a hook that subclasses can override.
		super.initialize(context, attrs);
	}

	/**
	 * Get the list of bound children.
	 * @return the list of views that consumes the provider.
	 */
	@NonNull
	public final List<Consumer<T>> getBoundChildren() {
		return autoLayoutDelegate.getConsumers();
	}

	/**
	 * Apply the bound children to the given list and return the result.
	 * @param wrapped the list to apply the children to.
	 * @return the resulting list.
	 */
	@NonNull
	public final <E> List<E> toBoundList(@NonNull final List<E> wrapped) {
		// The list returned comes from the delegate and is built from the given list and the bound
		// consumers.
		return autoLayoutDelegate.applyConsumers(wrapped);
	}

	/**
	 * Reads the provider stored in the delegate; it is null until a provider has been consumed,
	 * and load checks for that same null.
	 */
	protected final Provider<T> getProvider() {
		return autoLayoutDelegate.getProvider();
	}

	public boolean isReady() {
		// Ready once the delegate is no longer loading.
		return !autoLayoutDelegate.isLoading();
	}

	// endregion AutoView

}
