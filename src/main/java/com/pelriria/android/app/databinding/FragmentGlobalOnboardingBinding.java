/*
 * Binds the fragment_global_onboarding layout: next and skip buttons, a TabLayout, a ViewPager2,
 * and the ConstraintLayout root, which is also exposed as container. inflate loads the layout and
 * passes it to bind. bind checks the buttons and tab layout, casts the root, then checks the
 * pager. Any missing child ends the process with a NullPointerException naming its resource.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelriria.android.app.R;

public final class FragmentGlobalOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Same object as rootView; bind fills it from the root cast.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentGlobalOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button nextButton, @NonNull Button skipButton, @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout container, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.tabLayout = tabLayout;
    this.container = container;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent's layout params but not attached; addView below attaches it
    // once and fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_global_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalOnboardingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Every lookup sets id first, so the error names the view that broke out. For example, a
    // missing onboarding_skip_button leaves id at that value and skips the tab layout and pager
    // checks.
    missingId: {
      id = R.id.onboarding_next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.onboarding_skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.onboarding_tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast sits between the tab layout and pager lookups, so a non-ConstraintLayout root
      // throws ClassCastException before the pager is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.onboarding_view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentGlobalOnboardingBinding((ConstraintLayout) rootView, nextButton, skipButton,
          tabLayout, container, viewPager);
    }
    // The id is turned into its resource name so the message shows a readable name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
