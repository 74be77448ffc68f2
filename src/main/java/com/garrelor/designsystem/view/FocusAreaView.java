package com.garrelor.designsystem.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.garrelor.android.designsystem.R;

/**
 * Creates a view which displays a circle around the focus point.
 */
public class FocusAreaView extends View {

    //The radius of the circle.
    private static final float RADIUS = 115;

    //The circle center coordinates.
    private float focusX;
    private float focusY;

    private Paint paint;

    public FocusAreaView(Context context) {
        super(context);
        initPaint();
    }

    public FocusAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public FocusAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FocusAreaView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(getContext().getResources().getColor(R.color.camera_button_capture));
        paint.setStyle(Paint.Style.STROKE);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(4);

        // Start off-screen. The centre (-115,-115) is about 163 px from the corner, which is
        // beyond radius 115 plus half the 4 px stroke, so nothing shows.
        focusX = -RADIUS;
        focusY = -RADIUS;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(focusX, focusY, RADIUS, paint);
    }

    /**
     * Sets the circle center coordinates.
     *
     * @param x x-coordinate of the circle center
     * @param y y-coordinate of the circle center
     */
    public void setFocus(float x, float y) {
        focusX = x;
        focusY = y;
        // Redraw so onDraw picks up the new centre.
        invalidate();
    }

    /**
     * Moves the circle out of view.
     */
    public void resetFocus() {
        // Same off-screen position as the initial one.
        setFocus(-RADIUS, -RADIUS);
    }
}
