/*
 * Repaints the status bar, the title texts and the toolbar icons while an app bar collapses,
 * blending each color between a start value and an end value by a progress from 0 to 1. Callers
 * set the color pairs, can attach an AlternativeTitle, and then call applyProgress on each scroll
 * step. captureIcons caches the menu icons so that applyProgress tints untouched originals.
 * Calling it again after the menu changes also repaints at the last progress. When an
 * AlternativeTitle is attached, it receives the colors and the expansion in place of the toolbar's
 * own title color.
 */
package com.garrelor.designsystem.view.appbar;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.garrelor.designsystem.view.utils.Views;

public class AppBarScrollPainter {

    @NonNull
    private final Toolbar toolbar;

    @NonNull
    private final Activity activity;

    @Nullable
    private AlternativeTitle alternativeTitle;

    /**
     * Captured once in the constructor; every applyProgress call tints this original and never an
     * already tinted icon.
     */
    @Nullable
    private final Drawable overflowIcon;

    @Nullable
    private final Drawable navigationIcon;

    /**
     * -1 means applyProgress has not run yet, so captureIcons skips its repaint.
     */
    private float progress = -1f;

    /**
     * Colors that are never set stay 0, which is fully transparent.
     */
    @ColorInt
    private int statusBarStartColor;

    @ColorInt
    private int statusBarEndColor;

    @ColorInt
    private int titleStartColor;

    @ColorInt
    private int titleEndColor;

    @ColorInt
    private int subtitleStartColor;

    @ColorInt
    private int subtitleEndColor;

    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    private final SparseArray<Drawable> originalIcons = new SparseArray<>();

    // region constructors

    public AppBarScrollPainter(@NonNull Activity activity, @NonNull Toolbar toolbar) {
        this.activity = activity;
        this.toolbar = toolbar;
        overflowIcon = toolbar.getOverflowIcon();
        navigationIcon = toolbar.getNavigationIcon();
    }

    // endregion

    @Deprecated
    public void setColors(@ColorInt int titleStartColor,
                          @ColorInt int subtitleStartColor,
                          @ColorInt int titleEndColor,
                          @ColorInt int subtitleEndColor) {
        // Status bar colors are not set here; use setStatusBarStartColor and setStatusBarEndColor
        // for those.
        this.titleStartColor = titleStartColor;
        this.subtitleStartColor = subtitleStartColor;
        this.titleEndColor = titleEndColor;
        this.subtitleEndColor = subtitleEndColor;
    }

    public void setAlternativeTitle(AlternativeTitle alternativeTitle) {
        this.alternativeTitle = alternativeTitle;
    }

    public void setStatusBarStartColor(int statusBarStartColor) {
        this.statusBarStartColor = statusBarStartColor;
    }

    public void setSubtitleStartColor(int subtitleStartColor) {
        this.subtitleStartColor = subtitleStartColor;
    }

    public void setTitleStartColor(int titleStartColor) {
        this.titleStartColor = titleStartColor;
    }

    public void setStatusBarEndColor(int statusBarEndColor) {
        this.statusBarEndColor = statusBarEndColor;
    }

    public void setSubtitleEndColor(int subtitleEndColor) {
        this.subtitleEndColor = subtitleEndColor;
    }

    public void setTitleEndColor(int titleEndColor) {
        this.titleEndColor = titleEndColor;
    }

    /**
     * Updates the appearance to reflect the progress of the collapsing animation.
     *
     * @param newProgress Progress. On start is 0, on end is 1.
     */
    @CallSuper
    public void applyProgress(@FloatRange(from = 0f, to = 1f) float newProgress) {
        // A progress of 0 gives exactly the start colors and a progress of 1 gives exactly the end
        // colors.
        @ColorInt final int newStatusBarColor = (int) argbEvaluator
                .evaluate(newProgress, statusBarStartColor, statusBarEndColor);
        @ColorInt final int titleColor = (int) argbEvaluator
                .evaluate(newProgress, titleStartColor, titleEndColor);
        @ColorInt final int subColor = (int) argbEvaluator
                .evaluate(newProgress, subtitleStartColor, subtitleEndColor);

        activity.getWindow().setStatusBarColor(newStatusBarColor);
        if (alternativeTitle != null) {
            alternativeTitle.setTextColor(titleColor, subColor);
            // Ensures proper positioning and sizing of all subviews
            alternativeTitle.setExpansion(newProgress);
        } else {
            // Without an AlternativeTitle, only the toolbar title color changes, and the subtitle
            // colors go unused.
            toolbar.setTitleTextColor(titleColor);
        }

        if (this.navigationIcon != null) {
            // Because each call starts from the captured icon, the result depends only on the
            // current progress.
            Drawable navigationIcon = Views.tintDrawableOrNull(this.navigationIcon, titleColor);
            toolbar.setNavigationIcon(navigationIcon);
        }

        if (this.overflowIcon != null) {
            Drawable overflowIcon = Views.tintDrawableOrNull(this.overflowIcon, titleColor);
            toolbar.setOverflowIcon(overflowIcon);
        }

        // Icons are matched to menu items by the index they had when captureIcons ran. Items with
        // no cached icon, including any added after the last capture, keep their current icon.
        Menu menu = toolbar.getMenu();
        for (int index = 0; index < menu.size(); index++) {
            MenuItem menuItem = menu.getItem(index);
            if (!menuItem.isVisible()) {
                continue;
            }

            Drawable originalDrawable = originalIcons.get(index);
            if (originalDrawable != null) {
                menuItem.setIcon(Views.tintDrawableOrNull(originalDrawable, titleColor));
            }
        }

        // Stored so that captureIcons can repaint at the same point after it re-caches the icons.
        progress = newProgress;
    }

    /**
     * Remembers all original menu icons so it doesn't have to be re-queried while painting.
     */
    public void captureIcons() {
        // Cleared first, so entries from an earlier, larger menu do not remain.
        originalIcons.clear();
        Menu menu = toolbar.getMenu();
        for (int index = 0; index < menu.size(); index++) {
            originalIcons.put(index, menu.getItem(index).getIcon());
        }

        // Re-apply now that the original drawables are cached
        if (progress >= 0f) {
            applyProgress(progress);
        }
    }
}
