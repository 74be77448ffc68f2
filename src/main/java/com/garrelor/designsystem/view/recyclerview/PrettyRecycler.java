/*
 * Plugs a plain RecyclerView into the generic AbsPrettyRecycler base. The four constructors only
 * forward to the matching base constructors, so the layout this class names is all it adds.
 */
package com.garrelor.designsystem.view.recyclerview;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.garrelor.android.designsystem.R;

public class PrettyRecycler extends AbsPrettyRecycler<RecyclerView> {
    public PrettyRecycler(final Context context) {
        super(context);
    }

    public PrettyRecycler(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public PrettyRecycler(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public PrettyRecycler(final Context context,
                          final AttributeSet attrs,
                          final int defStyleAttr,
                          final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Answers the base class's getLayout request; this is the only member the class defines
     * besides its constructors.
     */
    @Override
    protected int getLayout() {
        return R.layout.view_prettyrecyler;
    }
}
