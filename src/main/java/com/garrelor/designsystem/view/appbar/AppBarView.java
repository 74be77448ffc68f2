/*
 * A plain app bar that inflates a toolbar under the theme named by the appBarOverlay attribute and
 * hands it out through getToolbar. The one-argument constructor passes a null AttributeSet to the
 * two-argument one, where inflation happens.
 */
package com.garrelor.designsystem.view.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.garrelor.android.designsystem.R;
import com.garrelor.designsystem.view.utils.Views;
import com.google.android.material.appbar.AppBarLayout;

public class AppBarView extends AppBarLayout {

    private Toolbar toolbar;

    // region constructors

    public AppBarView(@NonNull Context context) {
        this(context, null);
    }

    public AppBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // The attribute's value is used as a theme resource, and that theme applies only to the
        // inflated children.
        int overlayTheme = Views.getAttrValue(context, R.attr.appBarOverlay);
        Context contextOverlay = new ContextThemeWrapper(context, overlayTheme);
        LayoutInflater.from(contextOverlay).inflate(R.layout.view_appbar, this);

        toolbar = findViewById(R.id.toolbar);
    }

    // endregion

    // region public API

    @NonNull
    public final Toolbar getToolbar() {
        return toolbar;
    }

    // endregion
}
