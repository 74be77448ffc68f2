/*
 * Shows a title bar with a title, an optional subtitle, a row of colored chips and a user bubble,
 * and scales the title between a collapsed and an expanded size as an expansion fraction changes.
 * Callers change content through an Updater from edit(). It copies the current values, lets the
 * caller replace some of them, and on apply() hands all five to applyContent. applyContent
 * rewrites only the views whose value changed, marks the view bound, and re-runs the expansion
 * layout when anything changed. setExpansion records the fraction and, once bound, scales the
 * title, fades the chips and shrinks the frame padding. In portrait it also cuts the title with an
 * ellipsis so the scaled text fits the current width.
 */
package com.pelriria.android.core.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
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

import com.pelriria.android.basic.Lists;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.basic.Texts;
import com.pelriria.android.core.R;
import com.pelriria.android.core.Views;
import com.pelriria.android.core.common.AppBarUpdater;
import com.pelriria.android.core.data.model.User;

import java.util.List;

public class AlternativeTitle extends RelativeLayout {
    private TextView titleView;
    private TextView subtitleView;
    private HorizontalScrollView chipsScroll;
    private LinearLayout chipsLayout;
    private ViewGroup titleFrame;
    private UserBubble userBubble;
    /**
     * End padding of the title frame at expansion 0; it is multiplied by 1 - expansion, so it
     * reaches 0 when fully expanded.
     */
    private int collapsedPaddingEnd;
    /**
     * Start padding for the back button, set by setHasBackButton and 0 otherwise; it shrinks with
     * expansion in the same way as collapsedPaddingEnd.
     */
    private int backButtonPaddingStart;
    /**
     * Horizontal text scale of the title at expansion 0; expandedScaleX is the scale at which the
     * title reaches the expanded text size.
     */
    private float baseScaleX;
    private float expandedScaleX;
    /**
     * Read once in init; it picks which of the two layouts setExpansionInternal uses.
     */
    private boolean landscape;
    /**
     * True when the expanded size is larger than the collapsed one; it decides in which direction
     * of motion a newly cut title may be applied.
     */
    private boolean expandsTitle;
    /**
     * Measures title widths at the current scale so the ellipsis cut can be computed without
     * touching the TextView.
     */
    private Paint titlePaint;
    private int spaceWidth;
    /**
     * Last value given to setExpansion: 0 yields the base scale and 1 the expanded scale.
     */
    private float expansion;

    private CharSequence title;
    private CharSequence subtitle;
    private List<Pair<String, Chip.Color>> chips;
    private User user;
    private UserBubble.OnClickListener userClickListener;
    /**
     * False until applyContent first runs; until then setExpansion only records the value.
     */
    private boolean bound;

    public AlternativeTitle(final Context pContext) {
        super(pContext);
        init(pContext, null);
    }

    public AlternativeTitle(final Context pContext, final AttributeSet pAttrs) {
        super(pContext, pAttrs);
        init(pContext, pAttrs);
    }

    public AlternativeTitle(final Context pContext, final AttributeSet pAttrs, final int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
        init(pContext, pAttrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AlternativeTitle(final Context pContext,
                            final AttributeSet pAttrs,
                            final int pDefStyleAttr,
                            final int pDefStyleRes) {
        super(pContext, pAttrs, pDefStyleAttr, pDefStyleRes);
        init(pContext, pAttrs);
    }

    /**
     * Reads textSize from the ExpandedTitle style in pixels, or -1 when the style sets none; the
     * array is recycled before returning.
     */
    private float getExpandedTextSize(final Context pContext) {
        final int[] attrs = new int[] { android.R.attr.textSize };
        final TypedArray array = pContext.obtainStyledAttributes(R.style.ExpandedTitle, attrs);
        final int size = array.getDimensionPixelSize(0, -1);
        array.recycle();
        return size;
    }

    private void init(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs) {
        inflate(pContext, R.layout.view_alternativetitle, this);
        titleFrame = findViewById(R.id.layout_title_frame);
        userBubble = findViewById(R.id.view_user);
        titleView = findViewById(R.id.text_title);
        subtitleView = findViewById(R.id.text_subtitle);
        chipsScroll = findViewById(R.id.layout_chips_scroll);
        chipsLayout = findViewById(R.id.layout_chips);

        // Both sizes are converted to sp before taking their ratio. For example, a collapsed size
        // of 20sp, an expanded size of 34sp and a base scale of 1 give expandedScaleX = 34 * 1 /
        // 20 = 1.7.
        final float collapsedTextSize = Views.pxToSp(pContext, titleView.getTextSize());
        final float expandedTextSize = Views.pxToSp(pContext, getExpandedTextSize(pContext));
        baseScaleX = titleView.getTextScaleX();
        expandedScaleX = expandedTextSize * baseScaleX / collapsedTextSize;

        expandsTitle = expandedScaleX > baseScaleX;

        collapsedPaddingEnd = pContext.getResources()
                .getDimensionPixelOffset(R.dimen.appbar_title_collapsed_padding_end);

        titlePaint = new Paint();
        titlePaint.setTextSize(titleView.getTextSize());
        // Width of one space at the collapsed size, rounded up; the truncation loop reserves it as
        // extra room that fades to 0 as the title expands.
        spaceWidth = (int) Math.ceil(titlePaint.measureText(" "));

        landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private void applyContent(
            @Nullable final CharSequence pTitle,
            @Nullable final CharSequence pSubtitle,
            @Nullable List<Pair<String, Chip.Color>> pChips,
            @Nullable final User pUser,
            @Nullable final UserBubble.OnClickListener pUserClickListener
    ) {
        // Set when any content value differs from the stored one, so an apply that changes nothing
        // skips the expansion pass.
        boolean invalidate = false;

        if (!ObjectUtils.equals(pTitle, title)) {
            titleView.setText(pTitle);
            invalidate = true;
        }
        // Visibility is set on every call, even when the text is unchanged.
        Views.setVisible(titleView, !TextUtils.isEmpty(pTitle));

        if (!ObjectUtils.equals(pSubtitle, subtitle)) {
            subtitleView.setText(pSubtitle);
            invalidate = true;
        }
        Views.setVisible(subtitleView, !TextUtils.isEmpty(pSubtitle));

        // Lists are compared with ObjectUtils.equals. On any difference all chip views are rebuilt
        // in list order, and a null list leaves the row empty.
        if (!ObjectUtils.equals(pChips, chips)) {
            chipsLayout.removeAllViews();
            if (pChips != null) {
                for (final Pair<String, Chip.Color> chip : pChips) {
                    chipsLayout.addView(new Chip(getContext(), chip.first, chip.second));
                }
            }

            invalidate = true;
        }
        Views.setVisible(chipsScroll, !Lists.isNullOrEmpty(pChips));

        if (!ObjectUtils.equals(pUser, user)) {
            userBubble.setUser(pUser);
            invalidate = true;
        }
        Views.setVisible(userBubble, pUser != null);
        // The listener is set on every call, changed or not.
        userBubble.setOnClickListener(pUserClickListener);

        // Stored only after the views are updated, so the next apply compares against what is
        // shown.
        title = pTitle;
        subtitle = pSubtitle;
        chips = pChips;
        user = pUser;
        userClickListener = pUserClickListener;
        this.bound = true;

        // Re-runs the stored expansion so a new title is measured and cut at the current scale.
        if (invalidate) {
            refreshExpansion();
        }
    }

    /**
     * Interpolates linearly. With a base of 1, an expanded scale of 1.7 and exp 0.5, the scale is
     * 1 + 0.7 * 0.5 = 1.35, and each frame padding is halved.
     */
    private void setExpansionInternal(final float exp) {
        if (landscape) {
            final int w = titleView.getWidth();
            final int h = titleView.getHeight();
            final float invExp = 1 - exp;
            final float scale = baseScaleX + (expandedScaleX - baseScaleX) * exp;
            titleView.setPivotX(0);
            // The pivot sits at the left edge, three quarters down the title height, so the text
            // grows to the right and mostly upward.
            titleView.setPivotY(h * 6 / 8);
            titleView.setScaleX(scale);
            titleView.setScaleY(scale);
            subtitleView.setPivotX(0);
            subtitleView.setPivotY(h * 6 / 8);
            subtitleView.setScaleX(scale);
            subtitleView.setScaleY(scale);
            // Shifts the subtitle right by the width the title gains. For example, w 200 at scale
            // 1.35 gives 270 - 200 = 70px.
            subtitleView.setTranslationX(w * scale - w);
            if (chipsLayout.getChildCount() > 0) {
                // A fourth power keeps the chips faint until late in the expansion: exp 0.5 gives
                // alpha 0.0625.
                chipsScroll.setAlpha(exp * exp * exp * exp);
            }

            Views.setPaddingCompat(titleFrame,
                    (int) (backButtonPaddingStart * invExp),
                    0,
                    (int) (collapsedPaddingEnd * invExp),
                    0);
        } else {
            final int w = titleView.getWidth();
            final int h = titleView.getHeight();
            final float invExp = 1 - exp;
            final float scale = baseScaleX + (expandedScaleX - baseScaleX) * exp;
            titleView.setPivotX(0);
            titleView.setPivotY(h * 2 / 3);
            titleView.setScaleX(scale);
            titleView.setScaleY(scale);
            // The paint gets the same horizontal scale so measureText returns the width of the
            // scaled title.
            titlePaint.setTextScaleX(scale);
            if (chipsLayout.getChildCount() > 0) {
                // Pushes the chips down by the subtitle height in proportion to exp.
                Views.setPaddingCompat(chipsScroll, 0, (int) (subtitleView.getHeight() * exp), 0, 0);
                chipsScroll.setAlpha(exp * exp * exp * exp);
            }

            Views.setPaddingCompat(titleFrame,
                    (int) (backButtonPaddingStart * invExp),
                    0,
                    (int) (collapsedPaddingEnd * invExp),
                    0);

            // A null title is measured as empty, so it never triggers truncation.
            CharSequence text = Texts.nullToEmpty(title);
            final float targetWidth = titlePaint.measureText(text.toString());

            // Truncation runs only when the view is at least partly expanded, already laid out (w
            // > 0) and the full title is too wide.
            if (exp > 0 && w > 0 && targetWidth > w) {
                // Shorten the title until it fits, with an ellipsis, into the current width
                int width;
                // Drops one trailing character per pass and measures it with the ellipsis plus the
                // shrinking space reserve, until it fits or the text is empty; an empty text
                // leaves just "…".
                do {
                    text = text.subSequence(0, Math.max(text.length() - 1, 0));
                    width = (int) Math.ceil(titlePaint.measureText(text + "…") + spaceWidth * invExp);
                } while (width > w && text.length() > 0);

                // The length of the text shown now is compared with the length of the candidate.
                final String oldText = titleView.getText().toString();
                final String newText = text + "…";
                final int oldLength = oldText.length();
                final int newLength = newText.length();
                // expansion still holds the previous value here. The text only changes in the
                // direction of motion (shorter while the title grows, longer while it shrinks), so
                // its length does not jump back and forth during a drag. An equal value (a refresh)
                // applies the shortened text directly.
                if (exp > expansion) {
                    if ((this.expandsTitle && newLength < oldLength) || (!this.expandsTitle && newLength > oldLength)) {
                        titleView.setText(newText);
                    }
                } else if (exp < expansion) {
                    if ((this.expandsTitle && newLength > oldLength) || (!this.expandsTitle && newLength < oldLength)) {
                        titleView.setText(newText);
                    }
                } else {
                    titleView.setText(newText);
                }
            } else {
                // When no cut is needed, including at exp 0, the full title is restored.
                titleView.setText(title);
            }
        }
    }

    @NonNull
    public final String getSubtitle() {
        // Returns the displayed text, not the stored value.
        return subtitleView.getText().toString();
    }

    @NonNull
    public final String getTitle() {
        // Returns the displayed text, which may be the ellipsis-cut title rather than the stored
        // one.
        return titleView.getText().toString();
    }

    /**
     * Reapplies the stored fraction; before the view is bound this only re-records it.
     */
    protected void refreshExpansion() {
        setExpansion(expansion);
    }

    /**
     * Each Updater starts from the current content; nothing changes on screen until its apply().
     */
    @NonNull
    public final Updater edit() {
        return new Updater();
    }

    /**
     * One-field shortcut: the other content keeps its current values.
     */
    public final void setChips(@NonNull final List<Pair<String, Chip.Color>> pChips) {
        edit().setChips(pChips).apply();
    }

    /**
     * The value is stored even while unbound, so the next content change that triggers a refresh
     * applies it.
     */
    public final void setExpansion(final float pExpansion) {
        if (bound) {
            setExpansionInternal(pExpansion);
        }

        expansion = pExpansion;
    }

    /**
     * Only updates the field; the padding changes on the next setExpansion call.
     */
    public void setHasBackButton(final boolean pHasBackButton) {
        if (pHasBackButton) {
            backButtonPaddingStart = getResources()
                    .getDimensionPixelOffset(R.dimen.appbar_title_collapsed_padding_start);
        } else {
            backButtonPaddingStart = 0;
        }
    }

    public final void setSubtitle(@Nullable final CharSequence pSubtitle) {
        edit().setSubtitle(pSubtitle).apply();
    }

    public final void setTextColor(@ColorInt final int pTitleColor, @ColorInt final int pSubtitleColor) {
        titleView.setTextColor(pTitleColor);
        subtitleView.setTextColor(pSubtitleColor);
    }

    public final void setTitle(@Nullable final CharSequence pTitle) {
        edit().setTitle(pTitle).apply();
    }

    /**
     * The user and the click listener are applied together in one apply.
     */
    public final void setUser(@Nullable final User pUser,
                              @Nullable final UserBubble.OnClickListener pClickListener) {
        edit().setUser(pUser).setUserBubbleListener(pClickListener).apply();
    }

    /**
     * The instance initializer snapshots the outer content when the Updater is created. If two
     * updaters exist at once, the later apply writes back its own snapshot, which replaces changes
     * made by the other.
     */
    final public class Updater extends AppBarUpdater {
        private CharSequence title;
        private CharSequence subtitle;
        private List<Pair<String, Chip.Color>> chips;
        private User user;
        private UserBubble.OnClickListener userClickListener;
        {
            this.title = AlternativeTitle.this.title;
            this.subtitle = AlternativeTitle.this.subtitle;
            this.chips = AlternativeTitle.this.chips;
            this.user = AlternativeTitle.this.user;
            this.userClickListener = AlternativeTitle.this.userClickListener;
        }

        /**
         * Private, so an Updater is only obtained through edit().
         */
        private Updater() {}

        @Override
        public void apply() {
            // All five values are passed; those that compare equal to the stored ones cause no
            // view work.
            applyContent(
                    title,
                    subtitle,
                    chips,
                    user,
                    userClickListener);
        }

        @Override
        public Updater setChips(@Nullable final List<Pair<String, Chip.Color>> pChips) {
            this.chips = pChips;
            return this;
        }

        @Override
        public Updater setSubtitle(@Nullable final CharSequence pSubtitle) {
            this.subtitle = pSubtitle;
            return this;
        }

        @Override
        public Updater setTitle(@Nullable final CharSequence pTitle) {
            this.title = pTitle;
            return this;
        }

        @Override
        public Updater setUser(@Nullable final User pUser) {
            this.user = pUser;
            return this;
        }

        @Override
        public Updater setUserBubbleListener(@Nullable final UserBubble.OnClickListener pListener) {
            this.userClickListener = pListener;
            return this;
        }
    }
}
