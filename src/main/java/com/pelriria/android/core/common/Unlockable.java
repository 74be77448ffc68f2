/*
 * Extends Validable with one added no-argument operation, unlock.
 */
package com.pelriria.android.core.common;

public interface Unlockable extends Validable {

    void unlock();
}
