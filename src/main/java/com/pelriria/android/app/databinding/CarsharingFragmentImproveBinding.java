/*
 * Holds typed references to the views of one layout whose root is a ConstraintLayout: five check
 * boxes, five text views, a done and a skip button, a title and a card container. Callers either
 * use inflate, which inflates the layout and passes its root to bind, or call bind directly on a
 * view tree they already have. bind looks up every required child by id and builds the instance
 * through the private constructor only when all are found. The first missing child ends the lookup
 * with a NullPointerException naming that id. Every field is final and set once, so an instance
 * refers to one fixed view tree.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

/** View binding for the {@code carsharing_fragment_improve} layout. */
public final class CarsharingFragmentImproveBinding implements ViewBinding {
  /**
   * The inflated top-level view; getRoot returns it, and the public root field points at the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appText;

  @NonNull
  public final TextView cleanlinessText;

  @NonNull
  public final TextView conditionText;

  @NonNull
  public final Button doneButton;

  /**
   * Bound from the id improveApp; field names here differ from their ids (appText comes from
   * appTxt, improveCardView from improve_cardview), so match a field to the layout through the id
   * used in bind.
   */
  @NonNull
  public final CheckBox improveAppCheck;

  @NonNull
  public final ConstraintLayout improveCardView;

  @NonNull
  public final CheckBox improveCleanlinessCheck;

  @NonNull
  public final CheckBox improveConditionCheck;

  @NonNull
  public final CheckBox improveOtherCheck;

  @NonNull
  public final CheckBox improveRangeCheck;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final TextView rangeText;

  /**
   * Same object as rootView; bind casts rootView for it instead of looking it up, so it never
   * causes a missing-view error.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private CarsharingFragmentImproveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appText, @NonNull TextView cleanlinessText, @NonNull TextView conditionText,
      @NonNull Button doneButton, @NonNull CheckBox improveAppCheck,
      @NonNull ConstraintLayout improveCardView, @NonNull CheckBox improveCleanlinessCheck,
      @NonNull CheckBox improveConditionCheck, @NonNull CheckBox improveOtherCheck,
      @NonNull CheckBox improveRangeCheck, @NonNull TextView otherText,
      @NonNull TextView rangeText, @NonNull ConstraintLayout root, @NonNull Button skipButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.appText = appText;
    this.cleanlinessText = cleanlinessText;
    this.conditionText = conditionText;
    this.doneButton = doneButton;
    this.improveAppCheck = improveAppCheck;
    this.improveCardView = improveCardView;
    this.improveCleanlinessCheck = improveCleanlinessCheck;
    this.improveConditionCheck = improveConditionCheck;
    this.improveOtherCheck = improveOtherCheck;
    this.improveRangeCheck = improveRangeCheck;
    this.otherText = otherText;
    this.rangeText = rangeText;
    this.root = root;
    this.skipButton = skipButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsharingFragmentImproveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout attributes are not turned into params and the view stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingFragmentImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false: with true the inflater would return the parent
    // instead of the layout's own root, and bind needs that root. The parent is still passed so
    // the root's layout params are built from it.
    View root = inflater.inflate(R.layout.carsharing_fragment_improve, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingFragmentImproveBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this block, id still holds the one that failed. With several views missing, only the first
    // in this order is reported: if both conditionTxt and title are absent, the message names
    // conditionTxt.
    missingId: {
      id = R.id.appTxt;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id.
      TextView appText = ViewBindings.findChildViewById(rootView, id);
      if (appText == null) {
        break missingId;
      }

      id = R.id.cleanlinessTxt;
      TextView cleanlinessText = ViewBindings.findChildViewById(rootView, id);
      if (cleanlinessText == null) {
        break missingId;
      }

      id = R.id.conditionTxt;
      TextView conditionText = ViewBindings.findChildViewById(rootView, id);
      if (conditionText == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.improveApp;
      CheckBox improveAppCheck = ViewBindings.findChildViewById(rootView, id);
      if (improveAppCheck == null) {
        break missingId;
      }

      id = R.id.improve_cardview;
      ConstraintLayout improveCardView = ViewBindings.findChildViewById(rootView, id);
      if (improveCardView == null) {
        break missingId;
      }

      id = R.id.improveCleanliness;
      CheckBox improveCleanlinessCheck = ViewBindings.findChildViewById(rootView, id);
      if (improveCleanlinessCheck == null) {
        break missingId;
      }

      id = R.id.improveCondition;
      CheckBox improveConditionCheck = ViewBindings.findChildViewById(rootView, id);
      if (improveConditionCheck == null) {
        break missingId;
      }

      id = R.id.improveOther;
      CheckBox improveOtherCheck = ViewBindings.findChildViewById(rootView, id);
      if (improveOtherCheck == null) {
        break missingId;
      }

      id = R.id.improveRange;
      CheckBox improveRangeCheck = ViewBindings.findChildViewById(rootView, id);
      if (improveRangeCheck == null) {
        break missingId;
      }

      id = R.id.otherTxt;
      TextView otherText = ViewBindings.findChildViewById(rootView, id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.rangeTxt;
      TextView rangeText = ViewBindings.findChildViewById(rootView, id);
      if (rangeText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before skipButton
      // and title are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast rootView is passed twice, as
      // rootView and as root.
      return new CarsharingFragmentImproveBinding((ConstraintLayout) rootView, appText,
          cleanlinessText, conditionText, doneButton, improveAppCheck, improveCardView,
          improveCleanlinessCheck, improveConditionCheck, improveOtherCheck, improveRangeCheck,
          otherText, rangeText, root, skipButton, title);
    }
    // Runs only after a break, because the block otherwise returns; getResourceName turns the
    // numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
