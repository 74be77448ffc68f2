/*
 * Draws its image with chosen edges faded to transparent: the image is rendered into an offscreen
 * layer, then each enabled edge paints a linear gradient over it in DST_IN mode, which keeps image
 * pixels only as far as the gradient is opaque. Edges and sizes come from XML attributes or the
 * two setters. Rectangles and shaders are not rebuilt immediately; instead, changes set bits in
 * dirtyFlags, and onDraw rebuilds only the marked sides before drawing. Size and padding changes
 * mark all four sides, because each rectangle depends on width, height and every padding.
 */
package com.garrelor.designsystem.view.appbar.collapsing;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.garrelor.android.designsystem.R;

public class CollapsingImageView extends AppCompatImageView {
    /**
     * Single-bit masks (1, 2, 4, 8) that both decode the fel_edge attribute and mark stale sides
     * in dirtyFlags.
     */
    final static private int FLAG_TOP = 1, FLAG_BOTTOM = 1 << 1, FLAG_LEFT = 1 << 2, FLAG_RIGHT = 1 << 3, FLAG_NONE = 0;

    /**
     * Opaque black; under DST_IN only the alpha matters, so black keeps the image and transparent
     * removes it.
     */
    final static private int COLOR_BLACK = 0xff000000;

    /**
     * In dp; converted to pixels for the current display when the attributes are read.
     */
    final static private int DEFAULT_FADE_SIZE = 80;

    private boolean fadeTop, fadeBottom, fadeLeft, fadeRight;
    private int fadeSizeTop, fadeSizeBottom, fadeSizeLeft, fadeSizeRight;

    private Paint topPaint, bottomPaint, leftPaint, rightPaint;
    private Rect topRect, bottomRect, leftRect, rightRect;
    /**
     * Bitmask of sides whose rectangle and shader are stale; onDraw clears each bit as it rebuilds
     * that side.
     */
    private int dirtyFlags;

    /**
     * Same bit values as the private flags, so edges combine with OR, e.g. EDGE_TOP | EDGE_BOTTOM
     * is 3.
     */
    final static public int EDGE_TOP = FLAG_TOP;
    final static public int EDGE_BOTTOM = FLAG_BOTTOM;
    final static public int EDGE_LEFT = FLAG_LEFT;
    final static public int EDGE_RIGHT = FLAG_RIGHT;

    /**
     * Two stops with null positions, so the gradient spreads evenly from the start point to the
     * end point.
     */
    final static private int[] TRANSPARENT_TO_BLACK = new int[]{0, COLOR_BLACK};
    final static private int[] BLACK_TO_TRANSPARENT = new int[]{COLOR_BLACK, 0};

    public CollapsingImageView(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public CollapsingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public CollapsingImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    private void initAttributes(AttributeSet attrs, int defStyle) {
        // For example, at a display density of 2.0 the 80 dp default becomes 160 px; the cast
        // drops any fraction.
        int defaultFadeSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_FADE_SIZE, getResources().getDisplayMetrics());

        if (attrs != null) {
            TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.CollapsingImageView, defStyle, 0);

            // The attribute is a bitmask, e.g. 5 (top | left) turns on fadeTop and fadeLeft only;
            // a missing attribute leaves every edge off.
            int edgeFlags = arr.getInt(R.styleable.CollapsingImageView_fel_edge, FLAG_NONE);
            fadeTop = (edgeFlags & FLAG_TOP) == FLAG_TOP;
            fadeBottom = (edgeFlags & FLAG_BOTTOM) == FLAG_BOTTOM;
            fadeLeft = (edgeFlags & FLAG_LEFT) == FLAG_LEFT;
            fadeRight = (edgeFlags & FLAG_RIGHT) == FLAG_RIGHT;

            fadeSizeTop = arr.getDimensionPixelSize(R.styleable.CollapsingImageView_fel_size_top, defaultFadeSize);
            fadeSizeBottom = arr.getDimensionPixelSize(R.styleable.CollapsingImageView_fel_size_bottom, defaultFadeSize);
            fadeSizeLeft = arr.getDimensionPixelSize(R.styleable.CollapsingImageView_fel_size_left, defaultFadeSize);
            fadeSizeRight = arr.getDimensionPixelSize(R.styleable.CollapsingImageView_fel_size_right, defaultFadeSize);

            // Tag side to redraw on next onDraw()
            if (fadeTop && fadeSizeTop > 0) {
                dirtyFlags |= FLAG_TOP;
            }
            if (fadeLeft && fadeSizeLeft > 0) {
                dirtyFlags |= FLAG_LEFT;
            }
            if (fadeBottom && fadeSizeBottom > 0) {
                dirtyFlags |= FLAG_BOTTOM;
            }
            if (fadeRight && fadeSizeRight > 0) {
                dirtyFlags |= FLAG_RIGHT;
            }
            // The TypedArray must be recycled once all values are read.
            arr.recycle();
        } else {
            // Without attributes every edge stays off, so nothing fades until setFadeEdges is
            // called, but the sizes still get the 80 dp default.
            fadeSizeRight = fadeSizeLeft = fadeSizeBottom = fadeSizeTop = defaultFadeSize;
        }

        // DST_IN scales the layer's existing pixels by the gradient's alpha; the one mode object
        // is shared by all four paints.
        PorterDuffXfermode xFerMode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

        topPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        topPaint.setXfermode(xFerMode);
        bottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bottomPaint.setXfermode(xFerMode);
        leftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        leftPaint.setXfermode(xFerMode);
        rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rightPaint.setXfermode(xFerMode);

        topRect = new Rect();
        leftRect = new Rect();
        bottomRect = new Rect();
        rightRect = new Rect();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every rect depends on both the width and the height.
        if (w != oldw || h != oldh) {
            dirtyFlags |= FLAG_TOP | FLAG_BOTTOM | FLAG_LEFT | FLAG_RIGHT;
        }
    }

    /**
     * Update fading strategy of this {@link CollapsingImageView}.
     * @param fadeTop    Tell us if we have to make a vertical fading from top->bottom
     * @param fadeLeft   Tell us if we have to make a horizontal fading from left->right
     * @param fadeBottom Tell us if we have to make a vertical fading from bottom->top
     * @param fadeRight  Tell us if we have to make a horizontal fading from right->left
     */
    public void setFadeEdges(boolean fadeTop, boolean fadeLeft, boolean fadeBottom, boolean fadeRight) {
        // Only edges whose state actually changes are marked; turning an edge off also marks it,
        // though onDraw skips drawing it.
        if (this.fadeTop != fadeTop) {
            this.fadeTop = fadeTop;
            dirtyFlags |= FLAG_TOP;
        }

        if (this.fadeLeft != fadeLeft) {
            this.fadeLeft = fadeLeft;
            dirtyFlags |= FLAG_LEFT;
        }

        if (this.fadeBottom != fadeBottom) {
            this.fadeBottom = fadeBottom;
            dirtyFlags |= FLAG_BOTTOM;
        }

        if (this.fadeRight != fadeRight) {
            this.fadeRight = fadeRight;
            dirtyFlags |= FLAG_RIGHT;
        }

        // Also invalidates for bits still pending from earlier calls that no draw has cleared yet.
        if (dirtyFlags != FLAG_NONE) {
            invalidate();
        }
    }

    /**
     * Update fading length of this {@link CollapsingImageView}.
     * @param fadeSizeTop    Defines the number of pixels to fade at the top (if fading over y axis)
     * @param fadeSizeLeft   Defines the number of pixels to fade at the left (if fading over x axis)
     * @param fadeSizeBottom Defines the number of pixels to fade at the bottom (if fading over y axis)
     * @param fadeSizeRight  Defines the number of pixels to fade at the right (if fading over x axis)
     */
    public void setFadeSizes(int fadeSizeTop, int fadeSizeLeft, int fadeSizeBottom, int fadeSizeRight) {
        // Sizes are in pixels; a size of zero or less leaves that edge undrawn even when it is
        // enabled.
        if (this.fadeSizeTop != fadeSizeTop) {
            this.fadeSizeTop = fadeSizeTop;
            dirtyFlags |= FLAG_TOP;
        }

        if (this.fadeSizeLeft != fadeSizeLeft) {
            this.fadeSizeLeft = fadeSizeLeft;
            dirtyFlags |= FLAG_LEFT;
        }

        if (this.fadeSizeBottom != fadeSizeBottom) {
            this.fadeSizeBottom = fadeSizeBottom;
            dirtyFlags |= FLAG_BOTTOM;
        }

        if (this.fadeSizeRight != fadeSizeRight) {
            this.fadeSizeRight = fadeSizeRight;
            dirtyFlags |= FLAG_RIGHT;
        }

        if (dirtyFlags != FLAG_NONE) {
            invalidate();
        }
    }

    /**
     * Gradients sit inside all four paddings, so a padding change rebuilds every side. The
     * comparison must happen before super updates the padding.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        if (getPaddingLeft() != left || getPaddingTop() != top || getPaddingRight() != right || getPaddingBottom() != bottom) {
            dirtyFlags |= FLAG_TOP | FLAG_BOTTOM | FLAG_LEFT | FLAG_RIGHT;
        }

        super.setPadding(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount;
        int width = getWidth();
        int height = getHeight();
        // True when at least one edge fades, which is the only case that needs the offscreen layer
        // and its restore.
        boolean neededToRestore = fadeTop || fadeBottom || fadeLeft || fadeRight;

        // Fast path for a hidden view, a zero-sized view or no faded edges; dirty bits stay set,
        // so the gradients are rebuilt once fading is drawn again.
        if (getVisibility() == GONE || (width == 0 || height == 0) || !neededToRestore) {
            super.onDraw(canvas);
        }

        else {
            // Each bit is cleared before its gradient is rebuilt from the current size and
            // padding.
            if ((dirtyFlags & FLAG_TOP) == FLAG_TOP) {
                dirtyFlags &= ~FLAG_TOP;
                updateTopGradient();
            }

            if ((dirtyFlags & FLAG_LEFT) == FLAG_LEFT) {
                dirtyFlags &= ~FLAG_LEFT;
                updateLeftGradient();
            }

            if ((dirtyFlags & FLAG_BOTTOM) == FLAG_BOTTOM) {
                dirtyFlags &= ~FLAG_BOTTOM;
                updateBottomGradient();
            }

            if ((dirtyFlags & FLAG_RIGHT) == FLAG_RIGHT) {
                dirtyFlags &= ~FLAG_RIGHT;
                updateRightGradient();
            }

            // The offscreen layer confines DST_IN to the image drawn here; without it, the masks
            // would act on whatever the parent had already drawn on this canvas.
            saveCount = canvas.saveLayer(0f, 0f, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
            super.onDraw(canvas);

            // Where two faded edges overlap at a corner, their alphas multiply, e.g. two 50% masks
            // leave 25% of the image.
            if (fadeTop && fadeSizeTop > 0) {
                canvas.drawRect(topRect, topPaint);
            }
            if (fadeBottom && fadeSizeBottom > 0) {
                canvas.drawRect(bottomRect, bottomPaint);
            }
            if (fadeLeft && fadeSizeLeft > 0) {
                canvas.drawRect(leftRect, leftPaint);
            }
            if (fadeRight && fadeSizeRight > 0) {
                canvas.drawRect(rightRect, rightPaint);
            }

            // Restore alpha layer
            canvas.restoreToCount(saveCount);
        }
    }

    /**
     * Builds a band along the top of the content area, clamped to the content height, that runs
     * from transparent at the top edge to opaque at its lower side; e.g. a 400 x 100 view with no
     * padding and a size of 160 gets the band (0, 0, 400, 100).
     */
    private void updateTopGradient() {
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int height = fadeSizeTop < contentHeight ? fadeSizeTop : contentHeight;

        int x = getPaddingLeft();
        int y = getPaddingTop();
        int r = x + contentWidth;
        int b = y + height;

        topRect.set(x, y, r ,b);
        LinearGradient gradient = new LinearGradient(x, y, x, b, TRANSPARENT_TO_BLACK, null, Shader.TileMode.CLAMP);
        topPaint.setShader(gradient);
    }

    /**
     * Builds a band down the full content height on the left, clamped to the content width, that
     * runs from transparent at the left edge to opaque at its right side.
     */
    private void updateLeftGradient() {
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int width = fadeSizeLeft < contentWidth ? fadeSizeLeft : contentWidth;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int r = width + x;
        int b = getHeight() - getPaddingBottom();

        leftRect.set(x, y, r, b);
        LinearGradient gradient = new LinearGradient(x, y, r, y, TRANSPARENT_TO_BLACK, null, Shader.TileMode.CLAMP);
        leftPaint.setShader(gradient);
    }

    /**
     * Places the band so it ends at the content bottom; e.g. height 300, no padding and a size of
     * 160 give y = 140 and b = 300, opaque at 140 and transparent at 300.
     */
    private void updateBottomGradient() {
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int height = fadeSizeBottom < contentHeight ? fadeSizeBottom : contentHeight;

        int x = getPaddingLeft();
        int y = getPaddingTop() + contentHeight - height;
        int r = x + contentWidth;
        int b = y + height;

        bottomRect.set(x, y, r, b);
        LinearGradient gradient = new LinearGradient(x, y, x, b, BLACK_TO_TRANSPARENT, null, Shader.TileMode.CLAMP);
        bottomPaint.setShader(gradient);
    }

    private void updateRightGradient() {
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int width = fadeSizeRight < contentWidth ? fadeSizeRight : contentWidth;
        // Starts the band so it ends at the content's right edge, with the gradient going from
        // opaque at x to transparent at r.
        int x = getPaddingLeft() + contentWidth - width;
        int y = getPaddingTop();
        int r = x + width;
        int b = getHeight() - getPaddingBottom();

        rightRect.set(x, y, r, b);
        LinearGradient gradient = new LinearGradient(x, y, r, y, BLACK_TO_TRANSPARENT, null, Shader.TileMode.CLAMP);
        rightPaint.setShader(gradient);
    }
}
