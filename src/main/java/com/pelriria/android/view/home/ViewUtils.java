/*
 * Static helpers for measuring and querying views: content heights with padding taken off or
 * margins added, the sizes of the status and navigation bars, whether the navigation bar takes
 * screen space, the translucent window flags, a pre-draw callback that runs once, and an estimate
 * of how tall a TextView would be for some text. getTextHeight feeds that estimate into
 * HomeTitle.startTransitionFrom when the title has to guess its height. The helpers keep no state,
 * so they can be called in any order, but those reading a view's height or width see 0 until it
 * has been laid out.
 */
package com.pelriria.android.view.home;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Callable;

final class ViewUtils {
    /**
     * Private so the class is used only through its static methods.
     */
    private ViewUtils() {
    }

    /**
     * Measures the text the view shows now, with the view's own width, font, padding and line
     * limits; see measureTextHeight.
     */
    public static int getTextHeight(@NonNull final TextView textView) {
        return measureTextHeight(textView, textView.getText().toString());
    }

    /**
     * Returns the height minus both paddings: a 100 px view with 8 px top and 12 px bottom padding
     * gives 80.
     */
    public static int getFullHeight(@NonNull final View view) {
        return getContentHeight(view, true, true, true);
    }

    /**
     * Height plus both margins, e.g. 100 px with 4 and 6 px margins gives 110.
     */
    public static int getFullHeightWithMargins(@NonNull final View view) {
        return getContentHeightWithMargins(view, true, true, true);
    }

    /**
     * Same sum as getFullHeight but starting from the minimum height, so it does not depend on
     * layout having happened.
     */
    public static int getFullMinimumHeight(@NonNull final View view) {
        return getMinimumContentHeight(view, true, true, true);
    }

    public static int getFullMinimumHeightWithMargins(@NonNull final View view) {
        return getMinimumContentHeightWithMargins(view, true, true, true);
    }

    public static boolean isPortrait(@NonNull final Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static void removePreDrawListener(@NonNull final View view, @NonNull final ViewTreeObserver.OnPreDrawListener listener) {
        view.getViewTreeObserver().removeOnPreDrawListener(listener);
    }

    /**
     * Falls back to 48 dp when the platform exposes no such dimension.
     */
    public static int getNavigationBarHeight(@NonNull final Context context) {
        return getSystemDimension(context, "navigation_bar_height", 48);
    }

    /**
     * Falls back to 24 dp when the platform exposes no such dimension.
     */
    public static int getStatusBarHeight(@NonNull final Context context) {
        return getSystemDimension(context, "status_bar_height", 24);
    }

    public static boolean hasNavigationBar(@NonNull final Activity activity) {
        final Display display = activity.getWindowManager().getDefaultDisplay();

        final DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // getRealMetrics reports the whole physical screen, while getMetrics below reports the
        // area the app may use.
        display.getRealMetrics(realDisplayMetrics);

        final int realHeight = realDisplayMetrics.heightPixels;
        final int realWidth = realDisplayMetrics.widthPixels;

        final DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        final int displayHeight = displayMetrics.heightPixels;
        final int displayWidth = displayMetrics.widthPixels;

        // Anything that makes the usable area smaller than the screen in either direction yields
        // true, e.g. real 1080x2400 against usable 1080x2280.
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    /**
     * Returns true if the navigation bar is translucent, false otherwise.
     */
    public static boolean isTranslucentNavigation(@NonNull final Context context) {
        // Only an Activity has a window whose flags can be read, so any other Context, such as an
        // application context, reports false.
        if (!(context instanceof Activity)) {
            return false;
        }

        final Activity activity = ((Activity) context);

        // True only when the FLAG_TRANSLUCENT_NAVIGATION bit is set in the window's flags; other
        // bits set alongside it make no difference.
        return activity != null
                && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
    }

    /**
     * Returns true if the status bar is translucent, false otherwise.
     */
    public static boolean isTranslucentStatus(@NonNull final Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }

        final Activity activity = ((Activity) context);

        // Same bit test as isTranslucentNavigation, for FLAG_TRANSLUCENT_STATUS.
        return activity != null
                && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }

    public static int getContentHeight(@NonNull final View view,
                                       final boolean includeHeight,
                                       final boolean includeTopPadding,
                                       final boolean includeBottomPadding) {
        // Each flag switches one term off; with includeHeight false the result is the negated
        // padding sum, e.g. -20 for 8 and 12 px paddings.
        return (includeHeight ? view.getHeight() : 0)
                - (includeTopPadding ? view.getPaddingTop() : 0)
                - (includeBottomPadding ? view.getPaddingBottom() : 0);
    }

    public static int getContentHeightWithMargins(@NonNull final View view,
                                                  final boolean includeHeight,
                                                  final boolean includeTopMargins,
                                                  final boolean includeBottomMargins) {
        // The view's layout params must be MarginLayoutParams, or this cast throws
        // ClassCastException.
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        return (includeHeight ? view.getHeight() : 0)
                + (includeTopMargins ? params.topMargin : 0)
                + (includeBottomMargins ? params.bottomMargin : 0);
    }

    public static int getMinimumContentHeight(@NonNull final View view,
                                              final boolean includeHeight,
                                              final boolean includeTopPadding,
                                              final boolean includeBottomPadding) {
        // The minimum height comes from setMinimumHeight or android:minHeight, not from layout.
        return (includeHeight ? view.getMinimumHeight() : 0)
                - (includeTopPadding ? view.getPaddingTop() : 0)
                - (includeBottomPadding ? view.getPaddingBottom() : 0);
    }

    public static int getMinimumContentHeightWithMargins(@NonNull final View view,
                                                         final boolean includeHeight,
                                                         final boolean includeTopMargins,
                                                         final boolean includeBottomMargins) {
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        return (includeHeight ? view.getMinimumHeight() : 0)
                + (includeTopMargins ? params.topMargin : 0)
                + (includeBottomMargins ? params.bottomMargin : 0);
    }

    /**
     * System dimension resource value, or the default value in dp converted to pixels.
     */
    private static int getSystemDimension(@NonNull final Context context, @NonNull final String name, final int defaultDimen) {
        final Resources resources = context.getResources();

        // getIdentifier looks the name up among the platform's own dimen resources and returns 0
        // when there is none, which selects the fallback.
        final int id = resources.getIdentifier(name, "dimen", "android");
        if (id > 0) {
            return resources.getDimensionPixelSize(id);
        } else {
            // Fallback is defaultDimen × density, e.g. 24 at density 2 gives 48 px.
            return Math.round(defaultDimen * resources.getDisplayMetrics().density);
        }
    }

    /**
     * Runs some code once, right before the view is next drawn.
     * This method sets up a {@link android.view.ViewTreeObserver.OnPreDrawListener} that removes
     * itself when invoked.
     *
     * @param view     The view whose pre-draw triggers the code.
     * @param callable The code to run; its result tells whether drawing proceeds.
     * @return The registered listener.
     */
    @Nullable
    public static ViewTreeObserver.OnPreDrawListener runWhenPreDraw(@NonNull final View view, @NonNull final Callable<Boolean> callable) {
        final ViewTreeObserver.OnPreDrawListener listener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener before running the code makes it fire only once, even when
                // the code throws or asks for another draw.
                view.getViewTreeObserver().removeOnPreDrawListener(this);

                try {
                    // The callable's result is returned as it is: false cancels the current draw
                    // pass, true lets it go ahead.
                    return callable.call();
                } catch (Exception ex) {
                    // A failing callable is only logged, and drawing then proceeds as if it had
                    // returned true.
                    ex.printStackTrace();
                }

                return true;
            }
        };

        // The returned listener can be handed to removePreDrawListener to cancel the call before
        // the next draw.
        view.getViewTreeObserver().addOnPreDrawListener(listener);

        return listener;
    }

    /**
     * A best-guess of the height of this TextView when showing the given text.
     *
     * @param textView The TextView to measure.
     * @param text     The text to measure.
     */
    public static int measureTextHeight(@NonNull final TextView textView,
                                        @Nullable final String text) {
        // A fresh Paint copies the view's typeface, size and letter spacing so breakText measures
        // characters as the view would draw them.
        final Paint paint = new Paint();
        final Rect bounds = new Rect();

        paint.setTypeface(textView.getTypeface());
        paint.setTextSize(textView.getTextSize());
        paint.setLetterSpacing(textView.getLetterSpacing());

        final int widthAvailable = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        final int textLength = text == null ? 0 : text.length();

        int lines = 0, startIndex = 0;

        while (startIndex < textLength) {
            // breakText counts how many characters from startIndex fit in the width, so each pass
            // takes one line; e.g. 25 characters with 10 fitting per line take three passes. It
            // counts characters, not words.
            final int subLength = paint.breakText(text, startIndex, textLength, true, widthAvailable, null);

            // Nothing fits (e.g. no width yet): stop instead of looping forever.
            if (subLength <= 0) {
                break;
            }

            startIndex += subLength;

            lines++;
        }

        // Clamps the count into the view's line limits, e.g. 5 counted lines with maxLines 3 give
        // 3.
        lines = Math.max(textView.getMinLines(), Math.min(textView.getMaxLines(), lines));

        // "Yy" covers both ascenders and descenders, giving the height of one line.
        paint.getTextBounds("Yy", 0, 2, bounds);

        // This is the ink height of the sample glyphs, not the font's full line height.
        final int lineHeight = bounds.height();

        // Lines are separated by 0.2x the line height plus the extra spacing, scaled by the multiplier.
        final int contentHeight = (int) Math.floor(
                Math.max(0.0, (lines - 1)
                        * ((lineHeight * 0.2 + textView.getLineSpacingExtra()) * textView.getLineSpacingMultiplier()))
                        + lines * lineHeight
        );

        // With 3 lines of 20 px, no extra spacing and multiplier 1, the two gaps add 2 × 4 = 8,
        // giving 68 before padding; with 0 lines only the padding is left.
        final int contentHeightWithPadding = contentHeight + textView.getPaddingTop() + textView.getPaddingBottom();

        return contentHeightWithPadding;
    }
}
