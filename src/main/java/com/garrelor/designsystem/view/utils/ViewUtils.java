/*
 * Static helpers for Android views: one-shot pre-draw callbacks, the light status bar flag, text
 * measurement with a Paint copied from a TextView's font settings, height sums over padding and
 * margins, screen and window queries, and system bar sizes. The only shared state is the two
 * cached bar heights, which only cacheSystemBarInsets writes. Until it has run with both insets
 * positive, translateByNavigationBar does nothing, hasNavigationBarHeight is false, and the bar
 * height getters fall back to platform dimension resources.
 */
package com.garrelor.designsystem.view.utils;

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
import androidx.core.view.WindowInsetsCompat;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class ViewUtils {

    // Cached from window insets; 0 until cacheSystemBarInsets has run
    private static int statusBarHeight;
    private static int navigationBarHeight;

    public static void removePreDrawListener(@NonNull View view, @NonNull ViewTreeObserver.OnPreDrawListener preDrawListener) {
        view.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
    }

    @Nullable
    public static ViewTreeObserver.OnPreDrawListener addPreDrawListener(@NonNull final View view, @NonNull final Callable<Boolean> callback) {
        ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself before running the callback, so it fires for one
                // draw pass only.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                try {
                    // The callback's result becomes onPreDraw's result, so returning false cancels
                    // the current frame.
                    return callback.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Reached only when the callback throws; the frame still draws.
                return true;
            }
        };
        view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        // Returned so a caller can cancel through removePreDrawListener before the first draw.
        return preDrawListener;
    }

    public static void setLightStatusBar(@NonNull View view) {
        // Read, modify and write back, so other system UI flags already set on the view are kept.
        int flags = view.getSystemUiVisibility();
        flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        view.setSystemUiVisibility(flags);
    }

    public static void clearLightStatusBar(@NonNull View view) {
        int flags = view.getSystemUiVisibility();
        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        view.setSystemUiVisibility(flags);
    }

    public static void translateByNavigationBar(@NonNull View view, boolean vertical) {
        // With no cached height the view's translation is left as it was, not reset to 0.
        if (navigationBarHeight > 0) {
            if (vertical) {
                view.setTranslationY(-navigationBarHeight);
            } else {
                view.setTranslationX(-navigationBarHeight);
            }
        }
    }

    public static void translateVerticallyByNavigationBar(@NonNull View view) {
        translateByNavigationBar(view, true);
    }

    public static int measureWrappedTextHeight(@NonNull TextView textView, @Nullable String text) {
        Paint textPaint = new Paint();
        Rect textBounds = new Rect();
        textPaint.setTypeface(textView.getTypeface());
        textPaint.setTextSize(textView.getTextSize());
        textPaint.setLetterSpacing(textView.getLetterSpacing());
        float padding = textView.getPaddingLeft() + textView.getPaddingRight();
        // Before layout getWidth() is 0, so maxWidth is 0 or negative; breakText then fits no
        // characters and the loop stops with n = 0.
        int maxWidth = (int) (textView.getWidth() - padding);
        int textLength = text == null ? 0 : text.length();
        int n = 0;
        int pos = 0;

        // Count the lines the text wraps into at the available width
        while (pos < textLength) {
            // measureForwards is true and maxWidth is in pixels; count is how many characters from
            // pos fit on one line.
            int count = textPaint.breakText(text, pos, textLength, true, maxWidth, null);
            if (count <= 0) {
                break;
            }
            pos += count;
            ++n;
        }

        // Clamps the counted lines to the view's min and max lines.
        int numLines = Math.max(textView.getMinLines(), Math.min(textView.getMaxLines(), n));
        // Takes the line height from the glyph bounds of "Yy", not from font metrics.
        textPaint.getTextBounds("Yy", 0, 2, textBounds);
        int lineHeight = textBounds.height();
        // The line gap is 20% of the line height plus lineSpacingExtra, times the multiplier, for
        // each gap between lines. Example: lineHeight 40, extra 0, multiplier 1, 3 lines gives 8 *
        // 1 * 2 = 16, plus 3 * 40 = 120, so 136 before padding.
        int extraHeight = (int) Math.floor(Math.max(0, (lineHeight * 0.2 + textView.getLineSpacingExtra()) * textView.getLineSpacingMultiplier() * (numLines - 1)) + numLines * lineHeight);
        return extraHeight + textView.getPaddingTop() + textView.getPaddingBottom();
    }

    public static int measureTextWidth(@NonNull TextView textView, @Nullable String text) {
        Paint textPaint = new Paint();
        Rect textBounds = new Rect();
        textPaint.setTypeface(textView.getTypeface());
        textPaint.setTextSize(textView.getTextSize());
        textPaint.setLetterSpacing(textView.getLetterSpacing());

        // The Paint is set up before this check, but a null text returns 0 without measuring.
        if (text == null) {
            return 0;
        }
        textPaint.getTextBounds(text, 0, text.length(), textBounds);

        // This is the width of the inked bounds, which can differ from the advance width that
        // TextView lays out with.
        return textBounds.width();
    }

    public static int measureTextHeight(@NonNull TextView textView) {
        return measureWrappedTextHeight(textView, textView.getText().toString());
    }

    public static int getContentHeight(@NonNull View view, boolean includeHeight, boolean includePaddingTop, boolean includePaddingBottom) {
        int height = includeHeight ? view.getHeight() : 0;
        int topPadding = includePaddingTop ? view.getPaddingTop() : 0;
        int bottomPadding = includePaddingBottom ? view.getPaddingBottom() : 0;
        // Example: height 200 with top padding 16 and bottom padding 8 gives 176. With
        // includeHeight false the result is the negated padding sum.
        return height - topPadding - bottomPadding;
    }

    public static int getContentHeight(@NonNull View view) {
        return getContentHeight(view, true, true, true);
    }

    public static int getHeightWithMargins(@NonNull View view, boolean includeHeight, boolean includeMarginTop, boolean includeMarginBottom) {
        // The view's layout params must be MarginLayoutParams, or this cast throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int height = includeHeight ? view.getHeight() : 0;
        int topPadding = includeMarginTop ? params.topMargin : 0;
        int bottomPadding = includeMarginBottom ? params.bottomMargin : 0;
        // Margins are added here, while getContentHeight subtracts padding.
        return height + topPadding + bottomPadding;
    }

    public static int getHeightWithMargins(@NonNull View view) {
        return getHeightWithMargins(view, true, true, true);
    }

    public static int getContentMinimumHeight(@NonNull View view, boolean includeHeight, boolean includePaddingTop, boolean includePaddingBottom) {
        // Same arithmetic as getContentHeight, but based on the view's minimum height.
        int height = includeHeight ? view.getMinimumHeight() : 0;
        int topPadding = includePaddingTop ? view.getPaddingTop() : 0;
        int bottomPadding = includePaddingBottom ? view.getPaddingBottom() : 0;
        return height - topPadding - bottomPadding;
    }

    public static int getContentMinimumHeight(@NonNull View view) {
        return getContentMinimumHeight(view, true, true, true);
    }

    public static int getMinimumHeightWithMargins(@NonNull View view, boolean includeHeight, boolean includeMarginTop, boolean includeMarginBottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int height = includeHeight ? view.getMinimumHeight() : 0;
        int topMargin = includeMarginTop ? params.topMargin : 0;
        int bottomMargin = includeMarginBottom ? params.bottomMargin : 0;
        return height + topMargin + bottomMargin;
    }

    public static int getMinimumHeightWithMargins(@NonNull View view) {
        return getMinimumHeightWithMargins(view, true, true, true);
    }

    public static boolean hasNavigationBarHeight() {
        return navigationBarHeight > 0;
    }

    // Small is Android's screen size class SCREENLAYOUT_SIZE_SMALL (or undefined)
    public static boolean isSmallScreen() {
        // Reads the system Resources configuration, not the app's, so per-context configuration
        // overrides are not seen.
        return (Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) <= Configuration.SCREENLAYOUT_SIZE_SMALL;
    }

    // Shrinks the view to 0.8 on small screens, as the callers do for their animation
    public static void resizeForScreen(@NonNull View view) {
        if (isSmallScreen()) {
            view.setScaleX(0.8f);
            view.setScaleY(0.8f);
        }
    }

    public static boolean isPortrait(@NonNull Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @NonNull
    public static HashMap<String, Integer> getScreenSize(@NonNull Activity context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display d = context.getWindowManager().getDefaultDisplay();
        // Fills the metrics for the default display. widthPixels and heightPixels are pixels and
        // follow the current orientation.
        d.getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        // The keys "width" and "height" are the contract with callers.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("width", width);
        map.put("height", height);
        return map;
    }

    public static boolean isTranslucentStatusBar(@NonNull Context context) {
        // Any context that is not itself an Activity returns false, including a wrapper around
        // one.
        if (!(context instanceof Activity)) {
            return false;
        }

        Activity activity = (Activity) context;

        if (activity == null) {
            return false;
        }

        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // True only when the translucent flag is set on the window's current attributes.
        return (attributes.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }

    public static boolean isTranslucentNavigationBar(@NonNull Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }

        Activity activity = (Activity) context;

        if (activity == null) {
            return false;
        }

        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // Same check as isTranslucentStatusBar, using the navigation bar flag.
        return (attributes.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
    }

    private static int getSystemDimensionPixelSize(@NonNull Context context, @NonNull String name, int fallbackDp) {
        Resources resources = context.getResources();
        int height = fallbackDp;
        // Looks up a platform ("android" package) dimension by name; an id of 0 means no such
        // resource exists.
        int resourceId = resources.getIdentifier(name, "dimen", "android");

        // Both branches overwrite height, so the initial fallbackDp value is never returned
        // unconverted.
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        } else {
            DisplayMetrics metrics = resources.getDisplayMetrics();
            // Converts dp to px using the logical density, e.g. 48 dp at density 2 gives
            // 96 px.
            float pixels = fallbackDp * metrics.density;
            height = Math.round(pixels);
        }

        return height;
    }

    public static int getNavigationBarHeight(@NonNull Context context) {
        // A cached value from window insets takes priority over the resource lookup.
        if (navigationBarHeight > 0) {
            return navigationBarHeight;
        }

        // Falls back to the platform's navigation_bar_height, or 48 dp converted to px if that
        // resource is missing.
        return getSystemDimensionPixelSize(context, "navigation_bar_height", 48);
    }

    public static int getStatusBarHeight(@NonNull Context context) {
        if (statusBarHeight > 0) {
            return statusBarHeight;
        }

        // Falls back to the platform's status_bar_height, or 24 dp converted to px.
        return getSystemDimensionPixelSize(context, "status_bar_height", 24);
    }

    public static void cacheSystemBarInsets(WindowInsetsCompat windowInsetsCompat) {
        if (windowInsetsCompat == null) {
            return;
        }

        // The cache is updated only when both the bottom and top insets are positive. Otherwise
        // the earlier values stay, because nothing resets these static fields.
        if (windowInsetsCompat.getSystemWindowInsetBottom() > 0 && windowInsetsCompat.getSystemWindowInsetTop() > 0) {
            navigationBarHeight = windowInsetsCompat.getSystemWindowInsetBottom();
            statusBarHeight = windowInsetsCompat.getSystemWindowInsetTop();
        }
    }

    /**
     * Private constructor; the class has only static members and is never instantiated.
     */
    private ViewUtils() {
    }
}
