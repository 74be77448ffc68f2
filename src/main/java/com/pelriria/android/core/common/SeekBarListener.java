/*
 * Seek bar listener base that reduces the three change callbacks to one abstract onProgress,
 * dropping the SeekBar argument and ignoring touch start and stop.
 */
package com.pelriria.android.core.common;

import android.widget.SeekBar;

import androidx.annotation.NonNull;

public abstract class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    @Override
    public void onProgressChanged(@NonNull final SeekBar pSeekBar, final int pProgress, final boolean pFromUser) {
        onProgress(pProgress, pFromUser);
    }

    @Override
    public void onStartTrackingTouch(@NonNull SeekBar seekBar) {
        // Do nothing
    }

    @Override
    public void onStopTrackingTouch(@NonNull SeekBar seekBar) {
        // Do nothing
    }

    /**
     * fromUser is true for changes made by the user's touch and false for programmatic progress
     * changes.
     */
    public abstract void onProgress(final int progress, final boolean fromUser);
}
