/*
 * Exposes an ordering value as a boxed Integer.
 */
package com.pelriria.android.core.common;

public interface Orderable {
    Integer getOrder();
}
