/*
 * Inflates the postbooking registration layout and keeps typed references to its two text views,
 * its two buttons and its root ConstraintLayout. Both inflate overloads end in bind, which looks
 * up each required child by id and either builds the holder or throws an exception naming the
 * first id it could not find.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class PostbookingRegistrationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView messageText;

  /**
   * This is the same object as rootView, because bind fills it by casting the root itself rather
   * than by looking up a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button laterButton;

  @NonNull
  public final Button registrationButton;

  private PostbookingRegistrationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionText, @NonNull TextView messageText,
      @NonNull ConstraintLayout container, @NonNull Button laterButton,
      @NonNull Button registrationButton) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.messageText = messageText;
    this.container = container;
    this.laterButton = laterButton;
    this.registrationButton = registrationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostbookingRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostbookingRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because LayoutInflater would otherwise return the parent instead of the
    // inflated root that bind needs. Passing parent still lets the root take layout params from
    // it.
    View root = inflater.inflate(R.layout.postbooking_registration_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostbookingRegistrationFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order below, and the first null breaks out of this block, past the
    // constructor call, to the throw. Later ids are never checked, so if R.id.message is absent,
    // id still holds it when the block exits.
    missingId: {
      id = R.id.action;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.postbooking_later_button;
      Button laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.registration;
      Button registrationButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationButton == null) {
        break missingId;
      }

      return new PostbookingRegistrationFragmentBinding((ConstraintLayout) rootView, actionText,
          messageText, container, laterButton, registrationButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
