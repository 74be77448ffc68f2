/*
 * Loadable layout whose ready area is a NestedScrollView, so ready content can scroll; it only
 * names the layout to inflate, and AbsLoadableLayout finds the load, error and ready views in it
 * during construction.
 */
package com.garrelor.designsystem.view.loadable;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.garrelor.android.designsystem.R;

/**
 * Inside a CoordinatorLayout this behavior applies unless another is set, so the view sits below
 * an app bar and reacts to snackbars.
 */
@CoordinatorLayout.DefaultBehavior(LoadableLayoutBehavior.class)
public class ScrollLoadableLayout extends AbsLoadableLayout<NestedScrollView>{
    public ScrollLoadableLayout(@NonNull Context context) {
        super(context);
    }

    public ScrollLoadableLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollLoadableLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public ScrollLoadableLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_loadable_scroll;
    }
}
