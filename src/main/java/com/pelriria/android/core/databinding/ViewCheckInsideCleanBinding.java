/*
 * Gives typed, non-null access to the twelve named child views of the view_check_inside_clean
 * layout, so callers use fields instead of repeated id lookups. An instance comes from inflate,
 * which inflates the layout into a caller's parent and binds that parent, or from bind called on a
 * view that already contains the layout. bind resolves the children in a fixed order and either
 * returns a fully filled binding or throws naming the first id it could not find.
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

public final class ViewCheckInsideCleanBinding implements ViewBinding {
  /**
   * The exact view passed to bind; for a binding made by inflate this is the caller's parent
   * ViewGroup rather than a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Every public view field is final and set once by the constructor from a lookup that bind has
   * already checked, so none is null afterwards.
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

  private ViewCheckInsideCleanBinding(@NonNull View rootView, @NonNull ImageButton editButton,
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
  public static ViewCheckInsideCleanBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a failed lookup leaves the block, it still
    // holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only the path where
    // all twelve views are found reaches the return.
    missingId: {
      id = R.id.check_button_edit;
      ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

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

      // Lookups run in this fixed order, so only the first absent id is reported: if both
      // check_button_save and check_text_help are absent, the six lookups before this one succeed
      // and the error names check_button_save.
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

      return new ViewCheckInsideCleanBinding(rootView, editButton, moodDissatisfiedButton,
          moodNeutralButton, moodSatisfiedButton, moodVeryDissatisfiedButton,
          moodVerySatisfiedButton, saveButton, editLayout, editSubLayout, mainLayout, helpText,
          valueText);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message; an id
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewCheckInsideCleanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the new views to parent, so the binding is
    // built from parent and its lookups also see views parent already held.
    inflater.inflate(R.layout.view_check_inside_clean, parent);
    return bind(parent);
  }
}
