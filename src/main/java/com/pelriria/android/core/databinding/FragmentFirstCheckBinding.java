/*
 * Binds the fragment_first_check layout to typed fields, including three RadioGroups and eight
 * RadioButtons. inflate builds the view tree and passes its root to bind, which looks up each
 * required child by resource ID in a fixed order. If all are found, it stores them through the
 * private constructor; otherwise it throws a NullPointerException naming the first ID not found.
 * The root itself is exposed both through getRoot and as mainLayout.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.Header;
import com.pelriria.android.core.R;

/**
 * Each RadioButton and RadioGroup is exposed as its own field; which buttons sit in which group is
 * decided by the layout, not by this class.
 */
public final class FragmentFirstCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button firstCheckButton;

  @NonNull
  public final TextView firstVerificationMsg;

  @NonNull
  public final TextView firstVerificationTitle;

  @NonNull
  public final RadioButton happy;

  @NonNull
  public final RadioButton happyInt;

  @NonNull
  public final Header header;

  @NonNull
  public final RadioButton neutral;

  @NonNull
  public final RadioButton neutralInt;

  @NonNull
  public final RadioButton no;

  /**
   * Not looked up: bind fills it with the cast root, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RadioGroup propExt;

  @NonNull
  public final TextView propExtTitle;

  @NonNull
  public final RadioGroup propInt;

  @NonNull
  public final TextView propIntTitle;

  @NonNull
  public final RadioButton sad;

  @NonNull
  public final RadioButton sadInt;

  @NonNull
  public final RadioButton yes;

  @NonNull
  public final RadioGroup yesNo;

  /**
   * Called only from bind, with non-null views. Because many parameters are RadioButton, swapping
   * two arguments in that call would compile but attach the wrong buttons.
   */
  private FragmentFirstCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button firstCheckButton, @NonNull TextView firstVerificationMsg,
      @NonNull TextView firstVerificationTitle, @NonNull RadioButton happy,
      @NonNull RadioButton happyInt, @NonNull Header header, @NonNull RadioButton neutral,
      @NonNull RadioButton neutralInt, @NonNull RadioButton no,
      @NonNull ConstraintLayout mainLayout, @NonNull RadioGroup propExt,
      @NonNull TextView propExtTitle, @NonNull RadioGroup propInt, @NonNull TextView propIntTitle,
      @NonNull RadioButton sad, @NonNull RadioButton sadInt, @NonNull RadioButton yes,
      @NonNull RadioGroup yesNo) {
    this.rootView = rootView;
    this.firstCheckButton = firstCheckButton;
    this.firstVerificationMsg = firstVerificationMsg;
    this.firstVerificationTitle = firstVerificationTitle;
    this.happy = happy;
    this.happyInt = happyInt;
    this.header = header;
    this.neutral = neutral;
    this.neutralInt = neutralInt;
    this.no = no;
    this.mainLayout = mainLayout;
    this.propExt = propExt;
    this.propExtTitle = propExtTitle;
    this.propInt = propInt;
    this.propIntTitle = propIntTitle;
    this.sad = sad;
    this.sadInt = sadInt;
    this.yes = yes;
    this.yesNo = yesNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller must place getRoot() in
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand instead of letting the inflater do it, so the value given to bind is the
    // layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_first_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstCheckBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    // Lookups run in declaration order, so if both happy and sad are missing the error names
    // happy, and sad is never searched.
    missingId: {
      // The resource ID is snake_case while the field is camelCase, as with happy_int,
      // neutral_int, prop_ext, prop_int, sad_int and yes_no below. Layout renames must update
      // these R.id names.
      id = R.id.first_check_button;
      Button firstCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckButton == null) {
        break missingId;
      }

      id = R.id.firstVerificationMsg;
      TextView firstVerificationMsg = ViewBindings.findChildViewById(rootView, id);
      if (firstVerificationMsg == null) {
        break missingId;
      }

      id = R.id.firstVerificationTitle;
      TextView firstVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstVerificationTitle == null) {
        break missingId;
      }

      id = R.id.happy;
      RadioButton happy = ViewBindings.findChildViewById(rootView, id);
      if (happy == null) {
        break missingId;
      }

      id = R.id.happy_int;
      RadioButton happyInt = ViewBindings.findChildViewById(rootView, id);
      if (happyInt == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.neutral;
      RadioButton neutral = ViewBindings.findChildViewById(rootView, id);
      if (neutral == null) {
        break missingId;
      }

      id = R.id.neutral_int;
      RadioButton neutralInt = ViewBindings.findChildViewById(rootView, id);
      if (neutralInt == null) {
        break missingId;
      }

      id = R.id.no;
      RadioButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      // Taken from the root by cast, not by ID, so it never reaches the missing-view path; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.prop_ext;
      RadioGroup propExt = ViewBindings.findChildViewById(rootView, id);
      if (propExt == null) {
        break missingId;
      }

      id = R.id.propExtTitle;
      TextView propExtTitle = ViewBindings.findChildViewById(rootView, id);
      if (propExtTitle == null) {
        break missingId;
      }

      id = R.id.prop_int;
      RadioGroup propInt = ViewBindings.findChildViewById(rootView, id);
      if (propInt == null) {
        break missingId;
      }

      id = R.id.propIntTitle;
      TextView propIntTitle = ViewBindings.findChildViewById(rootView, id);
      if (propIntTitle == null) {
        break missingId;
      }

      id = R.id.sad;
      RadioButton sad = ViewBindings.findChildViewById(rootView, id);
      if (sad == null) {
        break missingId;
      }

      id = R.id.sad_int;
      RadioButton sadInt = ViewBindings.findChildViewById(rootView, id);
      if (sadInt == null) {
        break missingId;
      }

      id = R.id.yes;
      RadioButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      id = R.id.yes_no;
      RadioGroup yesNo = ViewBindings.findChildViewById(rootView, id);
      if (yesNo == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the argument order must match the constructor
      // parameters exactly.
      return new FragmentFirstCheckBinding((ConstraintLayout) rootView, firstCheckButton,
          firstVerificationMsg, firstVerificationTitle, happy, happyInt, header, neutral,
          neutralInt, no, mainLayout, propExt, propExtTitle, propInt, propIntTitle, sad, sadInt, yes,
          yesNo);
    }
    // getResourceName turns the numeric ID left by the failed lookup into its full name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
