/*
 * Loadable layout whose content container is a NestedScrollView; apart from constructors that
 * forward to the superclass, it only supplies its layout resource through getLayout. The
 * DefaultBehavior annotation makes a CoordinatorLayout parent attach LoadableLayoutBehavior
 * without a behavior declared in XML.
 */
package com.pelriria.android.core.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.pelriria.android.core.R;
import com.pelriria.android.core.common.LoadableLayoutBehavior;

@CoordinatorLayout.DefaultBehavior(LoadableLayoutBehavior.class)
public class ScrollLoadableLayout extends AbsLoadableLayout<NestedScrollView> {
    public ScrollLoadableLayout(@NonNull Context pContext) {
        super(pContext);
    }

    public ScrollLoadableLayout(@NonNull Context pContext, @Nullable AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    public ScrollLoadableLayout(@NonNull Context pContext, @Nullable AttributeSet pAttrs, int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
    }

    @TargetApi(21)
    public ScrollLoadableLayout(@NonNull Context pContext, @Nullable AttributeSet pAttrs, int pDefStyleAttr, int pDefStyleRes) {
        super(pContext, pAttrs, pDefStyleAttr, pDefStyleRes);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_loadable_scroll;
    }
}
