/*
 * A node of a doubly linked list holding a long value. Its next and prev links are set
 * independently, so callers must update both neighbours' links together when they insert or remove
 * a node.
 */
package com.pelriria.android.map.util;

import org.jetbrains.annotations.Nullable;

public final class Maxima {
    @Nullable
    private Maxima next;
    @Nullable
    private Maxima prev;
    private long value;

    @Nullable
    public final Maxima getNext() {
        return this.next;
    }

    public final void setNext(@Nullable Maxima next) {
        this.next = next;
    }

    @Nullable
    public final Maxima getPrev() {
        return this.prev;
    }

    public final void setPrev(@Nullable Maxima prev) {
        this.prev = prev;
    }

    public final long getValue() {
        return this.value;
    }

    public final void setValue(long value) {
        this.value = value;
    }
}
