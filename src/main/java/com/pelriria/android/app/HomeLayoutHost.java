/*
 * Contract for a host that exposes its navigation, top, bottom and content views, each non-null.
 */
package com.pelriria.android.app;

import android.view.View;

import androidx.annotation.NonNull;

public interface HomeLayoutHost {

    @NonNull
    View getNavigationView();

    @NonNull
    View getTopView();

    @NonNull
    View getBottomView();

    @NonNull
    View getContentView();

}
