/*
 * Wraps the pref_country layout: a RelativeLayout root with a flag ImageView and two TextViews
 * found under the platform ids android.R.id.title and android.R.id.summary. inflate and bind work
 * as in the other bindings here, but this root is not a dialog frame and there is no dialog field.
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

public final class PrefCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  private PrefCountryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView flag,
      @NonNull TextView summary, @NonNull TextView title) {
    this.root = rootView;
    this.flag = flag;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrefCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false. The addView call
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.pref_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      // summary and title use framework ids, not ids from this module's R class, so the layout
      // must declare them as android ids.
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

      // The cast happens only after all three lookups succeed, so a root that is not a
      // RelativeLayout but has all three children throws ClassCastException here.
      return new PrefCountryBinding((RelativeLayout) rootView, flag, summary, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
