/*
 * Frame-based variant of AbsLoadableLayout that only supplies its layout resource and forwards
 * each constructor. The DefaultBehavior annotation makes a parent CoordinatorLayout attach
 * LoadableLayoutBehavior to it when its layout params set no other behavior.
 */
package com.pelriria.android.core.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.pelriria.android.core.R;
import com.pelriria.android.core.common.LoadableLayoutBehavior;

@CoordinatorLayout.DefaultBehavior(LoadableLayoutBehavior.class)
public class FrameLoadableLayout extends AbsLoadableLayout<FrameLayout> {
    public FrameLoadableLayout(@NonNull final Context pContext) {
        super(pContext);
    }

    /**
     * Hands the frame-specific layout resource to AbsLoadableLayout.
     */
    @Override
    protected int getLayout() {
        return R.layout.view_loadable_frame;
    }

    public FrameLoadableLayout(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    public FrameLoadableLayout(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs, final int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
    }

    /**
     * The four-argument super constructor exists only from API 21, hence the target annotation.
     */
    @TargetApi(21)
    public FrameLoadableLayout(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs, final int pDefStyleAttr, final int pDefStyleRes) {
        super(pContext, pAttrs, pDefStyleAttr, pDefStyleRes);
    }
}
