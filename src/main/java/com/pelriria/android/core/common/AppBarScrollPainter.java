/*
 * Blends the status bar, title, subtitle and toolbar icon colors between a collapsed and an
 * expanded palette as one ratio moves from 0 to 1. The six colors are set through the setters
 * before applyRatio is called, and unset ones stay 0. Navigation and overflow icons are captured
 * once at construction and menu icons by position in saveMenuIcons, so each applyRatio tints the
 * saved originals rather than drawables already tinted. saveMenuIcons reapplies the last ratio so
 * newly saved icons match the current state.
 */
package com.pelriria.android.core.common;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.pelriria.android.core.Views;
import com.pelriria.android.core.view.AlternativeTitle;

public class AppBarScrollPainter {
    private final Activity activity;
    private final Toolbar toolbar;
    private final Drawable overflowIcon;
    private final Drawable navigationIcon;

    /**
     * -1 marks that applyRatio has not run yet, so saveMenuIcons skips reapplying.
     */
    private float lastRatio = -1f;

    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private       int           collapsedStatusBarColor;
    private       int           expandedStatusBarColor;
    private       int           collapsedTitleColor;
    private       int           collapsedSubtitleColor;
    private       int           expandedTitleColor;
    private       int           expandedSubtitleColor;

    private final SparseArray<Drawable> menuIcons = new SparseArray<>();

    private AlternativeTitle alternativeTitle;

    public AppBarScrollPainter(@NonNull final Activity pActivity, @NonNull final Toolbar pToolbar) {
        activity = pActivity;
        toolbar = pToolbar;

        overflowIcon = toolbar.getOverflowIcon();
        navigationIcon = toolbar.getNavigationIcon();
    }

    @CallSuper
    public void applyRatio(@FloatRange(from = 0.0, to = 1.0) final float pRatio) {
        // Ratio 0 yields the collapsed color and 1 the expanded color; values between are
        // interpolated by ArgbEvaluator.
        final int statusBarColor = (int) argbEvaluator.evaluate(pRatio, collapsedStatusBarColor, expandedStatusBarColor);
        final int titleColor     = (int) argbEvaluator.evaluate(pRatio, collapsedTitleColor, expandedTitleColor);
        final int subtitleColor  = (int) argbEvaluator.evaluate(pRatio, collapsedSubtitleColor, expandedSubtitleColor);
        // Window.setStatusBarColor exists only from API 21.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(statusBarColor);
        }

        // The alternative title gets both colors and the ratio itself; without it only the toolbar
        // title color changes and the subtitle color goes unused.
        if(alternativeTitle != null) {
            alternativeTitle.setTextColor(titleColor, subtitleColor);
            alternativeTitle.setExpansion(pRatio);
        } else {
            toolbar.setTitleTextColor(titleColor);
        }

        if(navigationIcon != null) {
            toolbar.setNavigationIcon(Views.tint(navigationIcon, titleColor));
        }
        if(overflowIcon != null) {
            toolbar.setOverflowIcon(Views.tint(overflowIcon, titleColor));
        }

        final Menu menu = toolbar.getMenu();
        for(int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if(item.isVisible()) {
                // Icons are looked up by menu position, so saveMenuIcons must run again after
                // items are added, removed or reordered; hidden items and positions without a
                // saved icon keep their current icon.
                final Drawable icon = menuIcons.get(i);
                if(icon != null) {
                    item.setIcon(Views.tint(icon, titleColor));
                }
            }
        }

        lastRatio = pRatio;
    }

    public void saveMenuIcons() {
        // Cleared first so positions from a previous menu do not survive.
        menuIcons.clear();
        final Menu menu = toolbar.getMenu();
        for(int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            menuIcons.put(i, item.getIcon());
        }
        if (lastRatio >= 0f) {
            this.applyRatio(lastRatio);
        }
    }

    public void setAlternativeTitle(final AlternativeTitle pAlternativeTitle) {
        alternativeTitle = pAlternativeTitle;
    }

    /**
     * Sets all four title and subtitle colors at once; the single-color setters below do the same
     * one by one.
     */
    @Deprecated
    public void setTitleColors(@ColorInt final int pCollapsedTitle, @ColorInt final int pCollapsedSubtitle, @ColorInt final int pExpandedTitle, @ColorInt final int pExpandedSubtitle) {
        collapsedTitleColor    = pCollapsedTitle;
        collapsedSubtitleColor = pCollapsedSubtitle;
        expandedTitleColor     = pExpandedTitle;
        expandedSubtitleColor  = pExpandedSubtitle;
    }

    public void setCollapsedStatusBarColor(final int pCollapsedStatusBarColor) {
        collapsedStatusBarColor = pCollapsedStatusBarColor;
    }

    public void setCollapsedSubtitleColor(final int pCollapsedSubtitleColor) {
        collapsedSubtitleColor = pCollapsedSubtitleColor;
    }

    public void setCollapsedTitleColor(final int pCollapsedTitleColor) {
        collapsedTitleColor = pCollapsedTitleColor;
    }

    public void setExpandedStatusBarColor(final int pExpandedStatusBarColor) {
        expandedStatusBarColor = pExpandedStatusBarColor;
    }

    public void setExpandedSubtitleColor(final int pExpandedSubtitleColor) {
        expandedSubtitleColor = pExpandedSubtitleColor;
    }

    public void setExpandedTitleColor(final int pExpandedTitleColor) {
        expandedTitleColor = pExpandedTitleColor;
    }
}
