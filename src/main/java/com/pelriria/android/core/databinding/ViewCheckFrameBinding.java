/*
 * Binds a framed section with a title text and a LinearLayout for content. The views are merged
 * into the caller's parent, which then serves as the root. bind requires both layout_content and
 * text_title and throws with the name of the first one missing.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class ViewCheckFrameBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  private ViewCheckFrameBinding(@NonNull View rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckFrameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", because bind needs it as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout into parent, so bind searches parent for the two children.
    inflater.inflate(R.layout.view_check_frame, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCheckFrameBinding bind(@NonNull View rootView) {
    int id;
    // layout_content is checked first. If it is missing, text_title is never searched and only
    // layout_content is named in the error.
    missingId: {
      id = R.id.layout_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewCheckFrameBinding(rootView, contentLayout, titleText);
    }
    // Converts the ID left in id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
