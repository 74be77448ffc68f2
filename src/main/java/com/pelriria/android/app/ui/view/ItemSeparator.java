/*
 * Draws a thin horizontal separator: a full-width, 2dp-high bar in color_control at 20% opacity,
 * with 4dp of vertical padding.
 */
package com.pelriria.android.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.designsystem.view.utils.Views;
import com.pelriria.android.app.R;

public class ItemSeparator extends View {
    public ItemSeparator(@NonNull Context context) {
        this(context, null);
    }

    public ItemSeparator(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemSeparator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setAlpha(0.2f);
        // These params apply only while no others are given; params from XML inflation or from
        // addView replace them.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Views.dpToPx(context, 2)));
        setPadding(0, Views.dpToPx(context, 4), 0, Views.dpToPx(context, 4));
        setBackgroundColor(this.getResources().getColor(R.color.color_control));
    }
}
