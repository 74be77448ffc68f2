/*
 * Builds a collapsing app bar from R.layout.view_appbar_collapsing and turns each vertical offset
 * change into an expansion ratio. The ratio runs from 1 when fully expanded to 0 when collapsed
 * and is forwarded to an optional AppBarScrollPainter. The painter can be attached at any time:
 * setAppBarScrollPainter hands it the alternative title and the last known ratio at once, and
 * updateRatio then calls it only when the ratio changes.
 */
package com.pelriria.android.core.view.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelriria.android.core.R;
import com.pelriria.android.core.Views;
import com.pelriria.android.core.common.AppBarScrollPainter;
import com.pelriria.android.core.view.AlternativeTitle;

/**
 * AppBarView (AppBarLayout + Toolbar) with a collapsing header image and an alternative title,
 * reporting its collapse ratio to an optional {@link AppBarScrollPainter}.
 */
public class CollapsingAppBarView extends AppBarLayout {
    private CollapsingToolbarLayout collapsingToolbar;
    private ImageView image;
    private Toolbar toolbar;
    private AlternativeTitle alternativeTitle;
    @Nullable private AppBarScrollPainter scrollPainter;
    /**
     * Starts at -1 to mean no offset has been reported yet, so a painter attached before the first
     * layout receives -1.
     */
    private float ratio;

    public CollapsingAppBarView(@NonNull final Context pContext) {
        this(pContext, null);
    }

    public CollapsingAppBarView(@NonNull final Context pContext,
                                @Nullable final AttributeSet pAttrs) {
        super(pContext, pAttrs);
        final int themDefaultOverlayResId = Views.getThemeAttrValue(pContext, R.attr.appBarOverlay);
        final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(pContext, themDefaultOverlayResId));

        inflater.inflate(R.layout.view_appbar_collapsing, this);
        collapsingToolbar = findViewById(R.id.collapsing);
        image = findViewById(R.id.image);
        toolbar = findViewById(R.id.toolbar);
        alternativeTitle = findViewById(R.id.title_alternative);
        ratio = -1;

        // The listener is registered once here and stays for the view's lifetime; every offset
        // change goes through updateRatio.
        addOnOffsetChangedListener((final AppBarLayout appBarLayout, final int verticalOffset) -> updateRatio(appBarLayout, verticalOffset));
    }

    /**
     * The offset is 0 when expanded and negative as the bar collapses. For a 300px bar with a 56px
     * toolbar, the height left is 244: offset 0 gives 1.0, -122 gives 0.5 and -244 gives 0.0.
     */
    private void updateRatio(AppBarLayout layout, int offset) {
        final int heightWithoutToolbar = layout.getHeight() - this.toolbar.getHeight();
        final float newRatio;

        if (heightWithoutToolbar > 0) {
            newRatio = (float) (offset + heightWithoutToolbar) / (float) heightWithoutToolbar;
        } else {
            // Covers a bar no taller than its toolbar, such as both heights being 0 before layout,
            // which would otherwise divide by zero.
            newRatio = 0;
        }
        // Exact float comparison means repeated identical offsets do not repaint. The ratio is
        // still stored when no painter is set, so a painter attached later starts from it.
        if (newRatio != ratio && scrollPainter != null) {
            scrollPainter.applyRatio(newRatio);
        }
        this.ratio = newRatio;
    }

    @NonNull
    public AlternativeTitle getAlternativeTitle() {
        return this.alternativeTitle;
    }
    @Nullable public AppBarScrollPainter getAppBarScrollPainter() {
        return scrollPainter;
    }
    @NonNull public CollapsingToolbarLayout getCollapsingToolbarLayout() {
        return this.collapsingToolbar;
    }
    @NonNull public ImageView getImage() {
        return this.image;
    }
    public float getRatio() {
        return ratio;
    }

    @NonNull
    public final Toolbar getToolbar() {
        return this.toolbar;
    }

    public void setAppBarScrollPainter(@Nullable final AppBarScrollPainter pAppBarScrollPainter) {
        this.scrollPainter = pAppBarScrollPainter;
        if (pAppBarScrollPainter != null) {
            pAppBarScrollPainter.setAlternativeTitle(alternativeTitle);
            // Pushes the current state at once, so the painter does not wait for the next scroll
            // to match the bar.
            pAppBarScrollPainter.applyRatio(this.ratio);
        }
    }
}
