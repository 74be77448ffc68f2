/*
 * A mutable single-value holder, so a method can hand back a replaced value through an argument.
 */
package com.pelriria.android.map.util;

public final class Ref<T> {
    private T value;

    public Ref(T value) {
        this.value = value;
    }

    public final T getValue() {
        return value;
    }

    public final void setValue(T value) {
        this.value = value;
    }
}
