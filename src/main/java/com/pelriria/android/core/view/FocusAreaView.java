/*
 * Draws one stroked ring of fixed radius centered on a focus point. setFocus moves the ring and
 * redraws it, and resetFocus parks it outside the view.
 */
package com.pelriria.android.core.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.pelriria.android.core.R;

public class FocusAreaView extends View {
    /**
     * Radius in raw pixels, not scaled by density. The same value sets the off-view park position.
     */
    private static final float RADIUS = 115;

    private Paint paint;
    private float focusX;
    private float focusY;

    public FocusAreaView(final Context pContext) {
        super(pContext);
        initPaint();
    }

    /**
     * Every constructor calls this. Starting at (-RADIUS, -RADIUS) puts the ring's rightmost point
     * at (0, -115) and its lowest at (-115, 0), so even with the stroke nothing shows until
     * setFocus is called.
     */
    private void initPaint() {
        paint = new Paint();
        paint.setColor(getContext().getResources().getColor(R.color.camera_button_capture));
        paint.setStyle(Paint.Style.STROKE);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(4);
        focusX = -RADIUS;
        focusY = -RADIUS;
    }

    public void resetFocus() {
        setFocus(-RADIUS, -RADIUS);
    }

    @Override
    public void onDraw(final Canvas pCanvas) {
        super.onDraw(pCanvas);
        pCanvas.drawCircle(focusX, focusY, RADIUS, paint);
    }

    /**
     * Coordinates are in this view's pixels. invalidate schedules onDraw with the new center.
     */
    public void setFocus(final float pX, final float pY) {
        focusX = pX;
        focusY = pY;
        invalidate();
    }

    public FocusAreaView(final Context pContext, final AttributeSet pAttrs) {
        super(pContext, pAttrs);
        initPaint();
    }

    public FocusAreaView(final Context pContext, final AttributeSet pAttrs, final int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
        initPaint();
    }

    @TargetApi(21)
    public FocusAreaView(final Context pContext, final AttributeSet pAttrs, final int pDefStyleAttr, final int pDefStyleRes) {
        super(pContext, pAttrs, pDefStyleAttr, pDefStyleRes);
        initPaint();
    }
}
