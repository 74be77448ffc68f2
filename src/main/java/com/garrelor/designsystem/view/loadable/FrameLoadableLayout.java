/*
 * Loadable layout whose ready area is a FrameLayout; it only names the layout to inflate, and
 * AbsLoadableLayout finds the load, error and ready views in it by id during construction.
 */
package com.garrelor.designsystem.view.loadable;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.garrelor.android.designsystem.R;

/**
 * Inside a CoordinatorLayout this behavior applies unless another is set, placing the view below
 * an app bar and reacting to snackbars.
 */
@CoordinatorLayout.DefaultBehavior(LoadableLayoutBehavior.class)
public class FrameLoadableLayout extends AbsLoadableLayout<FrameLayout>{
    public FrameLoadableLayout(@NonNull Context context) {
        super(context);
    }

    public FrameLoadableLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameLoadableLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public FrameLoadableLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_loadable_frame;
    }
}
