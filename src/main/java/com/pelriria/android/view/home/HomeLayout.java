/*
 * Builds a home screen from an inflated layout: a background picture and gradient behind a
 * foreground that holds a header (a title switcher and a logo) and a card whose inner LinearLayout
 * receives every child added to this view after inflation. The two states, UP and DOWN, are
 * positions computed from measured heights. applyState moves the header and content by Y, setState
 * defers that until the view has been laid out, and a layout transition on the content reapplies
 * the state whenever the content changes. Layout-change listeners keep the background picture
 * cropped to its alignment and size the margin view above the card. For shared-element entries,
 * saveTitleState stores a title's text and color in a Bundle that setupTransitions reads back, and
 * alignContentAndRun centers the content before the postponed transition resumes.
 */
package com.pelriria.android.view.home;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;
import androidx.core.app.SharedElementCallback;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout of home view with animation support
 */
public class HomeLayout extends RelativeLayout {
    /**
     * Namespaces the nested title Bundle inside the caller's Bundle, using this class's canonical
     * name so it is unlikely to clash with the caller's own keys.
     */
    @NonNull
    private static final String BUNDLE_KEY = HomeLayout.class.getCanonicalName();

    /**
     * Keys inside that nested Bundle; saveTitleState writes them and setupTransitions(Bundle)
     * reads them back, so both sides must use the same strings.
     */
    @NonNull
    private static final String TITLE_TEXT_KEY  = "title_text";

    @NonNull
    private static final String TITLE_COLOR_KEY = "title_color";

    /**
     * Carries the layout State across instance saving on top of the superclass state; the state is
     * written after the super data and must be read back in that same order.
     */
    protected static class SavedState extends BaseSavedState {
        private State state;

        public SavedState(@NonNull Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeSerializable(this.state);
        }

        /**
         * Rebuilds instances through the Parcel constructor below, which reads the state in the
         * order writeToParcel wrote it.
         */
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(@NonNull Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };

        public SavedState(@NonNull Parcel in) {
            super(in);
            this.state = (State) in.readSerializable();
        }
    }

    /**
     * Possible picture alignments
     */
    public enum PictureAlignment {
        /**
         * These integers are what the homePictureAlignment attribute is compared against in from.
         */
        CENTER(0),
        TOP(1),
        BOTTOM(2);

        private final int mValue;

        PictureAlignment(int value) {
            this.mValue = value;
        }

        /**
         * Returns the alignment whose value matches; an unknown value falls back to TOP, although
         * the default the constructor reads for the attribute is CENTER.
         */
        @NonNull
        private static PictureAlignment from(int value) {
            for (final PictureAlignment style : PictureAlignment.values()) {
                if (style.mValue == value) {
                    return style;
                }
            }
            return TOP;
        }

        /**
         * Scales the picture so it covers the whole box, then always centers it horizontally and
         * pins it vertically to the top, the bottom or the middle. Example: a 1000x500 box and a
         * 200x200 image give 200*500 < 200*1000, so scale = 1000/200 = 5 and a 1000x1000 picture;
         * TOP translates by (0, 0), BOTTOM by (0, -500) and CENTER by (0, -250). Does nothing
         * while the view has no drawable.
         */
        public static void centerCropAndAlign(@NonNull ImageView target,
                                              int left, int top, int right, int bottom,
                                              @NonNull PictureAlignment alignment) {
            final Drawable image = target.getDrawable();
            if (image == null) {
                return;
            }

            // The view's current matrix is reused, but setScale resets any earlier scale and
            // translation, so repeated calls do not build up.
            final Matrix matrix = target.getImageMatrix();

            final int w = right - left;
            final int h = bottom - top;
            final int imgW = image.getIntrinsicWidth();
            final int imgH = image.getIntrinsicHeight();
            final float scale;
            // Compares aspect ratios without dividing: imgW/imgH > w/h means the image is
            // relatively wider, so matching the heights also covers the width.
            if (imgW * h > imgH * w) { // Fill vertically...
                scale = (float) h / (float) imgH;
            } else { // Fill horizontally...
                scale = (float) w / (float) imgW;
            }
            matrix.setScale(scale, scale);
            // Size of the scaled picture. One side equals the box side and the other overflows it,
            // and the translations below shift that overflow out of view.
            final float tranX = image.getIntrinsicWidth()  * scale;
            final float tranY = image.getIntrinsicHeight() * scale;
            switch (alignment) {
                case TOP:
                    matrix.postTranslate((w - tranX) / 2f, 0f);
                    break;
                case BOTTOM:
                    matrix.postTranslate((w - tranX) / 2f, h - tranY);
                    break;
                case CENTER:
                default:
                    matrix.postTranslate((w - tranX) / 2f, (h - tranY) / 2f);
                    break;
            }
            target.setImageMatrix(matrix);
        }
    }

    /**
     * States of {@link HomeLayout}
     */
    public enum State {
        UP(0),
        DOWN(1);

        private final int mValue;

        State(int value) {
            this.mValue = value;
        }

        /**
         * Maps a homeState attribute value back to a State; any unknown value becomes
         * defaultState, which is UP.
         */
        @NonNull
        private static State from(int value) {
            for (final State style : State.values()) {
                if (style.mValue == value) {
                    return style;
                }
            }
            return defaultState();
        }

        @NonNull
        private static State defaultState() {
            return UP;
        }
    }

    @NonNull
    private final ImageView backgroundGradientView;

    @NonNull
    private final ImageView backgroundImageView;

    @NonNull
    private final ViewGroup foregroundView;

    @NonNull
    private final ViewGroup headerView;

    @NonNull
    private final HomeTitle headerTitleView;

    @NonNull
    private final ImageView headerImageView;

    @NonNull
    private final ViewGroup foregroundContentView;

    /**
     * The card that frames the content; the constructor moves its content padding onto
     * contentLayout.
     */
    @NonNull
    private final CardView contentFrameView;

    /**
     * Its minimum height is set by adjustHeaderMinHeight, and applyState leaves its height out
     * when centering the header in UP.
     */
    @NonNull
    private final View contentFrameMarginTopView;

    /**
     * Receives each child added after inflation (see addView); alignContentAndRun treats its first
     * child as the header.
     */
    @NonNull
    private final LinearLayout contentLayout;

    @NonNull
    public final TextView footerTextView;

    /**
     * Extra bottom padding for the foreground, added to the navigation bar height when that bar is
     * handled; it is read only when applyWindowInsets runs.
     */
    @Px
    private int bottomOffset;

    /**
     * Attribute flags, true by default, that let applyWindowInsets pad the foreground for a
     * translucent status or navigation bar.
     */
    private boolean handleTransparentStatus;
    private boolean handleTransparentNavigation;

    /**
     * Listener registered by deferSetState, kept so that a newer deferred state can remove it
     * first.
     */
    @Nullable
    private ViewTreeObserver.OnPreDrawListener preDrawListener;

    /**
     * State waiting for the pre-draw pass; it is cleared just before it is applied.
     */
    @Nullable
    private State pendingState;

    /**
     * Last state applied by applyState; null until the first one.
     */
    @Nullable
    private State currentState;

    /**
     * Read by alignBackgroundImage on each background layout change; the constructor sets it from
     * the attribute.
     */
    @Nullable
    private PictureAlignment pictureAlignment;

    /** Bouton back */
    private boolean showFloatingBackButton;
    /**
     * Found in the inflated layout; the constructor shows it only when the showFloatingBackButton
     * attribute is true.
     */
    private View floatingBackButton;

    private boolean showFavButton;
    private View favButton;

    public HomeLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Returns the view that carries the title transition name. That is the header's own switcher
     * when it has the name, which it does only while its text is non-empty. Otherwise it is the
     * first view in the content tree tagged with that name, but only if that view is a HomeTitle.
     */
    @Nullable
    private HomeTitle findHeaderTitle() {
        // Case 1 - The header title already has a transition name
        if (ViewCompat.getTransitionName(this.headerTitleView) != null) {
            return this.headerTitleView;
        }
        // Case 2 - Look for a view with the title transition name in the content
        String title = this.getResources().getString(R.string.transition_home_header_title);
        View child = HomeLayout.findChildByText(this.contentLayout, title);
        return child instanceof HomeTitle ? (HomeTitle) child : null;
    }

    @Nullable
    private static View findChildByText(@NonNull View root, @Nullable String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        if (text.equals(ViewCompat.getTransitionName(root))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) root;
            for (int i=0; i<group.getChildCount(); ++i) {
                final View candidate = HomeLayout.findChildByText(group.getChildAt(i), text);
                if (candidate != null) {
                    return candidate;
                }
            }
        }
        return null;
    }

    @Nullable
    private static View findViewInListByText(@NonNull List<View> views,
                                             @Nullable String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }

        for (final View view : views) {
            if (text.equals(ViewCompat.getTransitionName(view))) {
                return view;
            }
        }

        return null;
    }

    @Nullable
    private TextView asTextView(@Nullable View maybeTextView) {
        if (maybeTextView instanceof TextView) {
            return (TextView) maybeTextView;
        } else if (maybeTextView instanceof TextSwitcher) {
            return (TextView) ((TextSwitcher) maybeTextView).getCurrentView();
        }
        return null;
    }

    /**
     * Sizes the spacer so the header sits in the middle of the height left for it. freeSpaceHeight
     * starts from the frame's minimum height, takes away the content's minimum height with
     * margins, adds its minimum height back, then subtracts each non-header child. Example: 800
     * free and a 200 high header give a spacer of 400 - 100 = 300. When the header is not smaller
     * than the free space the spacer's minimum is left unchanged. footerLayout is the spacer from
     * alignContentAndRun, and the callback runs in both cases.
     */
    private static Boolean centerContentVertically(final ViewGroup frame,
                                                   final LinearLayout content,
                                                   final List restingViews,
                                                   final View headerLayout,
                                                   final View footerLayout,
                                                   final Runnable onLayoutChanged) throws Exception {
        // Determine the space
        int freeSpaceHeight = ViewUtils.getFullMinimumHeight(frame)
                - ViewUtils.getMinimumContentHeightWithMargins(content, false, true, true)
                + ViewUtils.getMinimumContentHeight(content, false, true, true);
        for (final Object object : restingViews) {
            freeSpaceHeight -= ViewUtils.getFullHeightWithMargins((View) object);
        }

        // We prefer the header be vertically centered
        int hHeight = headerLayout.getHeight();
        if (hHeight < freeSpaceHeight) {
            footerLayout.setMinimumHeight((freeSpaceHeight / 2) - (hHeight / 2));
        }

        if (onLayoutChanged != null) {
            onLayoutChanged.run();
        }

        return Boolean.TRUE;
    }

    /**
     * Layout-change listener on the background picture that re-crops it each time new bounds are
     * reported. Only width and height reach the crop, so the left and top offsets cancel out. The
     * constructor sets pictureAlignment before the view can be laid out.
     */
    private void alignBackgroundImage(@NonNull View v,
                                      int left, int top, int right, int bottom,
                                      int ol, int ot, int or, int ob) {
        HomeLayout.PictureAlignment.centerCropAndAlign(
                this.backgroundImageView,
                left, top, right, bottom,
                this.pictureAlignment
        );
    }

    /**
     * Layout-change listener on the header, where bottom - top is the header's new height.
     */
    private void adjustHeaderMinHeight(@NonNull View v,
                                       int left, int top, int right, int bottom,
                                       int ol, int ot, int or, int ob) {
        // The margin above the content frame is the smaller of the header height and the
        // foreground height left over by the content frame.
        int fgHeight  = ViewUtils.getFullHeight(this.foregroundView) + 0;

        int contentHeight = ViewUtils.getFullMinimumHeightWithMargins(this.contentFrameView) + 0 -
                                ViewUtils.getContentHeight(this.foregroundContentView,
                                                           false,
                                                                true,
                                                                true);

        // Example: a 300 high header, a 1600 foreground and 1400 taken by the card give min(300,
        // 200) = 200, so the margin grows past neither the header height nor the space the card
        // leaves.
        int minHeight = Math.min(bottom - top, fgHeight - contentHeight);
        // setMinimumHeight asks for a layout each time: only a change may, or layout never ends.
        if (this.contentFrameMarginTopView.getMinimumHeight() != minHeight) {
            this.contentFrameMarginTopView.setMinimumHeight(minHeight);
        }
    }

    /**
     * Clears pendingState before applying it so getState stops reporting it; if the view is still
     * not laid out, setState defers it again. The TRUE it returns is handed back to
     * ViewUtils.runWhenPreDraw.
     */
    private Boolean restorePendingState(@NonNull State pendingState, boolean animate) throws Exception {
        this.pendingState = null;
        this.setState(pendingState, animate);
        return Boolean.TRUE;
    }

    /**
     * Keeps only the latest deferred state. Any earlier pre-draw listener is removed first, so two
     * calls made before layout apply just the second. The lambda captures the arguments, not the
     * field.
     */
    private void deferSetState(@NonNull State pendingState, boolean animate) {
        final ViewTreeObserver.OnPreDrawListener preDrawListener = this.preDrawListener;
        if (preDrawListener != null) {
            ViewUtils.removePreDrawListener(this, preDrawListener);
        }
        this.pendingState = pendingState;
        this.preDrawListener = ViewUtils.runWhenPreDraw(this, () -> HomeLayout.this.restorePendingState(pendingState, animate));
    }

    /**
     * Visibility and transition name follow the drawable together: with no image the view is GONE
     * and carries no transition name, so it is not offered under that name.
     */
    private void updateHeaderImageVisibility() {
        if (this.headerImageView.getDrawable() == null) {
            ViewCompat.setTransitionName(this.headerImageView, (String) null);
            this.headerImageView.setVisibility(View.GONE);
        } else {
            final String transitionName = this.getResources().getString(R.string.transition_home_header_image);
            ViewCompat.setTransitionName(this.headerImageView, transitionName);
            this.headerImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same rule for the title, judged by the text of the switcher's shown child; findHeaderTitle
     * relies on the name being present only while the title is visible.
     */
    private void updateHeaderTitleVisibility() {
        if (TextUtils.isEmpty(((TextView) this.headerTitleView.getCurrentView()).getText())) {
            ViewCompat.setTransitionName(this.headerTitleView, (String) null);
            this.headerTitleView.setVisibility(View.GONE);
        } else {
            final String transitionName = this.getResources().getString(R.string.transition_home_header_title);
            ViewCompat.setTransitionName(this.headerTitleView, transitionName);
            this.headerTitleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pads the foreground for translucent system bars. Top padding is ViewUtils.getStatusBarHeight
     * when handled and 0 otherwise, which replaces any top padding from XML. Bottom padding is
     * bottomOffset, plus the navigation bar height only in portrait with a translucent navigation
     * bar. An Activity context that reports no navigation bar gets just bottomOffset, while other
     * contexts skip that check. Nothing runs in the layout editor.
     */
    private void applyWindowInsets() {
        if (this.isInEditMode()) {
            return;
        }

        final Context context = this.getContext();
        if (this.handleTransparentStatus && ViewUtils.isTranslucentStatus(context)) {
            this.foregroundView.setPadding(
                    this.foregroundView.getPaddingLeft(),
                    ViewUtils.getStatusBarHeight(context),
                    this.foregroundView.getPaddingRight(),
                    this.foregroundView.getPaddingBottom()
            );
        } else {
            this.foregroundView.setPadding(
                    this.foregroundView.getPaddingLeft(),
                    0,
                    this.foregroundView.getPaddingRight(),
                    this.foregroundView.getPaddingBottom()
            );
        }
        if (this.handleTransparentNavigation &&
            ViewUtils.isPortrait(context) &&
            ViewUtils.isTranslucentNavigation(context) &&
            !(context instanceof Activity && !ViewUtils.hasNavigationBar((Activity) context))) {
            this.foregroundView.setPadding(
                    this.foregroundView.getPaddingLeft(),
                    this.foregroundView.getPaddingTop(),
                    this.foregroundView.getPaddingRight(),
                    this.bottomOffset + ViewUtils.getNavigationBarHeight(context)
            );
        } else {
            this.foregroundView.setPadding(
                    this.foregroundView.getPaddingLeft(),
                    this.foregroundView.getPaddingTop(),
                    this.foregroundView.getPaddingRight(),
                    this.bottomOffset
            );
        }
    }

    /**
     * Moves the header and the content block by Y, using measured heights. In UP the content sits
     * at the foreground's bottom and the header is centered in the space above it. In DOWN the
     * header is centered in the whole foreground and the content starts at the foreground's full
     * height.
     */
    private void applyState(@NonNull State state, boolean animate) {
        final int fgHeight               = ViewUtils.getFullHeight(this.foregroundView);
        final int fgHeightWithMargin     = ViewUtils.getFullHeightWithMargins(this.foregroundView);
        final int headerHeight           = ViewUtils.getFullHeightWithMargins(this.headerView);
        final int contentHeight          = ViewUtils.getFullHeightWithMargins(this.foregroundContentView);
        final int contentMarginTopHeight = ViewUtils.getFullHeightWithMargins(this.contentFrameMarginTopView);
        final int offsetY                = this.foregroundView.getPaddingTop();

        if (state == HomeLayout.State.UP) {
            // Center the header vertically in the space above the content,
            // not counting the margin top view of the content frame.
            final int centerOffset = fgHeight - (contentHeight - contentMarginTopHeight) - headerHeight;
            // Example: a 1600 foreground, content 1000 including a 200 margin view, and a 300
            // header give centerOffset = 1600 - 800 - 300 = 500, so the header goes to top padding
            // + 250 and the content to top padding + 600.
            this.setViewY(this.headerView, offsetY + (centerOffset / 2), animate);
            this.setViewY(this.foregroundContentView, offsetY + fgHeight - contentHeight, animate);
        } else if (state == HomeLayout.State.DOWN) {
            // DOWN ignores the top padding. Example: a 1600 foreground with margins and a 300
            // header put the header at 650 and the content at 1600.
            final int centerOffset = fgHeightWithMargin - headerHeight;
            this.setViewY(this.headerView, centerOffset / 2, animate);
            this.setViewY(this.foregroundContentView, fgHeightWithMargin, animate);
        } else {
            // Reached only by a null state, since both enum values are handled above.
            throw new UnsupportedOperationException("Unsupported state: " + state);
        }

        // Recorded at once, even while an animation is still running, so getState and an animated
        // setState compare against the target.
        this.currentState = state;
    }

    @Nullable
    private ViewPropertyAnimator setViewY(@NonNull View v, @Px int y, boolean animate) {
        final ViewPropertyAnimator animator;
        if (!animate) {
            v.setY(y);
            animator = null;
        } else {
            animator = v.animate()
                    .y(y)
                    .setDuration(this.getResources().getInteger(android.R.integer.config_mediumAnimTime));
        }
        return animator;
    }

    public HomeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this view, binds its parts, reads the HomeLayout attributes and
     * applies them through the public setters, ending with a setState that is deferred because
     * nothing is laid out yet.
     */
    public HomeLayout(@NonNull final Context context, @Nullable AttributeSet attrs, int styleAttr) {
        super(context, attrs, styleAttr);

        // Inflation calls addView while contentLayout is still null, so these children go to this
        // RelativeLayout itself; only children added afterwards are moved into contentLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.view_home, this);

        // Stylable views
        this.backgroundGradientView = view.findViewById(R.id.background_gradient);
        this.backgroundImageView    = view.findViewById(R.id.background_image);
        this.foregroundView         = view.findViewById(R.id.foreground);
        this.headerView             = view.findViewById(R.id.foreground_header);
        this.headerTitleView        = view.findViewById(R.id.foreground_header_title);
        this.headerImageView        = view.findViewById(R.id.foreground_header_image);
        this.foregroundContentView  = view.findViewById(R.id.foreground_content);
        this.contentFrameView       = view.findViewById(R.id.foreground_content_frame);
        this.contentFrameMarginTopView = view.findViewById(R.id.foreground_content_frame_margin_top);
        this.contentLayout          = view.findViewById(R.id.content);
        this.footerTextView              = view.findViewById(R.id.footer_textview);

        // Read attributes
        final TypedArray array      = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HomeLayout, 0, 0);
        // Absent attributes give a null title and picture, header image 0, alpha 0.85, colors -1,
        // orientation index 3 into GradientDrawable.Orientation.values(), state UP, alignment
        // CENTER, bottom offset 0 and both inset flags true. An orientation outside that array
        // throws when the gradient is set.
        CharSequence title          = array.getText(R.styleable.HomeLayout_homeTitle);
        Drawable backgroundImage    = array.getDrawable(R.styleable.HomeLayout_homePicture);
        int headerImage             = array.getResourceId(R.styleable.HomeLayout_homeLogo, 0);
        float gradientAlpha         = array.getFloat(R.styleable.HomeLayout_homeGradientAlpha, 0.85F);
        int headerTitleColor        = array.getColor(R.styleable.HomeLayout_homeTitleColor, -1);
        int backgroundGradientStart = array.getColor(R.styleable.HomeLayout_homeGradientStartColor, -1);
        int backgroundGradientEnd   = array.getColor(R.styleable.HomeLayout_homeGradientEndColor, -1);
        // The gradient needs both colors to be set, so the -1 defaults above never reach it.
        boolean hasBackgroundGradient = array.hasValue(R.styleable.HomeLayout_homeGradientStartColor)
                && array.hasValue(R.styleable.HomeLayout_homeGradientEndColor);
        int gradientOrientation     = array.getInt(R.styleable.HomeLayout_homeGradientOrientation, 3);
        int stateAsInteger          = array.getInteger(R.styleable.HomeLayout_homeState, State.defaultState().mValue);
        int backgroundImageAlignment= array.getInteger(R.styleable.HomeLayout_homePictureAlignment, HomeLayout.PictureAlignment.CENTER.mValue);
        this.bottomOffset           = array.getDimensionPixelSize(R.styleable.HomeLayout_homeBottomOffset, 0);
        this.handleTransparentStatus      = array.getBoolean(R.styleable.HomeLayout_homeHandleTransparentStatus, true);
        this.handleTransparentNavigation  = array.getBoolean(R.styleable.HomeLayout_homeHandleTransparentNavigation, true);

        // Floating buttons
        this.showFloatingBackButton =  array.getBoolean(R.styleable.HomeLayout_showFloatingBackButton, false);
        this.floatingBackButton = view.findViewById(R.id.floating_back_button);
        if (this.showFloatingBackButton) {
            this.floatingBackButton.setVisibility(View.VISIBLE);
        } else {
            this.floatingBackButton.setVisibility(View.GONE);
        }

        this.showFavButton =  array.getBoolean(R.styleable.HomeLayout_showFavButton, false);
        // The fav button follows the same rule, driven by showFavButton.
        this.favButton = view.findViewById(R.id.checkFavService);
        if (this.showFavButton) {
            this.favButton.setVisibility(VISIBLE);
        } else {
            this.favButton.setVisibility(View.GONE);
        }

        // Recycled only after every attribute has been read; the array must not be used after
        // this.
        array.recycle();

        // Ensure that the header title is ahead of the header content for the transition
        ViewCompat.setZ(this.headerTitleView, ViewCompat.getZ(contentFrameView) + 1);

        // Remove view container's paddings and make the paddings as padding of the content LinearLayout
        this.contentLayout.setPadding(
                this.contentFrameView.getContentPaddingLeft(),
                this.contentFrameView.getContentPaddingTop(),
                this.contentFrameView.getContentPaddingRight(),
                this.contentFrameView.getContentPaddingBottom()
        );
        // The padding now lives on contentLayout, so the card adds none of its own and it is not
        // applied twice.
        this.contentFrameView.setContentPadding(0, 0, 0, 0);

        // Render the background image in a hardware layer
        this.backgroundImageView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Both listeners also fire on later layouts: one re-crops the picture, the other resizes
        // the margin view above the card.
        this.backgroundImageView.addOnLayoutChangeListener(this::alignBackgroundImage);
        this.headerView.addOnLayoutChangeListener(this::adjustHeaderMinHeight);
        // The inflated content layout must have a LayoutTransition, because getLayoutTransition
        // returns null otherwise. When a content change finishes, the current state is reapplied
        // so the header and content follow the new height; this is animated only once
        // contentLayout has been laid out.
        this.contentLayout.getLayoutTransition().addTransitionListener(new LayoutTransition.TransitionListener() {
            @Override
            public void startTransition(@NonNull LayoutTransition transition,
                                        @NonNull ViewGroup container,
                                        @NonNull View view,
                                        int transitionType) {}
            @Override
            public void endTransition(@NonNull LayoutTransition transition,
                                      @NonNull ViewGroup container,
                                      @NonNull View view,
                                      int transitionType) {
                HomeLayout.this.applyState(HomeLayout.this.getState(), ViewCompat.isLaidOut(HomeLayout.this.contentLayout));
            }
        });

        // setState runs last and is deferred, because a view is not laid out inside its
        // constructor.
        this.setBackgroundImage(backgroundImage);
        this.setBackgroundPictureAlignment(HomeLayout.PictureAlignment.from(backgroundImageAlignment));
        // The gradient is applied only when both colors were given.
        if (hasBackgroundGradient) {
            this.setBackgroundGradient(
                    backgroundGradientStart,
                    backgroundGradientEnd,
                    gradientAlpha,
                    GradientDrawable.Orientation.values()[gradientOrientation]
            );
        }
        // The color is set before the text; setHeaderTitle uses setCurrentText, so the first title
        // appears without the switch animation.
        this.setHeaderTitleColor(headerTitleColor);
        this.setHeaderTitle(title);
        this.setHeaderImage(headerImage);
        this.setState(State.from(stateAsInteger), false);
    }

    @CallSuper
    public void setHeaderTitleRes(@StringRes int titleRes) {
        this.headerTitleView.setText(this.getResources().getString(titleRes));
        this.updateHeaderTitleVisibility();
    }

    @CallSuper
    public void setHeaderTitleText(@Nullable CharSequence title) {
        this.headerTitleView.setText(title);
        this.updateHeaderTitleVisibility();
    }

    /**
     * Treats the content's first child as the header, inserts a Space right after it and, on the
     * next pre-draw, sizes that Space to center the header before running onLayoutChanged. The
     * other children are collected before the Space is added, so it is not counted, and each call
     * inserts one more Space. Expects at least one child.
     */
    public void alignContentAndRun(@Nullable final Runnable onLayoutChanged) {
        final ViewGroup frame = this.getContentFrameView();
        final LinearLayout content = this.getContentView();
        final View headerLayout = content.getChildAt(0);
        final List restingViews = new ArrayList();
        final Space spacer;

        for (int i = 0, l = content.getChildCount(); i < l; i++) {
            View child = content.getChildAt(i);
            if (child != headerLayout) {
                restingViews.add(child);
            }
        }

        spacer = new Space(this.getContext());
        spacer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(spacer, content.indexOfChild(headerLayout) + 1);
        ViewUtils.runWhenPreDraw(
                content,
                () -> HomeLayout.centerContentVertically(frame, content, restingViews, headerLayout, spacer, onLayoutChanged)
        );
    }

    /**
     * Stores the shared title's text and color in a nested Bundle under BUNDLE_KEY, for
     * setupTransitions on the receiving screen. When sharedTitle is neither a TextView nor a
     * TextSwitcher, an empty Bundle is still stored, and the receiver then reads null text and
     * color 0.
     */
    public void saveTitleState(@NonNull Bundle state, @Nullable View sharedTitle) {
        final Bundle bundle = new Bundle();
        final TextView textView = this.asTextView(sharedTitle);
        if (textView != null) {
            bundle.putCharSequence(TITLE_TEXT_KEY, textView.getText());
            bundle.putInt(TITLE_COLOR_KEY, textView.getCurrentTextColor());
        }
        state.putBundle(BUNDLE_KEY, bundle);
    }

    @Override
    @CallSuper
    public void addView(@NonNull View child, int index, @NonNull ViewGroup.LayoutParams params) {
        if (this.contentLayout == null) {
            super.addView(child, index, params);
        } else {
            final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) params;
            final LinearLayout.LayoutParams newLp = new LinearLayout.LayoutParams(params);
            newLp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin);
            this.contentLayout.addView(child, index, newLp);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.applyWindowInsets();
    }

    @Override
    public void onRestoreInstanceState(@NonNull Parcelable parcelable) {
        if (!(parcelable instanceof HomeLayout.SavedState)) {
            super.onRestoreInstanceState(parcelable);
            return;
        }

        final HomeLayout.SavedState savedState = (HomeLayout.SavedState) parcelable;
        if (savedState.state != null) {
            this.setState(savedState.state, false);
        }
        super.onRestoreInstanceState(savedState.getSuperState());
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable parcelable = super.onSaveInstanceState();
        final SavedState savedState = new SavedState(parcelable);

        savedState.state = this.getState();
        return savedState;
    }

    /**
     * Called from the shared-element callbacks. Finds the incoming element tagged with the title
     * transition name, takes its text view and passes it with the transition's duration to the
     * local title's startTransitionFrom. Does nothing when either side is missing.
     */
    public void startHeaderTransition(@NonNull List<View> sharedElements,
                                      long duration) {
        final String containerTitle = this.getResources().getString(R.string.transition_home_header_title);
        final TextView finalTextView = this.asTextView(HomeLayout.findViewInListByText(sharedElements, containerTitle));

        if (finalTextView != null) {
            final HomeTitle headerTitle = this.findHeaderTitle();
            if (headerTitle != null) {
                headerTitle.startTransitionFrom(finalTextView, duration);
            }
        }
    }

    /* **********************************************************************************************
     * Setters to bind view with data
     ********************************************************************************************** */
    public final void setBackgroundGradient(@ColorInt int startColor,
                                            @ColorInt int endColor,
                                            @FloatRange(from = 0, to = 1) float a,
                                            GradientDrawable.Orientation orientation) {
        // Expects the gradient view to hold a GradientDrawable. Alpha maps 0..1 to 0..255 by
        // truncation, so 0.85 gives (int) 216.75 = 216.
        final GradientDrawable drawable = (GradientDrawable) this.backgroundGradientView.getDrawable();
        drawable.setOrientation(orientation);
        drawable.setColors(new int[] { startColor, endColor });
        drawable.setAlpha((int) (a * 255));
    }

    /**
     * Cropping is done by alignBackgroundImage from the layout listener, not by these setters.
     */
    public final void setBackgroundImage(@DrawableRes int resource) {
        this.backgroundImageView.setImageResource(resource);
    }

    public final void setBackgroundImage(@NonNull Drawable drawable) {
        this.backgroundImageView.setImageDrawable(drawable);
    }

    /**
     * Only stored; it takes effect when alignBackgroundImage runs next.
     */
    public final void setBackgroundPictureAlignment(@NonNull HomeLayout.PictureAlignment alignment) {
        this.pictureAlignment = alignment;
    }

    /**
     * Only stored; applyWindowInsets reads it, so the padding changes on the next attach to a
     * window.
     */
    public void setBottomOffset(int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }

    /**
     * Null hides the footer; any other text, even an empty one, shows it.
     */
    public void setFooter(@Nullable CharSequence footer) {
        if (footer == null) {
            this.footerTextView.setVisibility(View.GONE);
        } else {
            this.footerTextView.setText(footer);
            this.footerTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resource 0 clears the image, which hides the header image and drops its transition name.
     */
    public final void setHeaderImage(@DrawableRes int resource) {
        this.headerImageView.setImageResource(resource);
        this.updateHeaderImageVisibility();
    }

    @CallSuper
    public void setHeaderTitle(@StringRes int title) {
        this.headerTitleView.setCurrentText(this.getResources().getString(title));
        this.updateHeaderTitleVisibility();
    }

    @CallSuper
    public void setHeaderTitle(@Nullable CharSequence title) {
        this.headerTitleView.setCurrentText(title);
        this.updateHeaderTitleVisibility();
    }

    @CallSuper
    public void setHeaderTitleColor(@ColorInt int color) {
        for (int i = 0; i < this.headerTitleView.getChildCount(); i++) {
            ((TextView) this.headerTitleView.getChildAt(i)).setTextColor(color);
        }
    }

    /**
     * When ViewCompat.isLaidOut is false for this view, the state is stored and applied on the next
     * pre-draw pass.
     */
    public final void setState(@NonNull HomeLayout.State state, boolean animate) {
        if (!ViewCompat.isLaidOut(this)) {
            this.deferSetState(state, animate);
        } else {
            // On an animated change, an equal state returns early; otherwise the view first snaps
            // to the current state without animation so the animation starts from an exact
            // position.
            if (animate) {
                final HomeLayout.State current = this.currentState;
                if (current == state) {
                    return;
                }
                this.setState(current, false);
            }
            // Calls without animation always reapply, even for the same state, which places the
            // views again after size changes.
            this.applyState(state, animate);
        }
    }

    @RequiresApi(21)
    public void setupTransitions(@NonNull android.app.Activity activity) {
        final android.view.Window window = activity.getWindow();
        final Object enterTransition = window.getSharedElementEnterTransition();
        if (enterTransition instanceof android.transition.Transition) {
            final Bundle bundle = activity.getIntent().getExtras();
            final long duration;

            this.setupTransitions(bundle);
            duration = ((android.transition.Transition) enterTransition).getDuration();
            activity.setEnterSharedElementCallback(new android.app.SharedElementCallback() {
                @Override
                public void onSharedElementStart(@NonNull List<String> sharedElementNames,
                                                 @NonNull List<View> sharedElements,
                                                 @NonNull List<View> sharedElementSnapshots) {
                    HomeLayout.this.startHeaderTransition(sharedElements, duration);
                }
            });
            activity.postponeEnterTransition();
            this.alignContentAndRun(activity::startPostponedEnterTransition);
        }
    }

    /**
     * Fragment version of the same steps, using the androidx Transition and the fragment's
     * arguments as the Bundle.
     */
    public void setupTransitions(@NonNull Fragment fragment) {
        final Object enterTransition = fragment.getSharedElementEnterTransition();
        if (enterTransition instanceof Transition) {
            final Bundle bundle = fragment.getArguments();
            final long duration;

            this.setupTransitions(bundle);
            duration = ((Transition) enterTransition).getDuration();
            fragment.setEnterSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onSharedElementStart(@NonNull List<String> sharedElementNames,
                                             @NonNull List<View> sharedElements,
                                             @NonNull List<View> sharedElementSnapshots) {
                    HomeLayout.this.startHeaderTransition(sharedElements, duration);
                }
            });
            fragment.postponeEnterTransition();
            this.alignContentAndRun(() -> {
                fragment.startPostponedEnterTransition();
            });
        }
    }

    /**
     * Reads the nested Bundle written by saveTitleState and passes its text and color to the
     * header title's setTextAndColor; nothing happens when the Bundle or the title view is
     * missing.
     */
    private void setupTransitions(@Nullable Bundle bundle) {
        if (bundle != null) {
            final Bundle backBundle = bundle.getBundle(HomeLayout.BUNDLE_KEY);
            if (backBundle != null) {
                final HomeTitle headerTitle = this.findHeaderTitle();
                if (headerTitle != null) {
                    final CharSequence title = backBundle.getCharSequence(HomeLayout.TITLE_TEXT_KEY);
                    final int textColor = backBundle.getInt(HomeLayout.TITLE_COLOR_KEY);
                    headerTitle.setTextAndColor(title, textColor);
                }
            }
        }
    }

    /* **********************************************************************************************
     * Getters (to expose some sub views)
     ********************************************************************************************** */
    @NonNull
    public ViewGroup getContentFrameView() {
        return contentFrameView;
    }

    @NonNull
    public LinearLayout getContentView() {
        return contentLayout;
    }

    @NonNull
    public View getHeaderImageView() {
        return this.headerImageView;
    }

    @NonNull
    public TextSwitcher getHeaderTitleView() {
        return this.headerTitleView;
    }

    @CallSuper
    @Nullable
    public final HomeLayout.State getState() {
        // Prefers the applied state; pendingState is reported only before any state has been
        // applied, so a later deferred change shows up only once it runs.
        return this.currentState == null ? this.pendingState : this.currentState;
    }

    /**
     * Define floating back button behaviour
     **/
    public void setFloatingBackButtonVisibility(int visibility) {
        // Overrides the visibility the constructor set from the attribute.
        this.floatingBackButton.setVisibility(visibility);
    }
    public void setOnFloatingBackButtonListener(OnClickListener clickListener) {
        this.floatingBackButton.setOnClickListener(clickListener);
    }

}
