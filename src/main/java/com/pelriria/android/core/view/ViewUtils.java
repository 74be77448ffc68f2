/*
 * Provides static view helpers: system bar sizes, text measurement, height sums with padding or
 * margins, screen and window flag checks, one-shot pre-draw callbacks and the light status bar
 * flag. Bar heights come from two static fields that only updateInsets fills. Until it has run
 * with real insets, the offset helpers do nothing and the height getters fall back to system
 * resources. The text helpers copy the TextView's typeface, size and letter spacing onto a fresh
 * Paint, so measurements use the view's own text settings.
 */
package com.pelriria.android.core.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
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

    // Cached from the last window insets.
    private static int navigationBarHeight;
    /**
     * Both stay 0 until updateInsets sees nonzero top and bottom insets, and each reader here
     * treats 0 as unknown.
     */
    private static int statusBarHeight;

    private ViewUtils() {
    }

    public static void removePreDrawListener(@NonNull final View pView, @NonNull final ViewTreeObserver.OnPreDrawListener pListener) {
        pView.getViewTreeObserver().removeOnPreDrawListener(pListener);
    }

    public static void clearLightStatusBar(@NonNull View view) {
        // The light status bar flag exists only from API 23; older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = view.getSystemUiVisibility();
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
        }
    }

    public static void offsetForNavigationBar(@NonNull final View view) {
        offsetForNavigationBarAxis(view, true);
    }

    /**
     * Shifts the view up, or left when yAxis is false, by the cached navigation bar height; with
     * no cached height, the translation is left as it was.
     */
    public static void offsetForNavigationBarAxis(@NonNull final View view, boolean yAxis) {
        if (navigationBarHeight > 0) {
            if (yAxis) {
                view.setTranslationY(-navigationBarHeight);
            }
            else {
                view.setTranslationX(-navigationBarHeight);
            }
        }
    }

    public static int measureTextHeight(@NonNull final TextView pHost) {
        return measureMultilineHeight(pHost, pHost.getText().toString());
    }

    /**
     * Estimates wrapped text height. Lines are counted by fitting as many characters as possible
     * into the content width, then clamped between min and max lines, and each line is as tall as
     * the bounds of Yy. Each gap adds 20 percent of a line plus the extra spacing, scaled by the
     * multiplier. Example: line height 40, 3 lines, no extra spacing, multiplier 1 and padding 8
     * on each side give 120 text + 16 spacing + 16 padding = 152.
     */
    public static int measureMultilineHeight(@NonNull final TextView pHost, @Nullable final String pText) {
        final Paint textPaint = new Paint();
        final Rect textRect = new Rect();

        textPaint.setTypeface(pHost.getTypeface());
        textPaint.setTextSize(pHost.getTextSize());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            textPaint.setLetterSpacing(pHost.getLetterSpacing());
        }

        // Width available for text after horizontal padding; before layout it can be 0 or less,
        // which the loop below handles.
        final int textWidht = pHost.getWidth() - pHost.getPaddingLeft() - pHost.getPaddingRight();
        int lineCount = 0;

        for (int start = 0, length = pText == null ? 0 : pText.length(); start < length;) {
            final int count = textPaint.breakText(pText, start, length, true, textWidht, null);
            // Nothing fits (e.g. no width yet): stop instead of looping forever.
            if (count <= 0) {
                break;
            }
            start += count;
            ++lineCount;
        }

        // Respect min & max lines.
        lineCount = Math.max(pHost.getMinLines(), Math.min(pHost.getMaxLines(), lineCount));
        // Measuring Yy covers a tall letter and a descender, giving the height of one line.
        textPaint.getTextBounds("Yy", 0, 2, textRect);

        final int lineHeight = textRect.height();
        final int textHeight = lineHeight * lineCount;
        final double lineGap = lineHeight * .2 + pHost.getLineSpacingExtra();
        final double spacingBonus = Math.max(0, (lineCount - 1) * (lineGap * pHost.getLineSpacingMultiplier()));

        return (int) Math.floor(textHeight + spacingBonus) + pHost.getPaddingTop() + pHost.getPaddingBottom();
    }

    /**
     * Returns the width of the tight glyph bounds of the text drawn on one line, or 0 for null.
     */
    public static int measureTextWidth(@NonNull final TextView pHost, @Nullable final String pText) {
        final Paint textPaint = new Paint();
        final Rect textRect = new Rect();

        textPaint.setTypeface(pHost.getTypeface());
        textPaint.setTextSize(pHost.getTextSize());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            textPaint.setLetterSpacing(pHost.getLetterSpacing());
        }

        if (pText == null) {
            return 0;
        }

        textPaint.getTextBounds(pText, 0, pText.length(), textRect);
        return textRect.width();
    }

    public static int getContentHeight(@NonNull final View pView) {
        return getContentHeightWithoutPadding(pView, true, true, true);
    }

    /**
     * Each flag turns one term on: the height, minus top padding, minus bottom padding; with all
     * three off the result is 0.
     */
    public static int getContentHeightWithoutPadding(@NonNull final View pView, final boolean pHeight, final boolean pTop, final boolean pBottom) {
        return (pHeight ? pView.getHeight() : 0) - (pTop ? pView.getPaddingTop() : 0) - (pBottom ? pView.getPaddingBottom() : 0);
    }

    public static int getHeightWithMargins(@NonNull final View pView) {
        return getHeightWithMarginsFlags(pView, true, true, true);
    }

    /**
     * The view's layout params must be MarginLayoutParams, or the cast throws ClassCastException;
     * the flags pick the height and the top and bottom margins to add.
     */
    public static int getHeightWithMarginsFlags(@NonNull final View pView, final boolean pHeight, final boolean pTop, final boolean pBottom) {
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) pView.getLayoutParams();

        return (pHeight ? pView.getHeight() : 0) + (pTop ? layoutParams.topMargin : 0) + (pBottom ? layoutParams.bottomMargin : 0);
    }

    public static int getMinimumContentHeight(@NonNull final View pView) {
        return getMinimumContentHeightFlags(pView, true, true, true);
    }

    /**
     * Works like getContentHeightWithoutPadding but starts from the minimum height instead of the
     * current height.
     */
    public static int getMinimumContentHeightFlags(@NonNull final View pView, final boolean pHeight, final boolean pTop, final boolean pBottom) {
        return (pHeight ? pView.getMinimumHeight() : 0) - (pTop ? pView.getPaddingTop() : 0) - (pBottom ? pView.getPaddingBottom() : 0);
    }

    public static int getMinimumHeightWithMargins(@NonNull final View pView) {
        return getMinimumHeightWithMarginsFlags(pView, true, true, true);
    }

    public static int getMinimumHeightWithMarginsFlags(@NonNull final View pView, final boolean pMinHeight, final boolean pTop, final boolean pBottom) {
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) pView.getLayoutParams();

        return (pMinHeight ? pView.getMinimumHeight() : 0) + (pTop ? layoutParams.topMargin : 0) + (pBottom ? layoutParams.bottomMargin : 0);
    }

    /**
     * Returns a new map with the keys width and height, in pixels, read from the default display's
     * metrics.
     */
    @NonNull
    public static HashMap<String, Integer> getScreenSize(@NonNull final Activity pContext) {
        final DisplayMetrics displayMetrics = new DisplayMetrics();

        pContext.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        final int height = displayMetrics.heightPixels;
        final int width = displayMetrics.widthPixels;
        final HashMap<String, Integer> size = new HashMap<>();

        size.put("width", width);
        size.put("height", height);

        return size;
    }

    public static boolean hasNavigationBarInset() {
        return navigationBarHeight > 0;
    }

    public static boolean isTranslucentNavigation(@NonNull final Context pContext) {
        // Only an Activity has a window to inspect, so any other context counts as not
        // translucent.
        if (!(pContext instanceof Activity)) {
            return false;
        }

        final Activity activity = (Activity) pContext;

        // True only when the translucent navigation bit is set in the window attributes, on KitKat
        // or later.
        return activity != null &&
               Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
               (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) ==
               WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
    }

    public static boolean isPortrait(@NonNull final Context pContext) {
        return pContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isTranslucentStatus(@NonNull final Context pContext) {
        if (!(pContext instanceof Activity)) {
            return false;
        }

        final Activity activity = (Activity) pContext;

        return activity != null &&
               Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
               (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) ==
               WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }

    /**
     * Looks up a framework dimension by name; an id of 0 means no such resource exists.
     */
    private static int getSystemDimension(@NonNull final Context pContext, @NonNull final String pName, final int pDefaultInDp) {
        final Resources resources = pContext.getResources();
        final int sysId = resources.getIdentifier(pName, "dimen", "android");

        if (sysId > 0) {
            return resources.getDimensionPixelSize(sysId);
        }

        // Fallback that converts dp to px using the logical density. For example, 48 dp at density
        // 2 gives 96 px.
        return Math.round(pDefaultInDp * resources.getDisplayMetrics().density);
    }

    public static int getNavigationBarHeight(@NonNull final Context pContext) {
        // Uses the cached inset height first, then the framework resource, then 48 dp.
        if (navigationBarHeight > 0) {
            return navigationBarHeight;
        }

        return getSystemDimension(pContext, "navigation_bar_height", 48);
    }

    public static int getStatusBarHeight(@NonNull final Context pContext) {
        // Uses the cached inset height first, then the framework resource, then 24 dp.
        if (statusBarHeight > 0) {
            return statusBarHeight;
        }

        return getSystemDimension(pContext, "status_bar_height", 24);
    }

    @Nullable
    public static ViewTreeObserver.OnPreDrawListener addPreDrawListener(@NonNull final View view, @NonNull final Callable<Boolean> callable) {
        // The listener removes itself before running the callable, so it fires once even if the
        // callable throws. The callable's result decides whether this frame is drawn, and a thrown
        // exception is printed while drawing goes on. The returned listener can be passed to
        // removePreDrawListener to cancel it before the next draw.
        ViewTreeObserver.OnPreDrawListener listener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);

                try {
                    return callable.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return true;
            }
        };

        view.getViewTreeObserver().addOnPreDrawListener(listener);
        return listener;
    }

    public static void setLightStatusBar(@NonNull View view) {
        // Like clearLightStatusBar, this applies only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = view.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
        }
    }

    public static void updateInsets(WindowInsetsCompat windowInsets) {
        // Both cached heights update only when the bottom and top insets are both nonzero;
        // otherwise the earlier values stay, so insets with no bottom part never reset the
        // navigation bar height.
        if (windowInsets != null && windowInsets.getSystemWindowInsetBottom() > 0 && windowInsets.getSystemWindowInsetTop() > 0) {
            navigationBarHeight = windowInsets.getSystemWindowInsetBottom();
            statusBarHeight = windowInsets.getSystemWindowInsetTop();
        }
    }

}
