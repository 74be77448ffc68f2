/*
 * An app bar holding a toolbar and an AppCompat SearchView, inflated from view_appbar_search under
 * the appBarOverlay theme. Every construction runs through the two-argument constructor, which
 * looks both views up once and keeps them for the getters.
 */
package com.garrelor.designsystem.view.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.garrelor.android.designsystem.R;
import com.garrelor.designsystem.view.utils.Views;
import com.google.android.material.appbar.AppBarLayout;

public class SearchAppBarView extends AppBarLayout {

    private Toolbar toolbar;

    private SearchView searchView;

    // region constructors

    public SearchAppBarView(@NonNull Context context) {
        this(context, null);
    }

    public SearchAppBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        int overlayTheme = Views.getAttrValue(context, R.attr.appBarOverlay);
        Context contextOverlay = new ContextThemeWrapper(context, overlayTheme);
        // The wrapped context themes the toolbar and the search view, while this layout keeps the
        // caller's theme.
        LayoutInflater.from(contextOverlay).inflate(R.layout.view_appbar_search, this);

        toolbar = findViewById(R.id.toolbar);
        searchView = findViewById(R.id.search);
    }

    // endregion

    // region public API

    @NonNull
    public SearchView getSearchView() {
        // Returns the same instance on every call, so listeners and query text set on it stay in
        // place.
        return searchView;
    }

    @NonNull
    public final Toolbar getToolbar() {
        return toolbar;
    }

    // endregion
}
