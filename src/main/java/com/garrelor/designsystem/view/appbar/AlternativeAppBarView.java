/*
 * An app bar that inflates its own toolbar and an AlternativeTitle under the theme named by the
 * appBarOverlay attribute, and hands both out to callers. The one-argument constructor passes a
 * null AttributeSet to the two-argument one, where inflation and view lookup happen.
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

public class AlternativeAppBarView extends AppBarLayout {

    private Toolbar toolbar;

    private AlternativeTitle alternativeTitle;

    // region constructors

    public AlternativeAppBarView(@NonNull Context context) {
        this(context, null);
    }

    public AlternativeAppBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Only the inflated children get the overlay theme; the app bar itself keeps the caller's
        // theme.
        int overlayTheme = Views.getAttrValue(context, R.attr.appBarOverlay);
        Context contextOverlay = new ContextThemeWrapper(context, overlayTheme);
        LayoutInflater.from(contextOverlay).inflate(R.layout.view_appbar_alternative, this);

        toolbar = findViewById(R.id.toolbar);
        alternativeTitle = findViewById(R.id.title_alternative);
    }

    // endregion

    // region public API

    @NonNull
    public AlternativeTitle getAlternativeTitle() {
        // Callers use it to set the title, subtitle, chips and expansion, for example through
        // AppBarScrollPainter.
        return alternativeTitle;
    }

    @NonNull
    public final Toolbar getToolbar() {
        return toolbar;
    }

    // endregion
}
