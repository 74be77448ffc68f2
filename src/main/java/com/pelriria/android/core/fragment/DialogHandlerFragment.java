/*
 * Fragment base that serves as a DialogHandler by forwarding registration, unregistration and
 * holder lookups to a DialogHandlerDelegate it owns. Dialog callbacks built with this fragment as
 * host register through registerCallback. The delegate is bound once the fragment's view exists.
 */
package com.pelriria.android.core.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.common.BaseResourceHolder;
import com.pelriria.android.core.common.DialogHandler;
import com.pelriria.android.core.common.DialogHandlerDelegate;
import com.pelriria.android.core.fragment.dialog.AbsDialog;

public class DialogHandlerFragment extends StyleableFragment implements DialogHandler {
	private DialogHandlerDelegate delegate = new DialogHandlerDelegate();

	@Nullable
	@Override
	public <C extends AbsDialog.Callback> BaseResourceHolder<C> getResourceHolder(@NonNull final String pTag) {
		return delegate.getResourceHolder(pTag);
    }

	@Override
	public <C extends AbsDialog.Callback> void registerCallback(@NonNull final C pCallback) {
		delegate.registerCallback(pCallback);
    }

	@Override
	public void onViewCreated(@NonNull final View pView, @Nullable final Bundle pState) {
		super.onViewCreated(pView, pState);
		// Runs on every view creation, after the superclass step, so the delegate is bound again
		// whenever the view is recreated.
		delegate.bind();
    }

	@Override
	public void unregisterCallback(@Nullable final AbsDialog.Callback pCallback) {
        delegate.unregisterCallback(pCallback);
    }
}
