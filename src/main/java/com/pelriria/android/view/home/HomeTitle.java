package com.pelriria.android.view.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A TextSwitcher with two title views that cross-fade. setTextAndColor fills both views ahead of
 * time, so startTransitionFrom can give the fading views the height of text that has already been
 * laid out.
 */
public class HomeTitle extends TextSwitcher {
    /**
     * Set by setTextAndColor and never cleared in this class. Once it is set, every later
     * startTransitionFrom takes the laid-out branch and needs a non-zero height.
     */
    private boolean transitPrepared;

    public HomeTitle(@NonNull Context context) {
        this(context, null);
    }

    public HomeTitle(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Children are not clipped to this view's bounds or padding, so text drawn outside them
        // during the fade is not cut off.
        setClipChildren(false);
        setClipToPadding(false);

        final TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.HomeTitle, 0, 0
        );

        final CharSequence text = attributes.getText(R.styleable.HomeTitle_titleText);

        attributes.recycle();

        // setFactory creates both child views at once, so it must run before
        // getCurrentView/getNextView and setCurrentText below.
        setFactory(() -> createTitleView(context));

        // Only the current view starts visible; the spare one stays invisible but still takes part
        // in layout.
        getCurrentView().setVisibility(VISIBLE);
        getNextView().setVisibility(INVISIBLE);

        setInAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out));

        setCurrentText(text);

        // Placeholder so the layout preview shows something when no titleText attribute is given.
        if (isInEditMode() && text == null) {
            setCurrentText("Title");
        }
    }

    private View createTitleView(Context context) {
        // attachToRoot is false because the switcher adds each factory view itself.
        return LayoutInflater.from(context).inflate(R.layout.view_title, this, false);
    }

    public void setTextAndColor(@Nullable CharSequence text, @ColorInt int color) {
        /*
         * Moves the current text and color into the next view, then puts the new text and
         * color into the current view, and marks the transition as prepared.
         */
        final TextView currentView = (TextView) getCurrentView();
        final TextView nextView = (TextView) getNextView();

        nextView.setText(currentView.getText());
        nextView.setTextColor(currentView.getCurrentTextColor());

        currentView.setText(text);
        currentView.setTextColor(color);

        transitPrepared = true;
    }

    public void copyTextFrom(@NonNull TextView source) {
        setTextAndColor(source.getText(), source.getCurrentTextColor());
    }

    /**
     * @param source   The view whose text and color are used when the transition was not prepared.
     * @param duration The duration of the transition, scaled by the system animator duration scale.
     */
    public void startTransitionFrom(@NonNull TextView source, long duration) {
        final TextView currentView = (TextView) getCurrentView();
        final TextView nextView = (TextView) getNextView();

        if (transitPrepared) {
            // A height of 0 means layout has not run. Copying it would collapse the current view
            // to nothing.
            if (nextView.getHeight() == 0) {
                throw new IllegalStateException("This view has not been laid out yet. This method should only be called after layout bounds are available to ensure transition does not have any glitch.");
            }

            // The next view holds the previous text with real layout bounds, so the current view
            // takes the same height and the two line up while fading.
            currentView.getLayoutParams().height = nextView.getHeight();
        } else {
            copyTextFrom(source);

            System.out.println("prepareTransitFrom() has not been called prior to this method. View height will be estimated.");

            // The height is estimated from the text, plus this view's vertical padding.
            int newHeight = ViewUtils.getTextHeight(nextView) + getPaddingTop() + getPaddingBottom();
            currentView.getLayoutParams().height = newHeight;
        }

        // A scale of 0 (animations off) makes both fades instant. For example, 300 ms at scale 0.5
        // gives 150 ms.
        float scaleFactor = getScaleFactor();

        getInAnimation().setDuration(duration);
        getInAnimation().scaleCurrentDuration(scaleFactor);
        getOutAnimation().setDuration(duration);
        getOutAnimation().scaleCurrentDuration(scaleFactor);

        // After this call the view just filled with the new text fades out, and the one holding
        // the previous text fades in.
        showNext();
    }

    /**
     * @return The system animator duration scale, or 1 if it is not set.
     */
    private float getScaleFactor() {
        return Settings.Global.getFloat(
                getContext().getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f
        );
    }
}
