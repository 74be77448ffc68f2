/*
 * Binds the views of the fragment_permission_location layout into one object, so callers reach
 * them as typed, non-null fields. Both inflate overloads end in bind. bind looks up each required
 * child by ID and throws a NullPointerException at the first one that is absent. Otherwise it
 * wraps the CoordinatorLayout root together with the four children it found.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class FragmentPermissionLocationBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * CoordinatorLayout so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button allowButton;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final TextView allowText;

  @NonNull
  public final AppCompatTextView gdprText;

  private FragmentPermissionLocationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button allowButton, @NonNull LinearLayoutCompat contentLayout,
      @NonNull TextView allowText, @NonNull AppCompatTextView gdprText) {
    this.rootView = rootView;
    this.allowButton = allowButton;
    this.contentLayout = contentLayout;
    this.allowText = allowText;
    this.gdprText = gdprText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. The parent still supplies layout params,
    // and the root is added by hand below so that bind receives the inflated root rather than the
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_permission_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view so it can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that was not found. For
      // example, if textAllow is absent, btnAllow and layoutContent pass and the block exits with
      // id equal to R.id.textAllow.
      id = R.id.btnAllow;
      Button allowButton = ViewBindings.findChildViewById(rootView, id);
      if (allowButton == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.textAllow;
      TextView allowText = ViewBindings.findChildViewById(rootView, id);
      if (allowText == null) {
        break missingId;
      }

      id = R.id.tvGDPR;
      AppCompatTextView gdprText = ViewBindings.findChildViewById(rootView, id);
      if (gdprText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout. Any other root type throws
      // ClassCastException here, even after all four children were found.
      return new FragmentPermissionLocationBinding((CoordinatorLayout) rootView, allowButton,
          contentLayout, allowText, gdprText);
    }
    // getResourceName turns the numeric ID into its package-qualified name ending in id/ and the
    // entry name, so the message reads as the XML ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
