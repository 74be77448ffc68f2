/*
 * Acts as one Consumer that hands a Provider to a list of consumers and remembers which of them
 * accepted it. Callers can then trim a mixed list down to the accepting consumers, or read those
 * consumers back as a copy.
 */
package com.pelriria.android.core.common;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProviderDelegate<T> implements Consumer<T> {
    /**
     * Held as passed in, not copied.
     */
    private final List<? extends Consumer<T>> consumers;
    private final List<Consumer<T>> activeConsumers; // Consumer for which consume() returned true.
    private Provider<T> provider;

    ///////////////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////////////

    public ProviderDelegate(@NonNull final List<? extends Consumer<T>> consumers) {
        this.consumers = consumers;
        this.activeConsumers = new ArrayList<>();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Interfaces
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public boolean consume(@NonNull final Provider<T> provider) {
        // Each call replaces the provider and rebuilds the accepted set from scratch; the delegate
        // itself always reports acceptance.
        this.provider = provider;
        activeConsumers.clear();
        for (final Consumer<T> consumer : consumers) {
            if (consumer.consume(provider)) {
                activeConsumers.add(consumer);
            }
        }
        return true;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Public
    ///////////////////////////////////////////////////////////////////////////

    @NonNull
    public final <E> List<E> filterToConsumers(@NonNull final List<E> list) {
        // Works on a copy, so the argument is left untouched. Only Consumer elements are dropped,
        // and only when they were not accepted, matched by equals; e.g. [accepted consumer A,
        // rejected consumer B, a String] gives [A, the String].
        final List<E> newList = new ArrayList<>(list);
        for (final Iterator<E> iterator = newList.iterator(); iterator.hasNext(); ) {
            final E next = iterator.next();
            if (next instanceof Consumer && !activeConsumers.contains(next)) {
                iterator.remove();
            }
        }
        return newList;
    }

    @NonNull
    public List<Consumer<T>> getActiveConsumers() {
        return new ArrayList<>(activeConsumers);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Accessors
    ///////////////////////////////////////////////////////////////////////////

    public final Provider<T> getProvider() {
        // Null until consume has been called.
        return provider;
    }
}
