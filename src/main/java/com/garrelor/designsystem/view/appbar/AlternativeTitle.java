package com.garrelor.designsystem.view.appbar;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.Lists;
import com.garrelor.android.common.NullSafe;
import com.garrelor.android.designsystem.R;
import com.garrelor.designsystem.view.chip.Chip;
import com.garrelor.designsystem.view.utils.Texts;
import com.garrelor.designsystem.view.utils.Views;

import java.util.List;

/**
 * Title block for the app bar that interpolates scale, padding, chip alpha and ellipsis between
 * collapsed (expansion 0) and expanded (expansion 1).
 */
public class AlternativeTitle extends RelativeLayout {

    // region fields

    private float expansion;

    /**
     * Horizontal text scale of the title in the collapsed state, read from the text view.
     */
    private float collapsedScaleX;

    /**
     * Collapsed scale times the expanded/collapsed text size ratio; e.g. 1.0 with 16 sp collapsed
     * and 24 sp expanded gives 1.5.
     */
    private float expandedScaleX;

    /**
     * Can the scale grow when expansion is growing?
     */
    private boolean scaleGrows;

    /**
     * Whether the device is in landscape orientation.
     */
    private boolean landscape;

    /**
     * Padding start to use when collapsing (expanding is always 0).
     */
    private int backButtonPaddingStart;

    /**
     * Padding end to use when collapsing (expanding is always 0).
     */
    private int paddingEnd;

    /**
     * Layout used to animate padding
     */
    private ViewGroup titleFrame;

    /**
     * Bubble user part (name + icon)
     */
    private UserBubble userBubble;

    /**
     * Title view part
     */
    private TextView titleView;

    /**
     * Subtitle view part
     */
    private TextView subtitleView;

    /**
     * Scroll view containing all the chips
     */
    private HorizontalScrollView chipsScroll;

    /**
     * Chips view part
     */
    private LinearLayout chipsContainer;

    /**
     * User click listener.
     */
    private UserBubble.OnClickListener clickListener;

    /**
     * Paint object used to measure text widths programmatically.
     */
    private Paint measurePaint;

    /**
     * Width of a space character. Used to compensate measured text width.
     */
    private int spaceWidth;

    // endregion

    // region fields holding current state

    private CharSequence title;

    /**
     * Together with title and chips, this mirrors the last applied content, which applyContent
     * compares against to skip unchanged parts.
     */
    private CharSequence subtitle;

    private List<Pair<String, Chip.Color>> chips;

    /**
     * Whether content has been applied at least once. This is true after {@link #applyContent} has been called.
     */
    private boolean initialized;

    // endregion

    // region constructors

    public AlternativeTitle(Context context) {
        super(context);
        initViews(context, null);
    }

    public AlternativeTitle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public AlternativeTitle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AlternativeTitle(Context context,
                            @Nullable AttributeSet attrs,
                            int defStyleAttr,
                            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }

    /**
     * Returns the px text size of the ExpandedTitle style, or -1 when the style defines none.
     */
    private float measureExpandedTextSize(Context context) {
        int[] attrs = new int[]{android.R.attr.textSize};
        TypedArray ta = context.obtainStyledAttributes(R.style.ExpandedTitle, attrs);
        int textSize = ta.getDimensionPixelSize(0, -1);
        ta.recycle();
        return textSize;
    }

    private void initViews(@NonNull Context context, @Nullable AttributeSet attrs) {
        inflate(context, R.layout.view_alternativetitle, this);
        titleFrame = findViewById(R.id.layout_title_frame);
        userBubble = findViewById(R.id.view_user);
        titleView = findViewById(R.id.text_title);
        subtitleView = findViewById(R.id.text_subtitle);
        chipsScroll = findViewById(R.id.layout_chips_scroll);
        chipsContainer = findViewById(R.id.layout_chips);

        // Both sizes are converted to the same unit, so only their ratio feeds the scale below.
        float collapsedTextSize = Views.pxToSp(context, titleView.getTextSize());
        float expandedTextSize = Views.pxToSp(context, measureExpandedTextSize(context));
        collapsedScaleX = titleView.getTextScaleX();
        expandedScaleX = collapsedScaleX * expandedTextSize / collapsedTextSize;
        scaleGrows = expandedScaleX > collapsedScaleX;

        final Resources resources = context.getResources();
        paddingEnd = resources.getDimensionPixelOffset(R.dimen.appbar_title_collapsed_padding_end);

        measurePaint = new Paint();
        // The paint copies the collapsed text size, so at scale 1 its measurements match the
        // title.
        measurePaint.setTextSize(titleView.getTextSize());
        // Rounded up so the space compensation below never comes out smaller than a real space.
        spaceWidth = (int) Math.ceil(measurePaint.measureText(" "));

        Configuration config = getResources().getConfiguration();
        // Orientation is read once at construction and is not updated afterwards by this instance.
        landscape = config.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    // endregion

    // region getters

    @NonNull
    public final String getSubtitle() {
        return subtitleView.getText().toString();
    }

    @NonNull
    public final String getTitle() {
        return titleView.getText().toString();
    }

    // endregion

    // region public setters

    public final void setChips(@NonNull List<Pair<String, Chip.Color>> chips) {
        // Each single setter runs a full update; use beginUpdate to change several fields with one
        // apply.
        beginUpdate()
                .withChips(chips)
                .apply();
    }

    public final void setSubtitle(@Nullable CharSequence subtitle) {
        beginUpdate()
                .withSubtitle(subtitle)
                .apply();
    }

    public final void setTitle(@Nullable CharSequence title) {
        beginUpdate()
                .withTitle(title)
                .apply();
    }

    /**
     * Decides whether spacing on the left must be reserved when collapsing (due to the back button).
     *
     * @param hasBackButton Whether to reserve padding for the back button.
     */
    public void setHasBackButton(boolean hasBackButton) {
        // Only the stored padding changes here; it takes effect at the next expansion update.
        if (hasBackButton) {
            backButtonPaddingStart = getResources().getDimensionPixelOffset(R.dimen.appbar_title_collapsed_padding_start);
        } else {
            backButtonPaddingStart = 0;
        }
    }

    /**
     * Sets the text colors. Will apply them even if this view hasn't been {@link #initialized} yet.
     *
     * @param mainColor Main text color.
     * @param subColor  Subtext color.
     */
    public final void setTextColor(@ColorInt int mainColor, @ColorInt int subColor) {
        // Applied directly to the views, so this works before initialization.
        titleView.setTextColor(mainColor);
        subtitleView.setTextColor(subColor);
    }

    /**
     * Updates the expansion of the component. 0 is fully collapsed, 1 is fully expanded.
     */
    public final void setExpansion(float newExpansion) {
        // Before the first applyContent the value is only stored; applyContent later replays it
        // through refreshExpansion.
        if (initialized) {
            setExpansionInternal(newExpansion);
        }
        // Stored after setExpansionInternal, which compares the new value with this previous one
        // to find the direction.
        expansion = newExpansion;
    }

    // endregion

    // region overridables

    /**
     * Applies the given expansion to the title, subtitle and chips.
     */
    private void setExpansionInternal(float newExpansion) {
        // Both sizes are 0 before the first layout; the portrait branch then skips ellipsizing.
        int titleWidth = titleView.getWidth();
        int titleHeight = titleView.getHeight();

        if (landscape) {
            // Linear interpolation; e.g. collapsed 1.0, expanded 1.5 and expansion 0.4 give 1.2.
            final float newScaleX = collapsedScaleX + (expandedScaleX - collapsedScaleX) * newExpansion;

            final float collapseRatio = 1 - newExpansion;

            // Title and subtitle share this pivot at three quarters of the title height, so both
            // scale about the same line.
            final int expandedBottomY = titleHeight * 6 / 8;

            titleView.setPivotX(0);
            titleView.setPivotY(expandedBottomY);
            titleView.setScaleX(newScaleX);
            titleView.setScaleY(newScaleX);

            subtitleView.setPivotX(0);
            subtitleView.setPivotY(expandedBottomY);
            subtitleView.setScaleX(newScaleX);
            subtitleView.setScaleY(newScaleX);
            // Shift the subtitle by the width the title gains or loses when scaled
            subtitleView.setTranslationX(newScaleX * titleWidth - titleWidth);

            // Alpha is expansion to the fourth power: 0.5 gives 0.0625 and 0.9 about 0.66.
            if (chipsContainer.getChildCount() > 0) {
                // Fade the chips in late in the expansion
                chipsScroll.setAlpha(newExpansion * newExpansion * newExpansion * newExpansion);
            }

            // Padding shrinks linearly to 0 at full expansion; e.g. a 48 px start padding at
            // expansion 0.25 gives 36 px.
            Views.setPaddingRelativeAll(titleFrame,
                    (int) (collapseRatio * backButtonPaddingStart),
                    0,
                    (int) (collapseRatio * paddingEnd),
                    0);
        } else {
            final float newScaleX = collapsedScaleX + (expandedScaleX - collapsedScaleX) * newExpansion;

            final float collapseRatio = 1 - newExpansion;

            titleView.setPivotX(0);
            // In portrait the pivot sits at two thirds of the title height.
            titleView.setPivotY(titleHeight * 2 / 3);
            titleView.setScaleX(newScaleX);
            titleView.setScaleY(newScaleX);
            // The paint takes the same scale so that the widths measured below match the drawn
            // text.
            measurePaint.setTextScaleX(newScaleX);

            if (chipsContainer.getChildCount() > 0) {
                // Shift panel downwards by the subtitle height as it expands
                Views.setPaddingRelativeAll(chipsScroll,
                        0,
                        (int) (newExpansion * subtitleView.getHeight()),
                        0,
                        0);
                // Fade the chips in late in the expansion
                chipsScroll.setAlpha(newExpansion * newExpansion * newExpansion * newExpansion);
            }

            Views.setPaddingRelativeAll(titleFrame,
                    (int) (collapseRatio * backButtonPaddingStart),
                    0,
                    (int) (collapseRatio * paddingEnd),
                    0);

            // Ellipsizing starts from the full stored title, not from the possibly cut text
            // currently shown.
            CharSequence finalTitle = Texts.nullToEmpty(title);
            String localTitle;

            float actualWidth = measurePaint.measureText(finalTitle.toString());

            // Fully collapsed, not yet laid out or already fitting titles are shown whole.
            if (newExpansion <= 0 || titleWidth <= 0 || actualWidth <= titleWidth) {
                // If no reason to actually ellipsize text
                titleView.setText(title);
                return;
            }

            // Remove characters until the ellipsized text, compensated for the collapse, fits in the text field.
            do {
                // One character is removed per pass, and the loop stops at an empty prefix,
                // leaving just the ellipsis. The reserve is collapseRatio times a space; e.g. at
                // expansion 0.5 with a 10 px space, 5 px is kept free.
                finalTitle = finalTitle.subSequence(0, Math.max(finalTitle.length() - 1, 0));
                localTitle = finalTitle + "\u2026";
            } while (finalTitle.length() > 0
                    && (int) Math.ceil(measurePaint.measureText(localTitle) + collapseRatio * spaceWidth) > titleWidth);

            // The candidate is compared with the text already shown.
            final String currentText = titleView.getText().toString();
            final int newTextLength = localTitle.length();
            final int currentTextLength = currentText.length();

            // When the scale grows, shown text only gets shorter while expanding and longer while
            // collapsing; when it shrinks, the reverse. An unchanged expansion (a refresh) applies
            // the shortened text directly.
            if (newExpansion > expansion) {
                // Expanding
                if (scaleGrows ? newTextLength < currentTextLength : newTextLength > currentTextLength) {
                    titleView.setText(localTitle);
                }
            } else if (newExpansion < expansion) {
                // Collapsing
                if (scaleGrows ? newTextLength > currentTextLength : newTextLength < currentTextLength) {
                    titleView.setText(localTitle);
                }
            } else {
                titleView.setText(localTitle);
            }
        }
    }

    /**
     * Calls {@link #setExpansion(float)} with current value.
     */
    protected void refreshExpansion() {
        // Replays the stored value so that layout follows content changes.
        setExpansion(expansion);
    }

    // endregion

    // region builder implementation

    /**
     * Builder object for mutating current state of the view. Minimizes number of actual layout calls.
     */
    @NonNull
    public final Updater beginUpdate() {
        // Starts from the current state, so only fields set through the with calls change on
        // apply.
        return new Updater();
    }

    /**
     * Holds staged content; nothing visible changes until apply.
     */
    public final class Updater extends AppBarUpdater {

        private CharSequence title;

        private CharSequence subtitle;

        private List<Pair<String, Chip.Color>> chips;

        private UserBubble.OnClickListener clickListener;

        // region constructors

        private Updater() {
            title = AlternativeTitle.this.title;
            subtitle = AlternativeTitle.this.subtitle;
            chips = AlternativeTitle.this.chips;
            clickListener = AlternativeTitle.this.clickListener;
        }

        // endregion

        // region public API

        @Override
        public void apply() {
            // applyContent compares each field with the current state and only rebuilds what
            // changed.
            applyContent(title, subtitle, chips, clickListener);
        }

        @Override
        public Updater withChips(@Nullable List<Pair<String, Chip.Color>> chips) {
            this.chips = chips;
            return this;
        }

        @Override
        public Updater withSubtitle(@Nullable CharSequence subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        @Override
        public Updater withTitle(@Nullable CharSequence title) {
            this.title = title;
            return this;
        }

        @Override
        public Updater withClickListener(@Nullable UserBubble.OnClickListener onClickListener) {
            clickListener = onClickListener;
            return this;
        }

        // endregion
    }

    /**
     * Changes current layout to fit the passed values.
     */
    private void applyContent(@Nullable CharSequence newTitle,
                              @Nullable CharSequence newSubtitle,
                              @Nullable List<Pair<String, Chip.Color>> newChips,
                              @Nullable UserBubble.OnClickListener newClickListener) {
        boolean needsExpansionRefresh = false;

        // Text is reassigned only when changed, but visibility is recomputed on every apply.
        if (!NullSafe.equal(newTitle, title)) {
            titleView.setText(newTitle);
            needsExpansionRefresh = true;
        }
        Views.setVisibleOrGone(titleView, !TextUtils.isEmpty(newTitle));

        if (!NullSafe.equal(newSubtitle, subtitle)) {
            subtitleView.setText(newSubtitle);
            needsExpansionRefresh = true;
        }
        Views.setVisibleOrGone(subtitleView, !TextUtils.isEmpty(newSubtitle));

        // When the lists differ, all chip views are rebuilt; a null list leaves the container
        // empty.
        if (!NullSafe.equal(newChips, chips)) {
            chipsContainer.removeAllViews();

            if (newChips != null) {
                for (Pair<String, Chip.Color> chip : newChips) {
                    Chip newChip = new Chip(getContext(), chip.first, chip.second);
                    chipsContainer.addView(newChip);
                }
            }

            needsExpansionRefresh = true;
        }
        Views.setVisibleOrGone(chipsScroll, !Lists.isNullOrEmpty(newChips));

        // The user bubble is always hidden
        Views.setVisibleOrGone(userBubble, false);
        userBubble.setOnClickListener(newClickListener);

        // State is stored before refreshExpansion, so the ellipsizing reads the new title and sees
        // initialized as true.
        title = newTitle;
        subtitle = newSubtitle;
        chips = newChips;
        clickListener = newClickListener;
        initialized = true;

        // Expansion is replayed only if the title, subtitle or chips changed.
        if (needsExpansionRefresh) {
            refreshExpansion();
        }
    }

    // endregion
}
