/*
 * Draws a 4dp-high full-width bar in the background color that reaches 60dp past each side of its
 * slot through negative margins.
 */
package com.pelriria.android.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.designsystem.view.utils.Views;
import com.pelriria.android.app.R;

public class ItemSeparatorLarge extends View {
    public ItemSeparatorLarge(@NonNull Context context) {
        this(context, null);
    }

    public ItemSeparatorLarge(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemSeparatorLarge(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // LinearLayout params are used so that the margins are honored when the parent is a
        // LinearLayout.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Views.dpToPx(context, 4));
        // The -60dp margins widen the bar by 120dp overall, letting it extend beyond a parent's
        // side padding of up to 60dp.
        params.setMargins(Views.dpToPx(getContext(), -60), 0, Views.dpToPx(getContext(), -60), 0);
        setLayoutParams(params);
        setBackgroundColor(this.getResources().getColor(R.color.background));
    }
}
