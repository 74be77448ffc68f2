/*
 * Builds an app bar whose children come from R.layout.view_appbar_alternative. They are inflated
 * under the theme overlay named by the appBarOverlay attribute. The class exposes the toolbar and
 * the second title view found in that layout.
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
import com.pelriria.android.core.view.AlternativeTitle;

/**
 * AppBarView (AppBarLayout + Toolbar) that can display two titles.
 */
public class AlternativeAppBarView extends AppBarLayout {
    private Toolbar toolbar;
    private AlternativeTitle alternativeTitle;

    public AlternativeAppBarView(@NonNull final Context pContext) {
        this(pContext, null);
    }

    public AlternativeAppBarView(@NonNull final Context pContext,
                                 @Nullable final AttributeSet pAttrs) {
        super(pContext, pAttrs);
        // Resolves appBarOverlay from the caller's theme. Wrapping the context with it makes the
        // inflated toolbar and title use the overlay styling instead of the activity theme.
        final int themDefaultOverlayResId = Views.getThemeAttrValue(pContext, R.attr.appBarOverlay);
        final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(pContext, themDefaultOverlayResId));

        // Passing this as the root attaches the inflated views to this layout, so the lookups
        // below can find them.
        inflater.inflate(R.layout.view_appbar_alternative, this);
        toolbar = findViewById(R.id.toolbar);
        alternativeTitle = findViewById(R.id.title_alternative);
    }

    @NonNull
    public AlternativeTitle getAlternativeTitle() {
        return this.alternativeTitle;
    }

    @NonNull
    public final Toolbar getToolbar() {
        return this.toolbar;
    }
}
