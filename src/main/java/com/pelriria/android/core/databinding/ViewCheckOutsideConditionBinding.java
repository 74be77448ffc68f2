/*
 * Maps the twelve named child views of the view_check_outside_condition layout to typed fields so
 * callers skip manual id searches. inflate adds the layout to a caller's parent and binds that
 * parent; bind also accepts any view that already contains the layout. Either way, bind returns a
 * fully set binding only when every id is found, and otherwise throws naming the first missing
 * one.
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

public final class ViewCheckOutsideConditionBinding implements ViewBinding {
  /**
   * The view bind was called with and the value of getRoot; for an inflate-built binding it is the
   * parent the layout was added to.
   */
  @NonNull
  private final View rootView;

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

  /**
   * helpText and valueText come from check_text_help and check_text_value, the last two lookups in
   * bind.
   */
  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView valueText;

  /**
   * Takes every view already resolved; being private, it is reachable only from bind, so no
   * argument here is null.
   */
  private ViewCheckOutsideConditionBinding(@NonNull View rootView,
      @NonNull ImageButton editButton, @NonNull ImageButton moodDissatisfiedButton,
      @NonNull ImageButton moodNeutralButton, @NonNull ImageButton moodSatisfiedButton,
      @NonNull ImageButton moodVeryDissatisfiedButton,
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
  public static ViewCheckOutsideConditionBinding bind(@NonNull View rootView) {
    // Rewritten just before each lookup so that, once a lookup fails, it identifies the absent
    // view for the message.
    int id;
    // A null lookup result jumps past the return to the code after this labeled block, which is
    // the only way to reach that code.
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

      // Order decides the report: with only check_text_help absent, ten lookups succeed first and
      // the exception names check_text_help; with check_button_edit also absent, it names
      // check_button_edit instead.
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

      return new ViewCheckOutsideConditionBinding(rootView, editButton, moodDissatisfiedButton,
          moodNeutralButton, moodSatisfiedButton, moodVeryDissatisfiedButton,
          moodVerySatisfiedButton, saveButton, editLayout, editSubLayout, mainLayout, helpText,
          valueText);
    }
    // Builds the message from the resource name of the failed id, in package:type/entry form; an
    // id unknown to these resources makes this throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewCheckOutsideConditionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused here with the message "parent", as the annotation is not checked at
    // run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the new views under parent, which is why the next line binds parent itself.
    inflater.inflate(R.layout.view_check_outside_condition, parent);
    return bind(parent);
  }
}
