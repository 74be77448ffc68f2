/*
 * Keeps dialog callbacks in a map keyed by the tag AbsDialog derives from each callback, and hands
 * out holders for them. When a lookup finds no callback yet, filling the holder is submitted to a
 * SwitchableExecutor that is created disabled. shutdown() enables that executor, and clear()
 * empties the map and disables it again.
 */
package com.pelriria.android.core.common;

import androidx.annotation.NonNull;

import com.garrelor.android.common.executor.SwitchableExecutor;
import com.pelriria.android.core.ui.fragment.dialog.AbsDialog;

import java.util.HashMap;
import java.util.Map;

public class DialogHandlerDelegate {

    private final Map<String, AbsDialog.Callback> callbacks = new HashMap<>();
    private final SwitchableExecutor executor = new SwitchableExecutor(false);

    public void clear() {
        callbacks.clear();
        executor.disable();
    }

    public <C extends AbsDialog.Callback> @NonNull BaseResourceHolder<C> getCallbackHolder(@NonNull String dialogTag) {
        // noinspection unchecked
        BaseResourceHolder<C> holder = new BaseResourceHolder<>((C) callbacks.get(dialogTag));
        // An empty holder is filled later by reading the map again with the same tag, through the
        // executor rather than now.
        if (holder.getValue() == null) {
            executor.execute(() -> fillHolder(holder, dialogTag));
        }
        return holder;
    }

    public void addCallback(@NonNull AbsDialog.Callback callback) {
        final String tag = AbsDialog.getDialogTag(callback);

        // Each tag may be registered once; a second callback that maps to the same tag throws
        // instead of replacing the first.
        if (callbacks.containsKey(tag)) {
            throw new IllegalArgumentException("Tag already exists: " + tag);
        }

        callbacks.put(tag, callback);
    }

    public void removeCallback(@NonNull AbsDialog.Callback callback) {
        final String tag = AbsDialog.getDialogTag(callback);

        // Removal goes by derived tag, so any callback that maps to the same tag removes the
        // stored one.
        callbacks.remove(tag);
    }

    private void fillHolder(final BaseResourceHolder holder, final String dialogTag) {
        holder.setValue(callbacks.get(dialogTag));
    }

    public void shutdown() {
        this.executor.enable();
    }
}
