/*
 * Builds an app bar holding a toolbar and a SearchView by inflating R.layout.view_appbar_search
 * under the appBarOverlay theme overlay. It exposes both views so callers can configure the
 * toolbar and handle search input.
 */
package com.pelriria.android.core.view.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.pelriria.android.core.R;
import com.pelriria.android.core.Views;

public class SearchAppBarView extends AppBarLayout {
    private Toolbar toolbar;
    private SearchView searchView;

    public SearchAppBarView(@NonNull final Context pContext) {
        this(pContext, null);
    }

    public SearchAppBarView(@NonNull final Context pContext,
                            @Nullable final AttributeSet pAttrs) {
        super(pContext, pAttrs);
        final int themDefaultOverlayResId = Views.getThemeAttrValue(pContext, R.attr.appBarOverlay);
        // The overlay context styles the inflated toolbar and search field, while this layout
        // keeps the caller's theme.
        final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(pContext, themDefaultOverlayResId));

        inflater.inflate(R.layout.view_appbar_search, this);
        toolbar = findViewById(R.id.toolbar);
        // Null if the layout lacks R.id.search, despite the NonNull getter.
        searchView = findViewById(R.id.search);
    }

    @NonNull
    public SearchView getSearchView() {
        return this.searchView;
    }

    @NonNull
    public final Toolbar getToolbar() {
        return this.toolbar;
    }
}
