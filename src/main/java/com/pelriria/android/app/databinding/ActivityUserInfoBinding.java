/*
 * Binds the views of the activity_user_info layout to typed final fields, so callers reach them
 * without looking them up again. A caller either uses one of the inflate methods, which both end
 * in bind, or passes an already inflated root straight to bind. bind resolves each required child
 * id in a fixed order and stops at the first id it cannot find, so an instance only exists once
 * every field holds a view. The root has to be a ConstraintLayout. It is exposed through getRoot
 * and also as the container field.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.text.validable.DataValidableInput;
import com.garrelor.designsystem.view.text.validable.ValidableInput;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.view.DataValidableInputActionLayout;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy and the value getRoot returns. For this layout it is the same
   * object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSave;

  /**
   * Same object as the root. It is taken by casting the root rather than by an id lookup, so it
   * never reaches the missing-view error.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final FloatingActionButton profileBackButton;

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

  /**
   * Private, so instances come only from bind after every view has been found. It stores the
   * references as given and does not check them again.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonSave,
      @NonNull ConstraintLayout container, @NonNull LinearLayout phoneLayout,
      @NonNull FloatingActionButton profileBackButton, @NonNull Space profileBottomSpace,
      @NonNull ConstraintLayout profileContent, @NonNull TextView profileSubtitle,
      @NonNull TextView profileTitle, @NonNull DataValidableInputActionLayout signupInputAddress,
      @NonNull ValidableInput signupInputFirstname, @NonNull ValidableInput signupInputLastname,
      @NonNull ValidableInput signupInputPhoneNumber,
      @NonNull DataValidableInput signupInputPhoneRegion, @NonNull TextView signupTextError) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.container = container;
    this.phoneLayout = phoneLayout;
    this.profileBackButton = profileBackButton;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached. The
   * caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means LayoutInflater uses parent only to build layout params for the root and
    // returns the root itself. Attaching with true would return the parent, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // findChildViewById searches only beneath the root, never the root itself. If the root is not
    // a ViewGroup, the first lookup already returns null and the error names button_save.
    missingId: {
      id = R.id.button_save;
      // The found view is cast to the declared local type. A layout that puts another widget class
      // under this id fails with a ClassCastException here, not with the missing-view message.
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // This cast runs after button_save is found but before the other lookups. A root that is a
      // ViewGroup but not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.profileBottomSpace;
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

      id = R.id.signup_input_address;
      DataValidableInputActionLayout signupInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (signupInputAddress == null) {
        break missingId;
      }

      id = R.id.signup_input_firstname;
      ValidableInput signupInputFirstname = ViewBindings.findChildViewById(rootView, id);
      if (signupInputFirstname == null) {
        break missingId;
      }

      id = R.id.signup_input_lastname;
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

      // The root is cast again for the rootView field, so rootView and container end up as the
      // same reference.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, buttonSave, container,
          phoneLayout, profileBackButton, profileBottomSpace, profileContent, profileSubtitle,
          profileTitle, signupInputAddress, signupInputFirstname, signupInputLastname,
          signupInputPhoneNumber, signupInputPhoneRegion, signupTextError);
    }
    // getResourceName turns the numeric id into package:type/entry form, for example ending in
    // :id/phone_layout when that lookup broke out. An id the root's resources do not know makes
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view case always surfaces as a NullPointerException, so callers that want to
    // handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
