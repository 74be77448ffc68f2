/*
 * Gives typed access to the activity_push layout, a LinearLayout root with an information text
 * view and a button. Both inflate overloads create the tree and pass it to bind, which resolves
 * the two children by id and reports the first missing one by resource name.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class ActivityPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView informationTextView;

  @NonNull
  public final Button logTokenButton;

  private ActivityPushBinding(@NonNull LinearLayout rootView,
      @NonNull TextView informationTextView, @NonNull Button logTokenButton) {
    this.rootView = rootView;
    this.informationTextView = informationTextView;
    this.logTokenButton = logTokenButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that it keeps the parent's layout params, then added only
    // if attachToParent is true; a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id is assigned before each lookup, so a break leaves the missing view's id in it for the
    // error below.
    missingId: {
      id = R.id.informationTextView;
      TextView informationTextView = ViewBindings.findChildViewById(rootView, id);
      if (informationTextView == null) {
        break missingId;
      }

      id = R.id.logTokenButton;
      Button logTokenButton = ViewBindings.findChildViewById(rootView, id);
      if (logTokenButton == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityPushBinding((LinearLayout) rootView, informationTextView, logTokenButton);
    }
    // The int id is turned into its "package:id/entry" name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
