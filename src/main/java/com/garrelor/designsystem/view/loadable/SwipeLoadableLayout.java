/*
 * Loadable layout whose ready area is a SwipeRefreshLayout, wrapping the ready content in
 * pull-to-refresh; it only names the layout to inflate, and AbsLoadableLayout finds the load,
 * error and ready views in it by id.
 */
package com.garrelor.designsystem.view.loadable;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrelor.android.designsystem.R;

/**
 * Inside a CoordinatorLayout this behavior applies unless another is set, so the view sits below
 * an app bar and reacts to snackbars.
 */
@CoordinatorLayout.DefaultBehavior(LoadableLayoutBehavior.class)
public class SwipeLoadableLayout extends AbsLoadableLayout<SwipeRefreshLayout>{
    public SwipeLoadableLayout(@NonNull Context context) {
        super(context);
    }

    public SwipeLoadableLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLoadableLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public SwipeLoadableLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_loadable_swipe;
    }
}
