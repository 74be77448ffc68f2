/*
 * Binds the fragment_gdpr layout to typed fields for its background view, back and primary
 * buttons, content card, header, label and scroll container. inflate loads the layout and always
 * delegates to bind. bind looks up seven children in a fixed order and only then casts the
 * ConstraintLayout root while building the object. The first missing child stops the lookups and
 * is reported as a NullPointerException with its resource name.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class FragmentGdprBinding implements ViewBinding {
  /**
   * No public field exposes the root; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View backgroundView;

  /**
   * Field names differ from the ids bind uses. This one is found as btnBack, primaryButton as
   * btnPrimary, contentCard as content, headerLayout as header, labelText as label and scrollView
   * as scrollable.
   */
  @NonNull
  public final FloatingActionButton backButton;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final CardView contentCard;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentGdprBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView,
      @NonNull FloatingActionButton backButton, @NonNull Button primaryButton,
      @NonNull CardView contentCard, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView labelText, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.backButton = backButton;
    this.primaryButton = primaryButton;
    this.contentCard = contentCard;
    this.headerLayout = headerLayout;
    this.labelText = labelText;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGdprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attaching happens in the addView below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_gdpr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGdprBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run as background, btnBack, btnPrimary, content, header, label, then scrollable, and
    // each sets id first. If label is missing, the block breaks with id equal to R.id.label, and
    // scrollable is never checked.
    missingId: {
      id = R.id.background;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      FloatingActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnPrimary;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.content;
      CardView contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.scrollable;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed, so a wrong root type raises
      // ClassCastException only when every child exists.
      return new FragmentGdprBinding((ConstraintLayout) rootView, backgroundView, backButton,
          primaryButton, contentCard, headerLayout, labelText, scrollView);
    }
    // Only reachable through a break, so id always names the missing view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
