package com.pelriria.android.core.data;

import androidx.annotation.Nullable;
import androidx.test.espresso.IdlingResource;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * IdlingResource whose idle state is set by hand, so that tests can wait for it.
 */
public class SimpleIdlingResource implements IdlingResource {

    /**
     * Volatile so a callback registered from the test thread is visible to setIdle running on
     * another thread.
     */
    @Nullable
    private volatile ResourceCallback callback;

    // Idleness is controlled with this boolean.
    private AtomicBoolean idle = new AtomicBoolean(true);

    public SimpleIdlingResource() {
    }

    /**
     * Sets the new idle state, if isIdleNow is true, it pings the {@link ResourceCallback}.
     *
     * @param isIdleNow false if there are pending operations, true if idle.
     */
    public void setIdle(boolean isIdleNow) {
        // The state is stored before the callback fires, so isIdleNow already reports true when
        // Espresso is notified.
        idle.set(isIdleNow);
        if (isIdleNow && callback != null) {
            callback.onTransitionToIdle();
        }
    }

    @Override
    public boolean isIdleNow() {
        return idle.get();
    }

    @Override
    public void registerIdleTransitionCallback(ResourceCallback callback) {
        this.callback = callback;
    }

    @Override
    public String getName() {
        // Every instance reports this same name.
        return getClass().getName();
    }
}
