/*
 * Binds the activity_profile layout to typed fields, so callers can reach its views without
 * looking them up again. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required child by id in a fixed order and stops at the first one that is
 * missing. The private constructor only stores what bind found. The root must be a
 * ConstraintLayout, and contentLayout ends up as that same root object rather than a child.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.view.DataValidableInput;
import com.pelriria.android.app.ui.view.DataValidableInputActionLayout;
import com.pelriria.android.app.ui.view.ValidableInput;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final FloatingActionButton profileBackButton;

  @NonNull
  public final ImageView profileBackground;

  @NonNull
  public final Space profileBottomSpace;

  @NonNull
  public final ConstraintLayout profileContent;

  @NonNull
  public final TextView profileSubtitle;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final DataValidableInputActionLayout signupInputAddress;

  @NonNull
  public final ValidableInput signupInputFirstname;

  @NonNull
  public final ValidableInput signupInputLastname;

  @NonNull
  public final ValidableInput signupInputPhoneNumber;

  @NonNull
  public final DataValidableInput signupInputPhoneRegion;

  @NonNull
  public final TextView signupTextError;

  private ActivityProfileBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonSave,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout phoneLayout,
      @NonNull FloatingActionButton profileBackButton, @NonNull ImageView profileBackground,
      @NonNull Space profileBottomSpace, @NonNull ConstraintLayout profileContent,
      @NonNull TextView profileSubtitle, @NonNull TextView profileTitle,
      @NonNull DataValidableInputActionLayout signupInputAddress,
      @NonNull ValidableInput signupInputFirstname, @NonNull ValidableInput signupInputLastname,
      @NonNull ValidableInput signupInputPhoneNumber,
      @NonNull DataValidableInput signupInputPhoneRegion, @NonNull TextView signupTextError) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.contentLayout = contentLayout;
    this.phoneLayout = phoneLayout;
    this.profileBackButton = profileBackButton;
    this.profileBackground = profileBackground;
    this.profileBottomSpace = profileBottomSpace;
    this.profileContent = profileContent;
    this.profileSubtitle = profileSubtitle;
    this.profileTitle = profileTitle;
    this.signupInputAddress = signupInputAddress;
    this.signupInputFirstname = signupInputFirstname;
    this.signupInputLastname = signupInputLastname;
    this.signupInputPhoneNumber = signupInputPhoneNumber;
    this.signupInputPhoneRegion = signupInputPhoneRegion;
    this.signupTextError = signupTextError;
  }

  /**
   * Returns the top of the layout for setContentView or for adding to a parent; it is the same
   * object as contentLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the root gets no parent-derived layout params and is left unattached for the
   * caller to place.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag hands the root
   * straight to parent.addView.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With a parent it still derives layout params from
    // it, and it returns the inflated root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // Attaching here, after inflation, keeps the returned view as the new root while still placing
    // it under parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree that was inflated elsewhere, such as by setContentView, as long as
   * rootView is that layout's ConstraintLayout root.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // id always holds the last id looked up, so after a break it names exactly the view that was
    // absent. Lookups run in field order and stop at the first miss, so later views are never
    // searched.
    missingId: {
      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.profile_back_button;
      FloatingActionButton profileBackButton = ViewBindings.findChildViewById(rootView, id);
      if (profileBackButton == null) {
        break missingId;
      }

      id = R.id.profile_background;
      ImageView profileBackground = ViewBindings.findChildViewById(rootView, id);
      if (profileBackground == null) {
        break missingId;
      }

      // This id and a few below are read from the com.garrelor.app R class instead of the app's
      // own; the lookup and the null check work the same way.
      id = com.garrelor.app.R.id.profileBottomSpace;
      Space profileBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (profileBottomSpace == null) {
        break missingId;
      }

      id = R.id.profile_content;
      ConstraintLayout profileContent = ViewBindings.findChildViewById(rootView, id);
      if (profileContent == null) {
        break missingId;
      }

      id = R.id.profile_subtitle;
      TextView profileSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSubtitle == null) {
        break missingId;
      }

      id = R.id.profile_title;
      TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      id = com.garrelor.app.R.id.signup_input_address;
      DataValidableInputActionLayout signupInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (signupInputAddress == null) {
        break missingId;
      }

      id = com.garrelor.app.R.id.signup_input_firstname;
      ValidableInput signupInputFirstname = ViewBindings.findChildViewById(rootView, id);
      if (signupInputFirstname == null) {
        break missingId;
      }

      id = com.garrelor.app.R.id.signup_input_lastname;
      ValidableInput signupInputLastname = ViewBindings.findChildViewById(rootView, id);
      if (signupInputLastname == null) {
        break missingId;
      }

      id = R.id.signup_input_phone_number;
      ValidableInput signupInputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (signupInputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.signup_input_phone_region;
      DataValidableInput signupInputPhoneRegion = ViewBindings.findChildViewById(rootView, id);
      if (signupInputPhoneRegion == null) {
        break missingId;
      }

      id = R.id.signup_text_error;
      TextView signupTextError = ViewBindings.findChildViewById(rootView, id);
      if (signupTextError == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the root is passed both as rootView
      // and, through contentLayout, as a field.
      return new ActivityProfileBinding((ConstraintLayout) rootView, buttonSave, contentLayout,
          phoneLayout, profileBackButton, profileBackground, profileBottomSpace, profileContent,
          profileSubtitle, profileTitle, signupInputAddress, signupInputFirstname,
          signupInputLastname, signupInputPhoneNumber, signupInputPhoneRegion, signupTextError);
    }
    // Turns the numeric id into its package-qualified resource name for the message. For example,
    // a missing phone_layout gives a message ending in id/phone_layout with its package in front.
    String missingId = rootView.getResources().getResourceName(id);
    // This is unchecked, so it passes up through both inflate overloads without being declared on
    // any of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
