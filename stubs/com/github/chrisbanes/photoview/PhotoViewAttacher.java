// Stand-in for com.github.chrisbanes.photoview.PhotoViewAttacher (PhotoView 2, JitPack only, not
// served): makes an ImageView zoomable. The image is fitted to the view; pinch and double tap zoom
// between the scale levels, a drag moves the zoomed image within its bounds, and a single tap goes
// to the OnViewTapListener.
package com.github.chrisbanes.photoview;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final float[] matrixValues = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    private float minScale = 1.0f;
    private float midScale = 1.75f;
    private float maxScale = 3.0f;
    private int zoomDuration = 200;
    private boolean zoomEnabled = true;
    private OnViewTapListener viewTapListener;

    public PhotoViewAttacher(@NonNull ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);

        scaleDetector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        final float target = Math.max(minScale,
                                Math.min(maxScale, getScale() * detector.getScaleFactor()));
                        scaleTo(target, detector.getFocusX(), detector.getFocusY());
                        return true;
                    }
                });
        gestureDetector = new GestureDetector(imageView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onScroll(MotionEvent e1, @NonNull MotionEvent e2, float dx, float dy) {
                        if (scaleDetector.isInProgress()) {
                            return false;
                        }
                        // No fling follows the drag here: the image stops where the finger lifts,
                        // unlike PhotoView, which keeps it moving after a fast swipe.
                        suppMatrix.postTranslate(-dx, -dy);
                        applyMatrix();
                        return true;
                    }

                    @Override
                    public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
                        if (viewTapListener != null) {
                            viewTapListener.onViewTap(imageView, e.getX(), e.getY());
                        }
                        return true;
                    }

                    @Override
                    public boolean onDoubleTap(@NonNull MotionEvent e) {
                        final float scale = getScale();
                        final float target = scale < midScale ? midScale : scale < maxScale ? maxScale : minScale;
                        setScale(target, e.getX(), e.getY(), true);
                        return true;
                    }
                });
        update();
    }

    public float getScale() {
        suppMatrix.getValues(matrixValues);
        return (float) Math.sqrt(matrixValues[Matrix.MSCALE_X] * matrixValues[Matrix.MSCALE_X]
                + matrixValues[Matrix.MSKEW_Y] * matrixValues[Matrix.MSKEW_Y]);
    }

    public void setScale(float scale, boolean animate) {
        setScale(scale, imageView.getRight() / 2f, imageView.getBottom() / 2f, animate);
    }

    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        if (scale < minScale || scale > maxScale) {
            throw new IllegalArgumentException("Scale must be within the range of minScale and maxScale");
        }
        if (animate) {
            final ValueAnimator animator = ValueAnimator.ofFloat(getScale(), scale);
            animator.setDuration(zoomDuration);
            animator.addUpdateListener(a -> scaleTo((float) a.getAnimatedValue(), focalX, focalY));
            animator.start();
        } else {
            scaleTo(scale, focalX, focalY);
        }
    }

    public void setScaleLevels(float minimumScale, float mediumScale, float maximumScale) {
        if (!(minimumScale < mediumScale && mediumScale < maximumScale)) {
            throw new IllegalArgumentException("Scale levels must be ascending: minimum < medium < maximum");
        }
        minScale = minimumScale;
        midScale = mediumScale;
        maxScale = maximumScale;
    }

    public void setZoomable(boolean zoomable) {
        zoomEnabled = zoomable;
        update();
    }

    public void setZoomTransitionDuration(int milliseconds) {
        zoomDuration = milliseconds;
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        viewTapListener = listener;
    }

    /** Fits the image to the view again and drops any zoom; call after the drawable changed. */
    public void update() {
        final Drawable drawable = imageView.getDrawable();
        final int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        final int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            baseMatrix.setRectToRect(
                    new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        }
        suppMatrix.reset();
        applyMatrix();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            update();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!zoomEnabled || imageView.getDrawable() == null) {
            return false;
        }
        // A parent such as a ViewPager may take the drag only while the image is not zoomed in.
        final ViewParent parent = v.getParent();
        if (parent != null) {
            // While zoomed in, this stub keeps the parent from taking the drag even when the image
            // is already at its edge, unlike PhotoView, which disallows interception on each touch
            // down and hands the drag back to the parent once a drag reaches the image's edge.
            parent.requestDisallowInterceptTouchEvent(getScale() > minScale || event.getPointerCount() > 1);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private void scaleTo(float scale, float focalX, float focalY) {
        final float factor = scale / getScale();
        suppMatrix.postScale(factor, factor, focalX, focalY);
        applyMatrix();
    }

    /** Keeps the image within the view (centred where it is smaller) and shows it. */
    private void applyMatrix() {
        final Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
            final RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            final float viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
            final float viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
            suppMatrix.postTranslate(correction(rect.left, rect.right, viewWidth),
                    correction(rect.top, rect.bottom, viewHeight));
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        imageView.setImageMatrix(drawMatrix);
    }

    private static float correction(float start, float end, float viewSize) {
        final float size = end - start;
        if (size <= viewSize) {
            return (viewSize - size) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < viewSize) {
            return viewSize - end;
        }
        return 0;
    }
}
