/*
 * Binds the tutorial_fragment layout, whose root is a ScrollView, to typed fields for its close
 * button, image, instructions container, title and validate button. The inflate overloads create
 * the layout and delegate to bind. bind resolves each of the five child IDs in a fixed order and
 * returns a binding only when all are present; otherwise it throws an exception naming the first
 * absent ID. Callers reach the views through the public final fields and the root through getRoot.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class TutorialFragmentBinding implements ViewBinding {
  /**
   * Stored as ScrollView so getRoot can return the precise type without a cast at the call site.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout instructionsLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button validateButton;

  private TutorialFragmentBinding(@NonNull ScrollView rootView,
      @NonNull FloatingActionButton fabClose, @NonNull ImageView image,
      @NonNull LinearLayout instructionsLayout, @NonNull TextView title,
      @NonNull Button validateButton) {
    this.rootView = rootView;
    this.fabClose = fabClose;
    this.image = image;
    this.instructionsLayout = instructionsLayout;
    this.title = title;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which is what bind needs.
    // Inflating with true would return parent instead, and the cast to ScrollView in bind would
    // then depend on the parent's type.
    View root = inflater.inflate(R.layout.tutorial_fragment, parent, false);
    if (attachToParent) {
      // Attaching is left to this step; if attachToParent is true and parent is null, addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fab_close, image, instructions_layout, title, validate_button. If
    // both image and title are missing, the message names image, because the block exits at the
    // first failure.
    missingId: {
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

      id = R.id.instructions_layout;
      // instructionsLayout is exposed as a LinearLayout, which callers can fill with rows such as
      // the instruction bindings.
      LinearLayout instructionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructionsLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.validate_button;
      Button validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      // Reaching here means all five lookups succeeded. The cast fails with ClassCastException if
      // the root is not a ScrollView.
      return new TutorialFragmentBinding((ScrollView) rootView, fabClose, image, instructionsLayout,
          title, validateButton);
    }
    // Only reached through a break, so id still holds the ID that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
