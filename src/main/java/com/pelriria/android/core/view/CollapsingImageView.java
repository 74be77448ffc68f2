/*
 * Draws an image with any of its four edges faded to transparent. Which edges fade, and how deep,
 * comes from the fel_ XML attributes or from setFadeEdges and setFadeSizes. Each such change, and
 * each size or padding change, sets that edge's bit in dirtyFlags. On the next onDraw, each set
 * bit rebuilds that edge's rect and LinearGradient shader. The image is then drawn into an
 * offscreen layer, and each enabled edge's rect is painted over it with DST_IN, which keeps the
 * image only as opaque as the gradient is at each pixel.
 */
package com.pelriria.android.core.view;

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

import com.pelriria.android.core.R;

public class CollapsingImageView extends AppCompatImageView {
    /**
     * Bit values for the fel_edge attribute. initAttributes tests each bit separately, so a value
     * of FADE_TOP | FADE_RIGHT (0x09) fades both of those edges.
     */
    public static final int FADE_TOP = 0x01;
    public static final int FADE_BOTTOM = 0x02;
    public static final int FADE_LEFT = 0x04;
    public static final int FADE_RIGHT = 0x08;

    /**
     * Fade depth in dp used for every edge when no size attribute is given. initAttributes
     * converts it to pixels, for example 160 px at a display density of 2.
     */
    private static final int DEFAULT_SIZE_DP = 80;
    /**
     * Zero serves both as the "no edge" attribute default and as the fully transparent end color
     * of the gradients.
     */
    private static final int NO_EDGE = 0x00;

    // Fade colors
    private static final int DEFAULT_FADE_COLOR = 0xff000000;
    /**
     * Runs from transparent to opaque along the gradient's direction, so the outer edge is erased
     * and the image comes back over the fade depth. Top and left use it.
     */
    private static final int[] FADE_IN_COLORS = new int[] { NO_EDGE, DEFAULT_FADE_COLOR };
    /**
     * Runs from opaque to transparent, for bottom and right, where the gradient runs toward the
     * edge being faded.
     */
    private static final int[] FADE_OUT_COLORS = new int[] { DEFAULT_FADE_COLOR, NO_EDGE };

    // Some bitmasks
    private static final int DIRTY_TOP = 0x01;
    private static final int DIRTY_BOTTOM = 0x02;
    private static final int DIRTY_LEFT = 0x04;
    private static final int DIRTY_RIGHT = 0x08;

    /**
     * Fade depth in pixels for each edge. The rect is clamped to the padded content height or
     * width, so a depth larger than the content fades across all of it.
     */
    private int topSize;
    private int bottomSize;
    private int leftSize;
    private int rightSize;

    /**
     * When all four are false, onDraw draws the image plainly.
     */
    private boolean fadeTop;
    private boolean fadeBottom;
    private boolean fadeLeft;
    private boolean fadeRight;

    /**
     * Each paint carries the shared DST_IN mode set in initAttributes and the gradient shader
     * rebuilt by the matching update method.
     */
    private Paint topPaint;
    private Paint bottomPaint;
    private Paint leftPaint;
    private Paint rightPaint;

    /**
     * Bands in view coordinates inside the padding. They are reset in place rather than
     * reallocated on every rebuild.
     */
    private Rect topRect;
    private Rect bottomRect;
    private Rect leftRect;
    private Rect rightRect;

    /**
     * Set bits mark edges whose rect and shader are stale. onDraw clears each bit as it rebuilds
     * that edge.
     */
    private int dirtyFlags;

    /**
     * Code-only construction: there are no attributes, so all four sizes take the default, every
     * fade flag stays false, and nothing fades until setFadeEdges is called.
     */
    public CollapsingImageView(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    private void initAttributes(AttributeSet attrs, int defStyle) {
        final int defSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                DEFAULT_SIZE_DP,
                getResources().getDisplayMetrics()
        );

        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CollapsingImageView, defStyle, 0);
            final int fadeEdge = a.getInt(R.styleable.CollapsingImageView_fel_edge, NO_EDGE);

            fadeTop = (fadeEdge & FADE_TOP) == FADE_TOP;
            fadeBottom = (fadeEdge & FADE_BOTTOM) == FADE_BOTTOM;
            fadeLeft = (fadeEdge & FADE_LEFT) == FADE_LEFT;
            fadeRight = (fadeEdge & FADE_RIGHT) == FADE_RIGHT;

            topSize = a.getDimensionPixelSize(R.styleable.CollapsingImageView_fel_size_top, defSize);
            bottomSize = a.getDimensionPixelSize(R.styleable.CollapsingImageView_fel_size_bottom, defSize);
            leftSize = a.getDimensionPixelSize(R.styleable.CollapsingImageView_fel_size_left, defSize);
            rightSize = a.getDimensionPixelSize(R.styleable.CollapsingImageView_fel_size_right, defSize);

            // An edge is marked for its first build only when it is enabled and has a positive
            // depth. onSizeChanged marks every edge again once the view gets a real size.
            if (fadeTop && topSize > 0) {
                dirtyFlags |= DIRTY_TOP;
            }
            if (fadeLeft && leftSize > 0) {
                dirtyFlags |= DIRTY_LEFT;
            }
            if (fadeBottom && bottomSize > 0) {
                dirtyFlags |= DIRTY_BOTTOM;
            }
            if (fadeRight && rightSize > 0) {
                dirtyFlags |= DIRTY_RIGHT;
            }

            // The styled array is recycled only after all of its values have been read.
            a.recycle();
        }
        else {
            topSize = leftSize = bottomSize = rightSize = defSize;
        }

        // DST_IN keeps the already-drawn image and scales its alpha by the paint's alpha. An
        // opaque gradient stop leaves pixels intact and a transparent stop clears them. One mode
        // instance is shared by all four paints.
        final PorterDuffXfermode mode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        topPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        topPaint.setXfermode(mode);
        bottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bottomPaint.setXfermode(mode);
        leftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        leftPaint.setXfermode(mode);
        rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rightPaint.setXfermode(mode);

        topRect = new Rect();
        leftRect = new Rect();
        bottomRect = new Rect();
        rightRect = new Rect();
    }

    /**
     * Builds the bottom band across the full padded width. Example: with height 300, top and
     * bottom padding 10 and bottomSize 200, the content height is 280, top is 10 + 280 - 200 = 90
     * and bottom is 290. With bottomSize 400, min caps the depth at 280, so the band spans 10 to
     * 290.
     */
    private void updateBottomGradient() {
        final int height = getHeight() - getPaddingTop() - getPaddingBottom();
        final int left = getPaddingLeft();
        final int top = getPaddingTop() + height - Math.min(bottomSize, height);
        final int right = getWidth() - getPaddingRight();
        final int bottom = top + Math.min(bottomSize, height);

        bottomRect.set(left, top, right, bottom);

        // Vertical gradient from opaque at the band's top to transparent at its bottom. CLAMP
        // holds the end colors past the band, but only the band is drawn.
        final LinearGradient gradient = new LinearGradient(
                left, top,
                left, bottom,
                FADE_OUT_COLORS,
                null,
                Shader.TileMode.CLAMP
        );

        bottomPaint.setShader(gradient);
    }

    /**
     * Builds the left band: full padded height, width min(leftSize, content width) starting at the
     * left padding, fading in from left to right.
     */
    private void updateLeftGradient() {
        final int width = getWidth() - getPaddingLeft() - getPaddingRight();
        final int left = getPaddingLeft();
        final int top = getPaddingTop();
        final int right = left + Math.min(leftSize, width);
        final int bottom = getHeight() - getPaddingBottom();

        leftRect.set(left, top, right, bottom);

        final LinearGradient gradient = new LinearGradient(
                left, top,
                right, top,
                FADE_IN_COLORS,
                null,
                Shader.TileMode.CLAMP
        );

        leftPaint.setShader(gradient);
    }

    /**
     * Mirror of the left band, ending at the right padding. With width 200, no padding and
     * rightSize 50, left is 150 and right is 200, and the gradient goes from opaque at 150 to
     * transparent at 200.
     */
    private void updateRightGradient() {
        final int width = getWidth() - getPaddingLeft() - getPaddingRight();
        final int left = getPaddingLeft() + width - Math.min(rightSize, width);
        final int top = getPaddingTop();
        final int right = left + Math.min(rightSize, width);
        final int bottom = getHeight() - getPaddingBottom();

        rightRect.set(left, top, right, bottom);

        final LinearGradient gradient = new LinearGradient(
                left, top,
                right, top,
                FADE_OUT_COLORS,
                null,
                Shader.TileMode.CLAMP
        );

        rightPaint.setShader(gradient);
    }

    /**
     * Builds the top band: from the top padding down by min(topSize, content height), transparent
     * at the top edge.
     */
    private void updateTopGradient() {
        final int height = getHeight() - getPaddingTop() - getPaddingBottom();
        final int left = getPaddingLeft();
        final int top = getPaddingTop();
        final int right = getWidth() - getPaddingRight();
        final int bottom = top + Math.min(topSize, height);

        topRect.set(left, top, right, bottom);

        final LinearGradient gradient = new LinearGradient(
                left, top,
                left, bottom,
                FADE_IN_COLORS,
                null,
                Shader.TileMode.CLAMP
        );

        topPaint.setShader(gradient);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        final int width = getWidth();
        final int height = getHeight();

        // Skips all layer work when nothing would fade or the view has no area; the plain image
        // draw still runs.
        if ((!fadeTop && !fadeBottom && !fadeLeft && !fadeRight) || getVisibility() == GONE || width == 0 || height == 0) {
            super.onDraw(canvas);
        }
        else {
            // Only stale edges are rebuilt. A disabled edge may still be rebuilt, because size and
            // padding changes mark all four, but it is not drawn below.
            if ((dirtyFlags & DIRTY_TOP) == DIRTY_TOP) {
                dirtyFlags &= ~DIRTY_TOP;
                updateTopGradient();
            }

            if ((dirtyFlags & DIRTY_LEFT) == DIRTY_LEFT) {
                dirtyFlags &= ~DIRTY_LEFT;
                updateLeftGradient();
            }

            if ((dirtyFlags & DIRTY_BOTTOM) == DIRTY_BOTTOM) {
                dirtyFlags &= ~DIRTY_BOTTOM;
                updateBottomGradient();
            }

            if ((dirtyFlags & DIRTY_RIGHT) == DIRTY_RIGHT) {
                dirtyFlags &= ~DIRTY_RIGHT;
                updateRightGradient();
            }

            // The offscreen layer confines the DST_IN passes to the image's own pixels. Drawing
            // straight onto the canvas would also erase whatever was drawn behind the view.
            final int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

            super.onDraw(canvas);

            // Edges are applied one after another, so where two bands overlap in a corner the
            // alpha is scaled twice and that corner fades further.
            if (fadeTop && topSize > 0) {
                canvas.drawRect(topRect, topPaint);
            }

            if (fadeBottom && bottomSize > 0) {
                canvas.drawRect(bottomRect, bottomPaint);
            }

            if (fadeLeft && leftSize > 0) {
                canvas.drawRect(leftRect, leftPaint);
            }

            if (fadeRight && rightSize > 0) {
                canvas.drawRect(rightRect, rightPaint);
            }

            // Composites the faded layer back onto the canvas and pops the save made above.
            canvas.restoreToCount(save);
        }
    }

    @Override
    protected void onSizeChanged(final int width, final int height, final int oldWidth, final int oldHeight) {
        // On first layout oldWidth and oldHeight are 0, so the first real size always marks every
        // edge.
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        // Every rect depends on both the width and the height.
        if (width != oldWidth || height != oldHeight) {
            dirtyFlags |= DIRTY_TOP | DIRTY_BOTTOM | DIRTY_LEFT | DIRTY_RIGHT;
        }
    }

    /**
     * Marks only the edges whose flag actually changes. It invalidates whenever any bit is
     * pending, including bits left over from earlier size or padding changes. The argument order
     * is top, left, bottom, right.
     */
    public void setFadeEdges(final boolean top, final boolean left, final boolean bottom, final boolean right) {
        if (fadeTop != top) {
            fadeTop = top;
            dirtyFlags |= DIRTY_TOP;
        }

        if (fadeLeft != left) {
            fadeLeft = left;
            dirtyFlags |= DIRTY_LEFT;
        }

        if (fadeBottom != bottom) {
            fadeBottom = bottom;
            dirtyFlags |= DIRTY_BOTTOM;
        }

        if (fadeRight != right) {
            fadeRight = right;
            dirtyFlags |= DIRTY_RIGHT;
        }

        if (dirtyFlags != 0) {
            invalidate();
        }
    }

    /**
     * Sizes are in pixels. A size of 0 or less keeps that edge from being drawn, even while its
     * flag is on.
     */
    public void setFadeSizes(final int top, final int left, final int bottom, final int right) {
        if (topSize != top) {
            topSize = top;
            dirtyFlags |= DIRTY_TOP;
        }

        if (leftSize != left) {
            leftSize = left;
            dirtyFlags |= DIRTY_LEFT;
        }

        if (bottomSize != bottom) {
            bottomSize = bottom;
            dirtyFlags |= DIRTY_BOTTOM;
        }

        if (rightSize != right) {
            rightSize = right;
            dirtyFlags |= DIRTY_RIGHT;
        }

        if (dirtyFlags != 0) {
            invalidate();
        }
    }

    @Override
    public void setPadding(final int left, final int top, final int right, final int bottom) {
        // Every rect lies inside all four paddings.
        if (getPaddingLeft() != left || getPaddingTop() != top || getPaddingRight() != right || getPaddingBottom() != bottom) {
            // The comparison runs before super.setPadding, because afterwards the getters already
            // return the new values and nothing would look changed.
            dirtyFlags |= DIRTY_TOP | DIRTY_BOTTOM | DIRTY_LEFT | DIRTY_RIGHT;
        }

        super.setPadding(left, top, right, bottom);
    }

    /**
     * Inflation path: reads the fel_ attributes with no default style.
     */
    public CollapsingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    /**
     * Same as the two-argument constructor, but passes the theme style attribute on to
     * obtainStyledAttributes.
     */
    public CollapsingImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }
}
