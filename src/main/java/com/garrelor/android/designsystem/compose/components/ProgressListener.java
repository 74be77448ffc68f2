/*
 * A single-method callback that receives a float progress value when it changes.
 */
package com.garrelor.android.designsystem.compose.components;

public interface ProgressListener {
    void onProgressChanged(float progress);
}
