package com.pelriria.android.core.ui.lifecycle;

import org.jetbrains.annotations.Nullable;

/**
 * Used as a wrapper for data that represents an event.
 */
public final class Event<T> {
    private final T content;
    private boolean     handled;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Returns the content and prevents its use again.
     */
    @Nullable
    public final T getContentIfNotHandled() {
        // The first call marks the event handled and returns the content. Every later call returns
        // null.
        return handled ? null : (handled = true) ? content : null;
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    public final T peekContent() {
        return content;
    }

    public final boolean isHandled() {
        return handled;
    }
}
