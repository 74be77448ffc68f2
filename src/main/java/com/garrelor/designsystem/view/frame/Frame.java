/*
 * CoordinatorLayout that, during construction, inflates the layout from getLayout into itself and
 * looks up the loadable view with id styleable_loadable. After that, the first ordinary child
 * added, such as content declared in XML, is moved into that loadable view, while snackbars stay
 * on the coordinator.
 */
package com.garrelor.designsystem.view.frame;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.garrelor.android.designsystem.R;
import com.garrelor.designsystem.view.loadable.AbsLoadableLayout;
import com.google.android.material.snackbar.Snackbar;

/**
 * @see R.layout#view_frame_appbar
 */
public class Frame extends CoordinatorLayout{

    private AbsLoadableLayout loadableLayout;
    private View child;

    public Frame(@NonNull android.content.Context context, @Nullable android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context, attrs);
    }

    public Frame(@NonNull android.content.Context context, @Nullable android.util.AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs);
    }

    public Frame(@NonNull android.content.Context context) {
        super(context);
        initLayout(context, null);
    }

    @Override
    public void addView(android.view.View child, int index, android.view.ViewGroup.LayoutParams params) {
        // Inflation runs before loadableLayout is set, so the layout's own views land here;
        // snackbars always stay at this level.
        if(loadableLayout == null || child instanceof Snackbar.SnackbarLayout) {
            super.addView(child, index, params);
        }else if(this.child != null){
            throw new IllegalArgumentException(getClass().getSimpleName() + " can only have one direct child");
        }else {
            // The index is dropped; the loadable view's addView turns the child into its ready
            // content.
            this.child = child;
            loadableLayout.addView(child, params);
        }
    }

    /**
     * Runs from every constructor; overrides must call super, which sets loadableLayout.
     */
    protected @CallSuper
    void initLayout(@NonNull Context context, @Nullable android.util.AttributeSet attrs) {
        // Support window insets
        setFitsSystemWindows(true);

        // Inflate layout
        android.view.View.inflate(context, getLayout(), this);

        // Get loadable layout
        loadableLayout = findViewById(R.id.styleable_loadable);
    }

    protected @LayoutRes int getLayout() {
        return R.layout.view_frame_appbar;
    }
}
