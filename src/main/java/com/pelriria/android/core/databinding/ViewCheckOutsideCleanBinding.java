/*
 * Exposes the twelve named child views of the view_check_outside_clean layout as typed, final
 * fields. inflate adds the layout to a caller's parent and then binds that parent; bind can also
 * be called on a view that already includes the layout. bind resolves each id in turn and either
 * returns a binding with every field set or throws for the first id it cannot find.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class ViewCheckOutsideCleanBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is whatever view bind was given, which after inflate is the caller's
   * parent.
   */
  @NonNull
  private final View rootView;

  /**
   * Set once in the constructor from a lookup bind has already checked, as are the other public
   * view fields, so none of them is null.
   */
  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final ImageButton moodDissatisfiedButton;

  @NonNull
  public final ImageButton moodNeutralButton;

  @NonNull
  public final ImageButton moodSatisfiedButton;

  @NonNull
  public final ImageButton moodVeryDissatisfiedButton;

  @NonNull
  public final ImageButton moodVerySatisfiedButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final LinearLayout editSubLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView valueText;

  private ViewCheckOutsideCleanBinding(@NonNull View rootView, @NonNull ImageButton editButton,
      @NonNull ImageButton moodDissatisfiedButton, @NonNull ImageButton moodNeutralButton,
      @NonNull ImageButton moodSatisfiedButton, @NonNull ImageButton moodVeryDissatisfiedButton,
      @NonNull ImageButton moodVerySatisfiedButton, @NonNull Button saveButton,
      @NonNull RelativeLayout editLayout, @NonNull LinearLayout editSubLayout,
      @NonNull RelativeLayout mainLayout, @NonNull TextView helpText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.moodDissatisfiedButton = moodDissatisfiedButton;
    this.moodNeutralButton = moodNeutralButton;
    this.moodSatisfiedButton = moodSatisfiedButton;
    this.moodVeryDissatisfiedButton = moodVeryDissatisfiedButton;
    this.moodVerySatisfiedButton = moodVerySatisfiedButton;
    this.saveButton = saveButton;
    this.editLayout = editLayout;
    this.editSubLayout = editSubLayout;
    this.mainLayout = mainLayout;
    this.helpText = helpText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckOutsideCleanBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw after the block can report which view was absent.
    int id;
    // Any lookup that returns null breaks out of this block; its last statement returns, so the
    // code after it runs only on failure.
    missingId: {
      id = R.id.check_button_edit;
      ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      // The mood buttons are looked up one after another; if check_button_mood_neutral is absent,
      // the two lookups before it succeed and the error names it even when later ids are absent
      // too.
      id = R.id.check_button_mood_dissatisfied;
      ImageButton moodDissatisfiedButton = ViewBindings.findChildViewById(rootView, id);
      if (moodDissatisfiedButton == null) {
        break missingId;
      }

      id = R.id.check_button_mood_neutral;
      ImageButton moodNeutralButton = ViewBindings.findChildViewById(rootView, id);
      if (moodNeutralButton == null) {
        break missingId;
      }

      id = R.id.check_button_mood_satisfied;
      ImageButton moodSatisfiedButton = ViewBindings.findChildViewById(rootView, id);
      if (moodSatisfiedButton == null) {
        break missingId;
      }

      id = R.id.check_button_mood_very_dissatisfied;
      ImageButton moodVeryDissatisfiedButton = ViewBindings.findChildViewById(rootView, id);
      if (moodVeryDissatisfiedButton == null) {
        break missingId;
      }

      id = R.id.check_button_mood_very_satisfied;
      ImageButton moodVerySatisfiedButton = ViewBindings.findChildViewById(rootView, id);
      if (moodVerySatisfiedButton == null) {
        break missingId;
      }

      id = R.id.check_button_save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.check_layout_edit;
      RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.check_layout_edit_sub;
      LinearLayout editSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (editSubLayout == null) {
        break missingId;
      }

      id = R.id.check_layout_main;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.check_text_help;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.check_text_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ViewCheckOutsideCleanBinding(rootView, editButton, moodDissatisfiedButton,
          moodNeutralButton, moodSatisfiedButton, moodVeryDissatisfiedButton,
          moodVerySatisfiedButton, saveButton, editLayout, editSubLayout, mainLayout, helpText,
          valueText);
    }
    // Turns the numeric id into a package:type/entry name for the message; an id these resources
    // do not know makes this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewCheckOutsideCleanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Run-time guard for a null parent, since @NonNull alone does not prevent one; it fails before
    // any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_check_outside_clean, parent);
    // The views were attached to parent by the line above, so lookups start from parent and also
    // cover views parent held before.
    return bind(parent);
  }
}
