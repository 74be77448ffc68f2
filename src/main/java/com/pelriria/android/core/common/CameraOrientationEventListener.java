/*
 * Turns device orientation sensor readings into camera rotation changes. Unknown readings and
 * small moves are ignored, and onRotationChanged is called only when the computed rotation differs
 * from the last one reported.
 */
package com.pelriria.android.core.common;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.pelriria.android.core.ui.Cameras;

public abstract class CameraOrientationEventListener extends OrientationEventListener {
    /**
     * Degrees a reading must move from the last accepted one before rotation is recomputed; with
     * 90 stored, readings from 75 to 105 are ignored.
     */
    private static final int ORIENTATION_THRESHOLD = 15;

    private final int cameraFacing;

    // This should change for the first onOrientationChanged call,
    // otherwise the camera rotation will take long to become synced.
    private int lastOrientation;
    private int lastRotation;

    public CameraOrientationEventListener(final Context c, final int cameraFacing) {
        super(c, SensorManager.SENSOR_DELAY_UI);
        this.cameraFacing = cameraFacing;
        // With MIN_VALUE stored, the first known reading is never skipped by the threshold check,
        // and its rotation always counts as a change.
        this.lastOrientation = Integer.MIN_VALUE;
        this.lastRotation = Integer.MIN_VALUE;
    }

    @Override
    public void onOrientationChanged(final int orientation) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        if (orientation >= lastOrientation - ORIENTATION_THRESHOLD
                && orientation <= lastOrientation + ORIENTATION_THRESHOLD) {
            return;
        }
        final int rotation = Cameras.getDisplayOrientation(cameraFacing, orientation);
        // lastOrientation moves only when the rotation changes, so small drift stays measured from
        // the reading that caused the last change.
        if(rotation != lastRotation) {
            lastOrientation = orientation;
            lastRotation = rotation;
            onRotationChanged(rotation);
        }
    }

    public abstract void onRotationChanged(int rotation);
}
