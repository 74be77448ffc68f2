/*
 * Acts as a dialog handler by forwarding callback registration, unregistration and resource-holder
 * lookup by tag to a single `DialogHandlerDelegate` that it owns. It also notifies the delegate in
 * onStart.
 */
package com.pelriria.android.core.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.common.BaseResourceHolder;
import com.pelriria.android.core.common.DialogHandler;
import com.pelriria.android.core.common.DialogHandlerDelegate;
import com.pelriria.android.core.fragment.dialog.AbsDialog;

public class DialogActivity extends StyleableActivity implements DialogHandler {
    private final DialogHandlerDelegate dialogDelegate = new DialogHandlerDelegate();

    @Override
    @Nullable
    public <C extends AbsDialog.Callback> BaseResourceHolder<C>
    getResourceHolder(@NonNull final String pTag) {
        return dialogDelegate.getResourceHolder(pTag);
    }

    @Override
    public void registerCallback(@NonNull final AbsDialog.Callback pCallback) {
        dialogDelegate.registerCallback(pCallback);
    }

    @Override
    protected void onStart() {
        // The delegate is notified before `super.onStart()` runs.
        dialogDelegate.onStart();
        super.onStart();
    }

    @Override
    public void unregisterCallback(@NonNull final AbsDialog.Callback pCallback) {
        dialogDelegate.unregisterCallback(pCallback);
    }
}
