/*
 * Wraps the pref_language layout, whose root is a RelativeLayout, and holds typed references to
 * its flag image and its title and summary text views. Both inflate overloads end in bind, and
 * bind can also be called on a view tree the caller already has. Each view is resolved once and
 * the fields never change afterwards, so callers read them directly instead of searching the tree
 * again.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class PrefLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  private PrefLanguageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView flag,
      @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.flag = flag;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the new view detached, so the root's layout params are not
    // taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached by hand below, so root is the layout's
    // own view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pref_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefLanguageBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      // Title and summary use the platform's android.R.id values, while flag uses this module's
      // R.id.
      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new PrefLanguageBinding((RelativeLayout) rootView, flag, summary, title);
    }
    // Example: if the summary view is absent, id still holds android.R.id.summary here, and
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
