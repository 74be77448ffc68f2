package com.pelriria.android.core.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.pelriria.android.core.R;
import com.pelriria.android.core.Views;

/**
 * The FastScrollRecyclerView type parameter is what makes setPopupTextSize available on
 * recyclerView.
 */
public class PrettyRecyclerMaterial extends AbsPrettyRecycler<FastScrollRecyclerView> {
    public PrettyRecyclerMaterial(final Context context) {
        super(context);
        // Must come after super, because recyclerView is not set before that.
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
     * Runs after the super constructor, which is expected to have set recyclerView. attrs is
     * ignored. The popup size is always 36 dp, converted with Views.dpToPx.
     */
    private void initPopupTextSize(final Context context, final AttributeSet attrs) {
        recyclerView.setPopupTextSize(Views.dpToPx(context, 36));
    }

    @Override
    protected int getLayout() {
        return R.layout.view_prettyrecyler_material;
    }
}
