/*
 * Forwards every DialogHandler call unchanged to one DialogHandlerDelegate owned by the activity,
 * so dialogs can register their callbacks and later look them up by key.
 */
package com.pelriria.android.core.ui.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.common.BaseResourceHolder;
import com.pelriria.android.core.common.DialogHandler;
import com.pelriria.android.core.common.DialogHandlerDelegate;
import com.pelriria.android.core.ui.fragment.dialog.AbsDialog;

/**
 * Activity which can manage Dialog Callback.
 */
public class DialogActivity extends StyleableActivity implements DialogHandler {

    // region Fields

    private final DialogHandlerDelegate dialogDelegate = new DialogHandlerDelegate();

    // endregion
    // region Activity

    @Override
    protected void onStart() {
        // Runs on every start, before the superclass start logic, so the delegate's shutdown step
        // precedes anything the superclass does there.
        dialogDelegate.shutdown();
        super.onStart();
    }

    // endregion
    // region DialogHandler

    @Override
    public void addCallback(@NonNull AbsDialog.Callback callback) {
        dialogDelegate.addCallback(callback);
    }

    @Nullable
    @Override
    public <C extends AbsDialog.Callback> BaseResourceHolder<C> getCallbackHolder(@NonNull String callbackKey) {
        return dialogDelegate.getCallbackHolder(callbackKey);
    }

    @Override
    public <C extends AbsDialog.Callback> void removeCallback(@NonNull C callback) {
        dialogDelegate.removeCallback(callback);
    }

    // endregion

}
