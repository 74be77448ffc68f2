/*
 * Binds the fragment_mileage_check layout, a ConstraintLayout root with fifteen looked-up
 * children. These include a mileage text field with its unit spinner, a fuel seek bar with its
 * min, half, max and progress labels, two buttons, three titles and a header. The inflate methods
 * inflate the layout and delegate to bind. bind finds each child in a fixed order and builds the
 * binding only if all are present. The root is exposed twice, through getRoot and through the
 * public layout field.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.Header;
import com.google.android.material.textfield.TextInputLayout;
import com.pelriria.android.core.R;

public final class FragmentMileageCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bleButton;

  @NonNull
  public final EditText editMileage;

  @NonNull
  public final TextView firstVerificationTitle;

  @NonNull
  public final RelativeLayout fuelLinearSeekBar;

  @NonNull
  public final SeekBar fuelSeekBar;

  @NonNull
  public final TextView halfSeek;

  @NonNull
  public final Header header;

  @NonNull
  public final TextView maxSeek;

  @NonNull
  public final Button mileageCheckButton;

  @NonNull
  public final TextView mileageVerificationTitle;

  @NonNull
  public final TextView minSeek;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView progressSeek;

  @NonNull
  public final AppCompatSpinner spinnerMileageUnit;

  @NonNull
  public final TextView startMileageTitle;

  @NonNull
  public final TextInputLayout textInputMileage;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. The argument
   * order must match the call in bind, where many parameters share the type TextView and a swap
   * would still compile.
   */
  private FragmentMileageCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bleButton, @NonNull EditText editMileage,
      @NonNull TextView firstVerificationTitle, @NonNull RelativeLayout fuelLinearSeekBar,
      @NonNull SeekBar fuelSeekBar, @NonNull TextView halfSeek, @NonNull Header header,
      @NonNull TextView maxSeek, @NonNull Button mileageCheckButton,
      @NonNull TextView mileageVerificationTitle, @NonNull TextView minSeek,
      @NonNull ConstraintLayout layout, @NonNull TextView progressSeek,
      @NonNull AppCompatSpinner spinnerMileageUnit, @NonNull TextView startMileageTitle,
      @NonNull TextInputLayout textInputMileage) {
    this.rootView = rootView;
    this.bleButton = bleButton;
    this.editMileage = editMileage;
    this.firstVerificationTitle = firstVerificationTitle;
    this.fuelLinearSeekBar = fuelLinearSeekBar;
    this.fuelSeekBar = fuelSeekBar;
    this.halfSeek = halfSeek;
    this.header = header;
    this.maxSeek = maxSeek;
    this.mileageCheckButton = mileageCheckButton;
    this.mileageVerificationTitle = mileageVerificationTitle;
    this.minSeek = minSeek;
    this.layout = layout;
    this.progressSeek = progressSeek;
    this.spinnerMileageUnit = spinnerMileageUnit;
    this.startMileageTitle = startMileageTitle;
    this.textInputMileage = textInputMileage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMileageCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMileageCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only shapes layout parameters. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_mileage_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMileageCheckBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    // The order of these lookups decides which ID is reported when several are absent. For
    // example, a layout lacking both bleButton and header reports bleButton, because it is checked
    // first.
    missingId: {
      id = R.id.bleButton;
      Button bleButton = ViewBindings.findChildViewById(rootView, id);
      if (bleButton == null) {
        break missingId;
      }

      id = R.id.edit_mileage;
      EditText editMileage = ViewBindings.findChildViewById(rootView, id);
      if (editMileage == null) {
        break missingId;
      }

      id = R.id.firstVerificationTitle;
      TextView firstVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstVerificationTitle == null) {
        break missingId;
      }

      id = R.id.fuelLinearSeekBar;
      RelativeLayout fuelLinearSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fuelLinearSeekBar == null) {
        break missingId;
      }

      id = R.id.fuelSeekBar;
      SeekBar fuelSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fuelSeekBar == null) {
        break missingId;
      }

      id = R.id.halfSeek;
      TextView halfSeek = ViewBindings.findChildViewById(rootView, id);
      if (halfSeek == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.maxSeek;
      TextView maxSeek = ViewBindings.findChildViewById(rootView, id);
      if (maxSeek == null) {
        break missingId;
      }

      id = R.id.mileage_check_button;
      Button mileageCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (mileageCheckButton == null) {
        break missingId;
      }

      id = R.id.mileageVerificationTitle;
      TextView mileageVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (mileageVerificationTitle == null) {
        break missingId;
      }

      id = R.id.minSeek;
      TextView minSeek = ViewBindings.findChildViewById(rootView, id);
      if (minSeek == null) {
        break missingId;
      }

      // The root fills the layout field, so no ID is recorded and this step can never raise the
      // missing-view error. It throws ClassCastException instead if rootView is not a
      // ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.progressSeek;
      TextView progressSeek = ViewBindings.findChildViewById(rootView, id);
      if (progressSeek == null) {
        break missingId;
      }

      id = R.id.spinnerMileageUnit;
      AppCompatSpinner spinnerMileageUnit = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMileageUnit == null) {
        break missingId;
      }

      id = R.id.startMileageTitle;
      TextView startMileageTitle = ViewBindings.findChildViewById(rootView, id);
      if (startMileageTitle == null) {
        break missingId;
      }

      id = R.id.text_input_mileage;
      TextInputLayout textInputMileage = ViewBindings.findChildViewById(rootView, id);
      if (textInputMileage == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it is the same object passed as layout.
      return new FragmentMileageCheckBinding((ConstraintLayout) rootView, bleButton, editMileage,
          firstVerificationTitle, fuelLinearSeekBar, fuelSeekBar, halfSeek, header, maxSeek,
          mileageCheckButton, mileageVerificationTitle, minSeek, layout, progressSeek,
          spinnerMileageUnit, startMileageTitle, textInputMileage);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message.
    // For example, if spinnerMileageUnit were absent, id would still hold R.id.spinnerMileageUnit
    // and that resource name would follow the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
