package com.pelriria.android.app.ui.view;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Rotates a view through 180 degrees and swaps the visibility of two views halfway, for a
 * card-flip effect.
 */
public class FlipAnimator extends Animation {
    public final static int AXIS_X = 1, AXIS_Y = 2, AXIS_Z = 3;
    private final float pivotX, pivotY;
    private boolean forward = true;
    private boolean flipped;
    private View fromView, toView;
    private Camera camera;
    //rotation axes
    private int rotationAxis = FlipAnimator.AXIS_X;
    //translation axes
    private int translationAxis = FlipAnimator.AXIS_Z;

    /**
     * @param fromView - View to animate from
     * @param toView   - View to animate to
     * @param pivotX   - XAxis value of the pivot
     * @param pivotY   - YAxis value of the pivot
     */
    public FlipAnimator(View fromView, View toView, int pivotX, int pivotY) {
        this.fromView = fromView;
        this.toView = toView;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        setDuration(500);
        // Fill-after keeps the final transform applied once the 500ms run ends.
        setFillAfter(true);
        setInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // interpolatedTime 0..1 maps to 0..π radians, so degrees runs 0..180.
        final double radians = Math.PI * interpolatedTime;
        float degrees = (float) (180.0 * radians / Math.PI);
        // From halfway on, 180 is subtracted so the incoming view turns from -90 back to 0. For
        // example, t=0.75 gives 135-180 = -45 degrees.
        if (interpolatedTime >= 0.5f) {
            degrees -= 180.f;
            if (!flipped) {
                // flipped is never reset, so the visibility swap happens only once per instance.
                flipped = true;
                fromView.setVisibility(View.GONE);
                toView.setVisibility(View.VISIBLE);
            }
        }
        // swapViews clears forward, so a reverse flip turns the other way.
        if (forward)
            degrees = -degrees; //determines direction of rotation when flip begins
        final Matrix matrix = t.getMatrix();
        camera.save();
        if (translationAxis == FlipAnimator.AXIS_Z) {
            // sin peaks at t=0.5, so the view shifts up to 150 units at the midpoint and returns
            // to 0 at the end.
            camera.translate(0.0f, 0.0f, (float) (150.0 * Math.sin(radians)));
        } else if (translationAxis == FlipAnimator.AXIS_Y) {
            camera.translate(0.0f, (float) (150.0 * Math.sin(radians)), 0.0f);
        } else {
            // Any axis value other than Y or Z falls back to X, here and for rotation.
            camera.translate((float) (150.0 * Math.sin(radians)), 0.0f, 0.0f);
        }
        if (rotationAxis == FlipAnimator.AXIS_Z) {
            camera.rotateZ(degrees);
        } else if (rotationAxis == FlipAnimator.AXIS_Y) {
            camera.rotateY(degrees);
        } else {
            camera.rotateX(degrees);
        }
        camera.getMatrix(matrix);
        camera.restore();
        // The pre- and post-translation move the pivot from the origin to (pivotX, pivotY).
        matrix.preTranslate(-pivotX, -this.pivotY);
        matrix.postTranslate(pivotX, this.pivotY);
    }

    /**
     * Call this method before beginning the animation.
     * The animation automatically flips only in one direction. Call this method if you want to set a reverse flip animation.
     */
    public void swapViews() {
        forward = false;
        View temp = toView;
        toView = fromView;
        fromView = temp;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The camera only exists after initialize, which must run before applyTransformation.
        camera = new Camera();
    }

    public int getRotationAxis() {
        return rotationAxis;
    }

    public int getTranslationAxis() {
        return translationAxis;
    }

    /**
     * @param rotationAxis The axis to rotate around (can be AXIS_X, AXIS_Y or AXIS_Z) during the flip.
     * The default is AXIS_X
     */
    public void setRotationAxis(int rotationAxis) {
        this.rotationAxis = rotationAxis;
    }

    /**
     * @param translationAxis The axis to translate along (can be AXIS_X, AXIS_Y or AXIS_Z) during the flip.
     * The default is AXIS_Z
     */
    public void setTranslationAxis(int translationAxis) {
        this.translationAxis = translationAxis;
    }

}
