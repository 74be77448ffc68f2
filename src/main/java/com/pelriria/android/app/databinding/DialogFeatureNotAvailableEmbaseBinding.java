/*
 * Holds typed references to the views of the dialog_feature_not_available_embase layout: a
 * ScrollView root, a close button, an image, a text and an interest prompt with yes and no
 * buttons. inflate creates the layout and hands its root to bind. bind looks up each child by id
 * in a fixed order and builds the binding only when all seven are found. Otherwise it throws
 * NullPointerException naming the first id it could not find.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class DialogFeatureNotAvailableEmbaseBinding implements ViewBinding {
  /**
   * Returned by getRoot; the child views are public, but the root is reachable only through that
   * method.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout interestContainer;

  @NonNull
  public final Button interestNoButton;

  @NonNull
  public final TextView interestText;

  @NonNull
  public final Button interestYesButton;

  @NonNull
  public final AppCompatTextView text;

  private DialogFeatureNotAvailableEmbaseBinding(@NonNull ScrollView rootView,
      @NonNull FloatingActionButton fabClose, @NonNull ImageView image,
      @NonNull ConstraintLayout interestContainer, @NonNull Button interestNoButton,
      @NonNull TextView interestText, @NonNull Button interestYesButton,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.fabClose = fabClose;
    this.image = image;
    this.interestContainer = interestContainer;
    this.interestNoButton = interestNoButton;
    this.interestText = interestText;
    this.interestYesButton = interestYesButton;
    this.text = text;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeatureNotAvailableEmbaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeatureNotAvailableEmbaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand when asked, so root is the
    // layout's own top view and bind receives that view rather than the parent.
    View root = inflater.inflate(R.layout.dialog_feature_not_available_embase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeatureNotAvailableEmbaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed, and the
      // message names that view.
      id = R.id.fab_close;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.interestContainer;
      ConstraintLayout interestContainer = ViewBindings.findChildViewById(rootView, id);
      if (interestContainer == null) {
        break missingId;
      }

      id = R.id.interestNoBtn;
      Button interestNoButton = ViewBindings.findChildViewById(rootView, id);
      if (interestNoButton == null) {
        break missingId;
      }

      id = R.id.interestText;
      TextView interestText = ViewBindings.findChildViewById(rootView, id);
      if (interestText == null) {
        break missingId;
      }

      id = R.id.interestYesBtn;
      Button interestYesButton = ViewBindings.findChildViewById(rootView, id);
      if (interestYesButton == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to ScrollView here; a layout whose top view has another type would throw
      // ClassCastException.
      return new DialogFeatureNotAvailableEmbaseBinding((ScrollView) rootView, fabClose, image,
          interestContainer, interestNoButton, interestText, interestYesButton, text);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
