/*
 * View binding for the API mismatch layout. It exposes its update image, message text and update
 * button, each required, alongside the ConstraintLayout root.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ActivityApiMismatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageUpdate;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button updateButton;

  private ActivityApiMismatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageUpdate, @NonNull TextView messageText,
      @NonNull Button updateButton) {
    this.rootView = rootView;
    this.imageUpdate = imageUpdate;
    this.messageText = messageText;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApiMismatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApiMismatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent after inflation, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_api_mismatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApiMismatchBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing child the block is left with id still naming that child, and the code
    // after the block throws.
    missingId: {
      id = R.id.imageUpdate;
      ImageView imageUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imageUpdate == null) {
        break missingId;
      }

      // The messageText field maps to the view with id text_message; the other two ids match their
      // field names.
      id = R.id.text_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityApiMismatchBinding((ConstraintLayout) rootView, imageUpdate, messageText,
          updateButton);
    }
    // For example, if updateButton is missing, id is R.id.updateButton and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
