/*
 * Single-method callback interface, invoked with no arguments to signal a visibility change.
 */
package com.pelriria.android.app.ui.carsharing;

public interface VisibilityListener {
    void onVisibilityChanged();
}
