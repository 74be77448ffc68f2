package com.pelriria.android.core.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import com.garrelor.designsystem.view.recyclerview.AbsPrettyRecycler;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.pelriria.android.core.R;
import com.pelriria.android.core.Views;

/**
 * The layout's recycler (id recycler) is a FastScrollRecyclerView, which is what makes
 * setPopupTextSize available on it.
 */
public class PrettyRecyclerMaterial extends AbsPrettyRecycler<FastScrollRecyclerView> {
    public PrettyRecyclerMaterial(final Context context) {
        super(context);
        // Must come after super, because the recycler is not inflated before that.
        initPopupTextSize(context, null);
    }

    public PrettyRecyclerMaterial(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initPopupTextSize(context, attrs);
    }

    public PrettyRecyclerMaterial(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPopupTextSize(context, attrs);
    }

    @TargetApi(21)
    public PrettyRecyclerMaterial(final Context context,
                                  final AttributeSet attrs,
                                  final int defStyleAttr,
                                  final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPopupTextSize(context, attrs);
    }

    /**
     * Runs after the super constructor, which inflates the layout holding the recycler. attrs is
     * ignored. The popup size is always 36 dp, converted with Views.dpToPx.
     */
    private void initPopupTextSize(final Context context, final AttributeSet attrs) {
        ((FastScrollRecyclerView) findViewById(R.id.recycler)).setPopupTextSize(Views.dpToPx(context, 36));
    }

    @Override
    protected int getLayout() {
        return R.layout.view_prettyrecyler_material;
    }
}
