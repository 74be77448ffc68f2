/*
 * Hosts a collapsing header built from an inflated layout and turns the bar's scroll offset into a
 * progress value for an optional painter. The constructor inflates the children under a theme
 * overlay and registers updateRatio as the offset listener. A painter set later receives the
 * alternative title and the last ratio at once, so it starts in step with the bar.
 */
package com.garrelor.designsystem.view.appbar.collapsing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.garrelor.android.designsystem.R;
import com.garrelor.designsystem.view.appbar.AlternativeTitle;
import com.garrelor.designsystem.view.appbar.AppBarScrollPainter;
import com.garrelor.designsystem.view.utils.Views;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class CollapsingAppBarView extends AppBarLayout {

  @NonNull
  private CollapsingToolbarLayout collapsingToolbarLayout;
  @NonNull
  private ImageView image;
  @NonNull
  private Toolbar toolbar;
  @NonNull
  private AlternativeTitle alternativeTitle;
  /**
   * Optional consumer of scroll progress; while it is null, offset events only update ratio.
   */
  @Nullable
  private AppBarScrollPainter scrollPainter;
  /**
   * Last progress from updateRatio: 1 when fully expanded, 0 when fully collapsed.
   */
  private float ratio;

  /**
   * Inflates the same children as the two-argument constructor.
   */
  public CollapsingAppBarView(@NonNull Context context) {
    this(context, null);
  }

  public CollapsingAppBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);

    int themeOverlay = Views.getAttrValue(context, R.attr.appBarOverlay);

    // Children are inflated through a wrapper themed with the overlay resolved from appBarOverlay,
    // so they pick up that overlay while this view keeps the caller's context.
    LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(context, themeOverlay));
    inflater.inflate(R.layout.view_appbar_collapsing, this);

    collapsingToolbarLayout = findViewById(R.id.collapsing);
    image = findViewById(R.id.image);
    toolbar = findViewById(R.id.toolbar);

    alternativeTitle = findViewById(R.id.title_alternative);

    // Create invalid default value
    ratio = -1f;

    addOnOffsetChangedListener(this::updateRatio);
  }

  private void updateRatio(AppBarLayout appBarLayout, int verticalOffset) {
    // verticalOffset is 0 when expanded and grows negative as the bar collapses, so (offset +
    // range) / range runs from 1 down to 0; e.g. height 300 and toolbar 56 give range 244, and
    // offset -122 gives 122 / 244 = 0.5.
    int totalScrollRange = appBarLayout.getHeight() - toolbar.getHeight();
    final float newRatio;
    if (totalScrollRange > 0) {
      newRatio = (float) (verticalOffset + totalScrollRange) / totalScrollRange;
    } else {
      // Before layout, or when the toolbar fills the bar, the range is zero or less, and 0 is
      // reported instead of dividing by it.
      newRatio = 0f;
    }

    // Repeated offsets with an unchanged ratio do not reach the painter; the field is still stored
    // below.
    if (newRatio != ratio && scrollPainter != null) {
      scrollPainter.applyProgress(newRatio);
    }

    ratio = newRatio;
  }

  @NonNull
  public AlternativeTitle getAlternativeTitle() {
    return alternativeTitle;
  }

  @NonNull
  public final Toolbar getToolbar() {
    return toolbar;
  }

  @NonNull
  public ImageView getImage() {
    return image;
  }

  @NonNull
  public CollapsingToolbarLayout getCollapsingToolbarLayout() {
    return collapsingToolbarLayout;
  }

  @Nullable
  public AppBarScrollPainter getAppBarScrollPainter() {
    return scrollPainter;
  }

  public void setAppBarScrollPainter(@Nullable AppBarScrollPainter appBarScrollPainter) {
    scrollPainter = appBarScrollPainter;
    if (scrollPainter != null) {
      scrollPainter.setAlternativeTitle(alternativeTitle);
      // Replays the stored ratio, which is still -1 if no offset event has arrived yet.
      scrollPainter.applyProgress(ratio);
    }
  }

  /**
   * Get last scroll ratio value of {@link AppBarLayout}. Value is between [0..1], or -1 before any scroll.
   *
   * @return Scroll ratio
   */
  public float getRatio() {
    return ratio;
  }
}
