/*
 * Gives typed access to the views of the view_home_motion layout, which is inflated straight into
 * a parent the caller supplies instead of into a root of its own. inflate adds the layout's views
 * to that parent and hands the same parent to bind, so the binding's root is the parent. bind
 * looks up twelve views below the root, one id at a time in a fixed order. It builds the binding
 * only when every lookup succeeds, and the first absent id stops the walk and is reported by its
 * resource name.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class ViewHomeMotionBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind; after inflate this is the caller's parent, not a view
   * created from the layout, which is why it is typed as plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier firstBarrier;

  @NonNull
  public final Barrier secondBarrier;

  @NonNull
  public final Guideline contentGuideline;

  @NonNull
  public final Guideline middleScreenGuideline;

  @NonNull
  public final FloatingActionButton backButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView backgroundGradientImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView titleView;

  /**
   * Found through findChildViewById like every other field, so this MotionLayout lies below
   * rootView and is not rootView itself.
   */
  @NonNull
  public final MotionLayout mainView;

  /**
   * Arguments come in the same order as the lookups in bind. Several share a type (two Barriers,
   * two Guidelines, two ImageViews), so swapping two of them would still compile but would bind
   * the wrong views.
   */
  private ViewHomeMotionBinding(@NonNull View rootView, @NonNull Barrier firstBarrier,
      @NonNull Barrier secondBarrier, @NonNull Guideline contentGuideline,
      @NonNull Guideline middleScreenGuideline, @NonNull FloatingActionButton backButton,
      @NonNull ImageView backgroundImage, @NonNull ImageView backgroundGradientImage,
      @NonNull ConstraintLayout contentLayout, @NonNull NestedScrollView scrollView,
      @NonNull Button skipButton, @NonNull TextView titleView, @NonNull MotionLayout mainView) {
    this.rootView = rootView;
    this.firstBarrier = firstBarrier;
    this.secondBarrier = secondBarrier;
    this.contentGuideline = contentGuideline;
    this.middleScreenGuideline = middleScreenGuideline;
    this.backButton = backButton;
    this.backgroundImage = backgroundImage;
    this.backgroundGradientImage = backgroundGradientImage;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.skipButton = skipButton;
    this.titleView = titleView;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the layout's views are attached to it by inflater.inflate(layout,
   * parent). bind then searches that parent. Each call adds another copy of the views to it.
   */
  @NonNull
  public static ViewHomeMotionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with a
    // NullPointerException carrying the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_home_motion, parent);
    return bind(parent);
  }

  /**
   * id always holds the id being looked up, so breaking out of the labelled block leaves it naming
   * the view that was not found.
   */
  @NonNull
  public static ViewHomeMotionBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the code after this block; only a run in which all twelve
    // lookups succeed reaches the return.
    missingId: {
      id = R.id.barrier;
      Barrier firstBarrier = ViewBindings.findChildViewById(rootView, id);
      if (firstBarrier == null) {
        break missingId;
      }
      id = R.id.barrier0;
      Barrier secondBarrier = ViewBindings.findChildViewById(rootView, id);
      if (secondBarrier == null) {
        break missingId;
      }
      id = R.id.guidelineMaxHeightContent;
      Guideline contentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentGuideline == null) {
        break missingId;
      }
      id = R.id.guidelineMiddleScreen;
      Guideline middleScreenGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleScreenGuideline == null) {
        break missingId;
      }
      id = R.id.home_motion_back_button;
      FloatingActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.home_motion_background;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }
      id = R.id.home_motion_background_gradient;
      ImageView backgroundGradientImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGradientImage == null) {
        break missingId;
      }
      id = R.id.home_motion_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.home_motion_scrollview;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.home_motion_skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }
      id = R.id.home_motion_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.main_view;
      MotionLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // Reached only when all twelve views were found, so every @NonNull field holds a real view.
      return new ViewHomeMotionBinding(rootView, firstBarrier, secondBarrier, contentGuideline,
          middleScreenGuideline, backButton, backgroundImage, backgroundGradientImage,
          contentLayout, scrollView, skipButton, titleView, mainView);
    }
    // Example: if home_motion_content is absent, the seven lookups before it succeed, id stays at
    // R.id.home_motion_content and its full resource name goes into the message; the views after
    // it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
