/*
 * Loads a list of Loadables one after another, each starting only when the previous one runs its
 * callback, then marks itself loaded and runs the caller's callback. buildChain wraps
 * continuations from the last index back to the first, so the Runnable it returns starts index 0.
 */
package com.pelriria.android.core.common;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.data.source.common.FetchPolicy;

import java.util.List;

public class LoaderDelegate implements Loadable {

    private List<? extends Loadable> loadables;
    private boolean loaded;

    public LoaderDelegate(@NonNull List<? extends Loadable> loadables) {
        this.loadables = loadables;
    }

    private void markLoaded(final Runnable callback) {
        this.loaded = true;

        if (callback != null) {
            callback.run();
        }
    }

    private Runnable buildChain(@NonNull FetchPolicy policy,
                                @Nullable Bundle bundle,
                                @Nullable Runnable finished,
                                final int index) {
        // For three loadables, index 2 loads with finished as its callback, index 1 loads with a
        // Runnable that starts index 2, and the Runnable for index 0 is returned and starts the
        // chain.
        final Runnable next = () -> loadAt(index, policy, bundle, finished);

        if (index > 0) {
            return buildChain(policy, bundle, next, index - 1);
        }
        return next;
    }

    @CallSuper
    @Override
    public void load(@NonNull FetchPolicy policy, @Nullable Bundle bundle,
                      @Nullable Runnable callback) {
        // Cleared first, so isLoaded stays false until the last loadable calls back; a loadable
        // that never calls back leaves it false.
        this.loaded = false;
        final Runnable finished = () -> markLoaded(callback);
        if (!this.loadables.isEmpty()) {
            final Runnable runnable = buildChain(policy, bundle, finished, this.loadables.size() - 1);
            runnable.run();
        } else {
            // An empty list finishes at once and runs the caller's callback.
            finished.run();
        }
    }

    private void loadAt(int index, FetchPolicy policy, Bundle bundle, Runnable callback) {
        this.loadables.get(index).load(policy, bundle, callback);
    }

    public boolean isLoaded() {
        return this.loaded;
    }
}
