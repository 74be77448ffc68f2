/*
 * Turns a touch on a camera preview into a focus and metering area for the legacy Camera API. On
 * ACTION_DOWN it maps the touch size around the point into the camera's -1000..1000 space and
 * shifts the rect back inside that range. It then cancels any running autofocus, reports the touch
 * through onTouchAt, sets the area and starts autofocus. Subclasses get onFocusFailed when the
 * parameters or autofocus call is rejected, or when focus reports failure.
 */
package com.pelriria.android.core.common;

import android.annotation.TargetApi;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.View;

import com.pelriria.android.basic.logger.Log;

import java.util.Collections;
import java.util.List;

public abstract class OnCameraPreviewTouchListener implements View.OnTouchListener {

    private final Camera camera;

    public OnCameraPreviewTouchListener(Camera camera) {
        this.camera = camera;
    }

    @TargetApi(14)
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Map the touch area to the camera's -1000..1000 coordinate space
            final float ptX = event.getX();
            final float ptY = event.getY();
            final float ptFocusWidth = event.getTouchMajor();
            final float ptFocusHeight = event.getTouchMinor();

            // The cast truncates each edge to whole pixels before integer scaling. For example, a
            // 1000 px wide view touched at x 500 with width 100 gives left 450 * 2000 / 1000 -
            // 1000 = -100 and right 550 * 2000 / 1000 - 1000 = 100.
            int left = (int) (ptX - ptFocusWidth / 2) * 2000 / v.getWidth() - 1000;
            int top = (int) (ptY - ptFocusHeight / 2) * 2000 / v.getHeight() - 1000;
            int right = (int) (ptX + ptFocusWidth / 2) * 2000 / v.getWidth() - 1000;
            int bottom = (int) (ptY + ptFocusHeight / 2) * 2000 / v.getHeight() - 1000;
            Rect rect = new Rect(left, top, right, bottom);

            // Ensure that the rect is within proper boundaries
            int offsetX = 0, offsetY = 0;

            // Only one edge per axis is corrected, and the shift keeps the size. For example, left
            // -1100 moves the rect right by 100.
            if (left < -1000) {
                offsetX = -1000 - left;
            } else if (right > 1000) {
                offsetX = 1000 - right;
            }
            if (top < -1000) {
                offsetY = -1000 - top;
            } else if (bottom > 1000) {
                offsetY = 1000 - bottom;
            }
            rect.offset(offsetX, offsetY);

            try {
                // A failed cancel is logged and focusing still goes ahead.
                camera.cancelAutoFocus();
            } catch (RuntimeException e) {
                Log.error(e);
            }

            onTouchAt(ptX, ptY);

            // Weight 1000 is the top of the Camera.Area weight range of 1 to 1000.
            List<Camera.Area> focusAreas = Collections.singletonList(new Camera.Area(rect, 1000));

            Camera.Parameters parameters = camera.getParameters();
            parameters.setFocusAreas(focusAreas);

            // Metering areas are set only when the camera supports at least one.
            if (parameters.getMaxNumMeteringAreas() > 0) {
                parameters.setMeteringAreas(focusAreas);
            }

            try {
                camera.setParameters(parameters);
                // Only an unsuccessful focus result is reported, through onFocusFailed; success
                // triggers nothing.
                camera.autoFocus((success, cam) -> onAutoFocus(success, cam));
            } catch (RuntimeException e) {
                // A rejected setParameters or autoFocus call is reported as a focus failure.
                onFocusFailed();
            }
        }

        // Every event is consumed, so the view keeps receiving the move and up events that follow,
        // though only ACTION_DOWN acts.
        return true;
    }

    /**
     * onFocusFailed is called when an autofocus result reports that it did not succeed.
     */
    private void onAutoFocus(boolean success, Camera camera) {
        if (!success) {
            onFocusFailed();
        }
    }

    /**
     * Called with the raw view coordinates after the rect is computed and before the camera
     * parameters change.
     */
    public abstract void onTouchAt(float x, float y);
    public abstract void onFocusFailed();
}
