/*
 * Generic producer of T values through one create method.
 */
package com.pelriria.android.core.common;

public interface Factory<T> {

    T create();
}
