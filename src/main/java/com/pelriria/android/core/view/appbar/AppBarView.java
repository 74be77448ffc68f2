/*
 * Builds the plain app bar by inflating R.layout.view_appbar into itself under the appBarOverlay
 * theme overlay, and exposes the toolbar found there.
 */
package com.pelriria.android.core.view.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.pelriria.android.core.R;
import com.pelriria.android.core.Views;

/**
 * Base AppBarView: AppBarLayout + Toolbar.
 */
public class AppBarView extends AppBarLayout {
    private Toolbar toolbar;

    public AppBarView(@NonNull final Context pContext) {
        this(pContext, null);
    }

    public AppBarView(@NonNull final Context pContext,
                      @Nullable final AttributeSet pAttrs) {
        super(pContext, pAttrs);
        final int themDefaultOverlayResId = Views.getThemeAttrValue(pContext, R.attr.appBarOverlay);
        // The themed wrapper applies only to this inflation, so the toolbar gets the overlay style
        // while this layout keeps the caller's context.
        final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(pContext, themDefaultOverlayResId));
        inflater.inflate(R.layout.view_appbar, this);
        // Null if the layout has no R.id.toolbar, despite the NonNull getter.
        toolbar = findViewById(R.id.toolbar);
    }

    @NonNull
    public final Toolbar getToolbar() {
        return this.toolbar;
    }
}
