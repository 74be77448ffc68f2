/*
 * Contract for components that register dialog callbacks and look them up by dialog tag, returning
 * a holder that may be null.
 */
package com.pelriria.android.core.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.ui.fragment.dialog.AbsDialog;

public interface DialogHandler {

    <C extends AbsDialog.Callback> void addCallback(@NonNull C callback);

    <C extends AbsDialog.Callback> void removeCallback(@NonNull C callback);

    <C extends AbsDialog.Callback> @Nullable BaseResourceHolder<C> getCallbackHolder(@NonNull String dialogTag);
}
