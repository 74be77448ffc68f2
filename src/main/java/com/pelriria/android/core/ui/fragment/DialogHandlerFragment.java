/*
 * A fragment that can host dialogs by passing each DialogHandler call straight to its own
 * DialogHandlerDelegate. Dialog callbacks register through addCallback when they are constructed
 * with this fragment. Child dialogs fetch their callback holder by tag through getCallbackHolder,
 * and callbacks leave through removeCallback.
 */
package com.pelriria.android.core.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.common.BaseResourceHolder;
import com.pelriria.android.core.common.DialogHandler;
import com.pelriria.android.core.common.DialogHandlerDelegate;
import com.pelriria.android.core.ui.fragment.dialog.AbsDialog;

public class DialogHandlerFragment extends StyleableFragment
        implements DialogHandler {
    private DialogHandlerDelegate delegate = new DialogHandlerDelegate();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after the superclass call on every view creation, including re-creation, so
        // the delegate's shutdown step repeats each time the view is rebuilt.
        delegate.shutdown();
    }

    @Override
    public void addCallback(@Nullable AbsDialog.Callback callback) {
        delegate.addCallback(callback);
    }

    @Nullable
    @Override
    public <C extends AbsDialog.Callback> BaseResourceHolder<C> getCallbackHolder(@NonNull String key) {
        return delegate.getCallbackHolder(key);
    }

    @Override
    public <C extends AbsDialog.Callback> void removeCallback(@NonNull C callback) {
        delegate.removeCallback(callback);
    }
}
