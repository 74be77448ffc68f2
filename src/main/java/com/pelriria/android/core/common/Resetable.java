/*
 * Adds a reset step to anything that also reports a validation status.
 */
package com.pelriria.android.core.common;

public interface Resetable extends Validable
{
    void reset();
}
