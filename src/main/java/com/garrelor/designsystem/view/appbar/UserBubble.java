/*
 * A round avatar that shows the upper-cased first letter of a name on a circle whose color is
 * derived from an id. Construction inflates the layout, loads the filled and outlined circles,
 * reads an optional size attribute and sets the diameter. It then routes the framework's click to
 * a listener that takes no arguments. bindUser sets the letter and the color, and setOutline
 * switches between the filled and outlined looks using the stored color. onMeasure forces both
 * dimensions to the diameter chosen by setSize.
 */
package com.garrelor.designsystem.view.appbar;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.garrelor.android.designsystem.R;
import com.garrelor.designsystem.view.utils.ColorGenerator;
import com.garrelor.designsystem.view.utils.Texts;
import com.garrelor.designsystem.view.utils.Views;

import java.util.Random;

public class UserBubble extends FrameLayout {

    // region constants

    /**
     * Large size
     */
    public static final int SIZE_LARGE = 0;
    /**
     * Small size
     */
    public static final int SIZE_SMALL = 1;
    /**
     * Medium size
     */
    public static final int SIZE_MEDIUM = 2;

    // endregion

    // region fields

    private Drawable backgroundDrawable;

    /**
     * Used in place of backgroundDrawable when the bubble is outlined.
     */
    private Drawable outlineDrawable;

    /**
     * Shows the initial of the user's name.
     */
    private TextView nameView;

    /**
     * Maps an id to a color; bindUser stores the result in color.
     */
    private final ColorGenerator colorGenerator = ColorGenerator.DEFAULT;

    /**
     * The color from the last bindUser call, reused by setOutline; it is 0 until a user is bound.
     */
    private int color;

    private boolean outlined;

    private UserBubble.OnClickListener clickListener;

    /**
     * Pixel size chosen by setSize and applied to both width and height in onMeasure.
     */
    private int diameter;

    // endregion

    // region constructors

    public UserBubble(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public UserBubble(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public UserBubble(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public UserBubble(@NonNull Context context,
                      @NonNull AttributeSet attrs,
                      int defStyleAttr,
                      int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    // endregion

    // region overridables

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        inflate(context, R.layout.view_user_bubble, this);

        backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.background_circle);
        outlineDrawable = ContextCompat.getDrawable(context, R.drawable.background_circle_outline);
        setForeground(ContextCompat.getDrawable(context, R.drawable.ripple_user_bubble));

        nameView = findViewById(R.id.name);

        // Stays SIZE_LARGE when no attributes are given.
        int size = UserBubble.SIZE_LARGE;

        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                    R.styleable.UserBubble,
                    0,
                    0);

            try {
                // A missing bubbleSize attribute reads as 0, which is SIZE_LARGE. Any value other
                // than 0, 1 or 2 makes setSize throw.
                size = typedArray.getInt(R.styleable.UserBubble_bubbleSize, 0);
            } finally {
                // Recycled in finally, so the TypedArray is released even if reading fails.
                typedArray.recycle();
            }
        }

        // Applies dimensions
        setSize(size);

        if (isInEditMode()) {
            // nextInt(26) plus 'a' gives a letter from 'a' to 'z', so the editor preview is never
            // blank.
            bindUser(String.valueOf((char) (new Random().nextInt(26) + 'a')), "userBubble");
        }

        // Forward view clicks to the bubble's own listener
        setEnabled(false);
        // The framework listener is attached once here. Before it, the bubble is disabled until a
        // UserBubble listener is set. The overload below only swaps the target and toggles the
        // enabled state.
        super.setOnClickListener(this::notifyClick);
    }

    /**
     * The View argument is ignored; with no clickListener set, a click does nothing.
     */
    private void notifyClick(View view) {
        if (clickListener != null) {
            clickListener.onClick();
        }
    }

    /**
     * The filled look puts white text on the tinted circle. The outlined look gives the text and
     * the outline the same color.
     */
    private void updateAppearance(boolean outlined, @ColorInt int color) {
        Drawable mutable;
        if (outlined) {
            mutable = outlineDrawable;
            nameView.setTextColor(color);
        } else {
            mutable = backgroundDrawable;
            nameView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        }

        // Tints the chosen drawable, then sets that same object as the background.
        Views.tintDrawableOrNull(mutable, color);
        ViewCompat.setBackground(this, mutable);
    }

    /**
     * An empty name leaves the text null, so no letter is shown, but the color is still taken from
     * id. For example, the name "xy" shows "X", upper-cased in the default locale.
     */
    public void bindUser(@NonNull String name, @NonNull String id) {
        name = Texts.nullToEmptyString(name);
        String initials = null;
        if (name.length() > 0) {
            initials = name.substring(0, 1).toUpperCase();
        }
        nameView.setText(initials);

        color = colorGenerator.getColor(id);
        updateAppearance(outlined, color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super measures the children first; the bubble then reports a diameter-by-diameter square
        // whatever the specs ask for.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Force square shape
        setMeasuredDimension(diameter, diameter);
    }

    /**
     * This overloads View.setOnClickListener with a different parameter type. Passing null
     * disables the view.
     */
    public void setOnClickListener(@Nullable UserBubble.OnClickListener listener) {
        // Only enabled while a listener is set
        setEnabled(listener != null);
        clickListener = listener;
    }

    // endregion

    // region setters

    /**
     * When specifying the outline look, the text takes the color of the bubble.
     *
     * @param outlined Whether to use the version with the outline.
     */
    public void setOutline(boolean outlined) {
        // Skips redrawing when the look is unchanged.
        if (this.outlined != outlined) {
            this.outlined = outlined;
            updateAppearance(outlined, color);
        }
    }

    /**
     * Sets the size of the bubble.
     */
    public void setSize(int size) {
        // Large, small and medium map to their dimen sizes with letters of 30, 15 and 22 sp.
        if (size == UserBubble.SIZE_LARGE) {
            diameter = getResources().getDimensionPixelSize(R.dimen.user_bubble_size);
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f);
        } else if (size == UserBubble.SIZE_SMALL) {
            diameter = getResources().getDimensionPixelSize(R.dimen.user_bubble_size_small);
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        } else if (size == UserBubble.SIZE_MEDIUM) {
            diameter = getResources().getDimensionPixelSize(R.dimen.user_bubble_size_medium);
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
        } else {
            // Any other value is rejected, including values from the size attribute.
            throw new IllegalArgumentException();
        }

        // The name view is sized to the full diameter, so its box covers the whole circle.
        ViewGroup.LayoutParams params = nameView.getLayoutParams();
        params.width = params.height = diameter;
        nameView.setLayoutParams(params);
    }

    // endregion

    // region interfaces

    public interface OnClickListener {

        /**
         * Called with no arguments when the enabled bubble is clicked.
         */
        void onClick();
    }

    // endregion
}
