/*
 * Draws a round avatar that shows the upper-cased first letter of a user's name on a circle. The
 * circle's color comes from a key built from the user's first name, last name and company name.
 * Every constructor runs init, which inflates the layout, loads the filled and outline circle
 * drawables, applies the bubbleSize attribute and wires the internal click handler. setSize fixes
 * the square pixel size that onMeasure then forces. setUser and setOutline both end in
 * applyColors, using the color field that bindName last computed. Clicks reach the
 * UserBubble.OnClickListener only when one is set and a user object is bound.
 */
package com.pelriria.android.core.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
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

import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.basic.Texts;
import com.pelriria.android.core.R;
import com.pelriria.android.core.Views;
import com.garrelor.designsystem.view.utils.ColorGenerator;
import com.pelriria.android.core.data.model.User;
import com.pelriria.android.core.data.model.common.UserIdentifiable;

import java.util.Random;

public class UserBubble extends FrameLayout {

    /**
     * Values accepted by setSize and by the bubbleSize attribute; any other value makes setSize
     * throw IllegalArgumentException.
     */
    public final static int SIZE_LARGE = 0;
    public final static int SIZE_SMALL = 1;
    public final static int SIZE_MEDIUM = 2;

    private final ColorGenerator colorGenerator = ColorGenerator.DEFAULT;

    private Drawable backgroundDrawable;
    private Drawable outlineDrawable;
    private TextView nameView;
    private UserBubble.OnClickListener clickListener;
    private int sizePx;
    private boolean outline;
    /**
     * Color computed by the last bindName call, kept so setOutline can restyle without a user; it
     * is 0 until a name is bound.
     */
    private int color;
    /**
     * User reported on click; null after setUser(String) and before any user is bound.
     */
    private UserIdentifiable user;

    public interface OnClickListener {
        void onUserClick(@NonNull final UserIdentifiable pUser);
    }

    public UserBubble(@NonNull final Context pContext) {
        super(pContext);
        init(pContext, null);
    }

    public UserBubble(@NonNull Context pContext, @NonNull AttributeSet pAttrs) {
        super(pContext, pAttrs);
        init(pContext, pAttrs);
    }

    public UserBubble(@NonNull Context pContext, @NonNull AttributeSet pAttrs, int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
        init(pContext, pAttrs);
    }

    @TargetApi(21)
    public UserBubble(@NonNull Context pContext, @NonNull AttributeSet pAttrs, int pDefStyleAttr, int pDefStyleRes) {
        super(pContext, pAttrs, pDefStyleAttr, pDefStyleRes);
        init(pContext, pAttrs);
    }

    private void init(@NonNull final Context pContext, @Nullable AttributeSet pAttrs) {
        final int userSize;

        // Inflating must come first, because nameView, which setSize below resizes, is looked up
        // from the inflated layout.
        View.inflate(pContext, R.layout.view_user_bubble, this);

        backgroundDrawable = ContextCompat.getDrawable(pContext, R.drawable.background_circle);
        outlineDrawable = ContextCompat.getDrawable(pContext, R.drawable.background_circle_outline);
        setForeground(ContextCompat.getDrawable(pContext, R.drawable.ripple_user_bubble));
        nameView = findViewById(R.id.name);

        // Without XML attributes, as with the single-argument constructor, the bubble starts at
        // SIZE_LARGE.
        if (pAttrs != null) {
            final TypedArray array = pContext.getTheme().obtainStyledAttributes(pAttrs, R.styleable.UserBubble, 0, 0);

            try {
                userSize = array.getInt(R.styleable.UserBubble_bubbleSize, SIZE_LARGE);
            } finally {
                array.recycle();
            }
        } else {
            userSize = SIZE_LARGE;
        }

        setSize(userSize);

        // The layout editor has no data, so a random lowercase letter from a to z is bound to
        // render a sample bubble.
        if (isInEditMode()) {
            String name = String.valueOf((char) (new Random().nextInt(26) + 'a'));
            User user = new User("userBubble");

            user.setFirstName(name);
            setUser(user);
        }

        // The bubble starts disabled so it ignores taps until a non-null
        // UserBubble.OnClickListener is passed to setOnClickListener. The method reference takes a
        // View, so this call resolves to the View listener overload, which routes clicks to
        // onBubbleClicked.
        setEnabled(false);
        setOnClickListener(this::onBubbleClicked);
    }

    private void onBubbleClicked(View view) {
        if (clickListener != null && user != null) {
            clickListener.onUserClick(user);
        }
    }

    private static String getCompanyName(UserIdentifiable identifiable) throws NullPointerException {
        return identifiable.getCompany().getName();
    }

    private static String getCompanyNameFallback(UserIdentifiable identifiable) throws NullPointerException {
        return identifiable.getCompany().getName();
    }

    /**
     * Concatenates first name, last name and company name into the color key, with "" as the
     * default for the company part. For example, Ana, Lee and company Acme give the key
     * AnaLeeAcme.
     */
    @NonNull
    private String getUserKey(@NonNull final UserIdentifiable pUser) {
        return Texts.nullToEmptyString(pUser.getFirstName())
                + Texts.nullToEmptyString(pUser.getLastName())
                + ObjectUtils.getOrDefault(() -> getCompanyName(pUser), "");
    }

    /**
     * Outline mode tints the outline circle and draws the letter in the same color; filled mode
     * tints the solid circle and draws the letter in white.
     */
    private void applyColors(final boolean pOutline, @ColorInt final int pColor) {
        final Drawable backgroundDrawable = pOutline ? outlineDrawable : this.backgroundDrawable;

        if (pOutline) {
            nameView.setTextColor(pColor);
        } else {
            nameView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        }

        Views.tintDrawableIfNotNull(backgroundDrawable, pColor);
        ViewCompat.setBackground(this, backgroundDrawable);
    }

    private void bindName(@NonNull final String pName, @NonNull final String pKey) {
        String text = Texts.nullToEmptyString(pName);

        // Only the first character is shown, upper-cased, so ana shows A; an empty name clears the
        // text. The color comes from the key, not the shown name, and is stored in color for later
        // setOutline calls.
        nameView.setText(text.length() > 0 ? text.substring(0, 1).toUpperCase() : null);
        applyColors(outline, color = colorGenerator.getColor(pKey));
    }

    @Override
    protected void onMeasure(final int pWidthMeasureSpec, final int pHeightMeasureSpec) {
        // The parent pass measures the child text view; the bubble itself is then forced to sizePx
        // in both dimensions, whatever the measure specs ask.
        super.onMeasure(pWidthMeasureSpec, pHeightMeasureSpec);
        setMeasuredDimension(sizePx, sizePx);
    }

    public void setOnClickListener(@Nullable final UserBubble.OnClickListener pListener) {
        // A null listener disables the bubble so it ignores clicks.
        setEnabled(pListener != null);
        clickListener = pListener;
    }

    public void setOutline(final boolean pOutline) {
        // Returns early when the mode is unchanged. A call made before any name is bound applies
        // color 0 until bindName recolors the bubble.
        if (outline == pOutline) {
            return;
        }

        outline = pOutline;
        applyColors(outline = pOutline, color);
    }

    public void setSize(final int pSize) {
        if (pSize == SIZE_LARGE) {
            sizePx = getResources().getDimensionPixelSize(R.dimen.user_bubble_size);
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f);
        } else if (pSize == SIZE_SMALL) {
            sizePx = getResources().getDimensionPixelSize(R.dimen.user_bubble_size_small);
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        } else if (pSize == SIZE_MEDIUM) {
            sizePx = getResources().getDimensionPixelSize(R.dimen.user_bubble_size_medium);
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
        } else {
            throw new IllegalArgumentException();
        }

        // The text view gets the same square size so it fills the whole bubble.
        final ViewGroup.LayoutParams layoutParams = nameView.getLayoutParams();

        layoutParams.height = layoutParams.width = sizePx;
        nameView.setLayoutParams(layoutParams);
    }

    public void setUser(@NonNull final UserIdentifiable pUser) {
        // Without first and last name, the company name is used as bubble name.
        if (pUser.getFirstName() == null && pUser.getLastName() == null) {
            // When the company can't be read either, an empty name is bound: the letter is cleared
            // but the bubble is still colored from the key.
            String name = ObjectUtils.getOrDefault(() -> getCompanyNameFallback(pUser), "");
            bindName(name, getUserKey(pUser));
        } else {
            bindName(pUser.getFirstName(), getUserKey(pUser));
        }

        this.user = pUser;
    }

    public void setUser(@NonNull final String pName) {
        // A plain name serves as both the shown text and the color key; clearing user stops clicks
        // from being reported to the listener.
        bindName(pName, pName);
        this.user = null;
    }

    public UserBubble(@NonNull final Context pContext,
                      @NonNull final UserIdentifiable pUser) {
        this(pContext, pUser, SIZE_LARGE, false);
    }

    /**
     * The order matters: size first, then outline, then setUser, whose bindName applies the final
     * color in the chosen mode.
     */
    public UserBubble(@NonNull final Context pContext,
                      @NonNull final UserIdentifiable pUser,
                      final int pSize,
                      final boolean pOutline) {
        this(pContext);

        setSize(pSize);
        setOutline(pOutline);
        setUser(pUser);
    }

}
