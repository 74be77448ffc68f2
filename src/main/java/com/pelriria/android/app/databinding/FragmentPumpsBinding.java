/*
 * Binds the views of the fragment_pumps layout: two NumberPickers with their titles, a done
 * button, a back button, a card, a separator and a title under a ConstraintLayout root. Both
 * inflate methods finish in bind. bind resolves the nine child IDs in order and throws a
 * NullPointerException naming the first absent one. Otherwise it builds the binding, with the root
 * stored both as rootView and as the public container field.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.pelriria.android.app.R;

public final class FragmentPumpsBinding implements ViewBinding {
  /**
   * The same instance as container; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ExtendedFloatingActionButton backButton;

  @NonNull
  public final NumberPicker productPicker;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final NumberPicker pumpPicker;

  @NonNull
  public final TextView pumpTitle;

  @NonNull
  public final ConstraintLayout pumpsCard;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as plain View, so any widget class carrying this ID satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  private FragmentPumpsBinding(@NonNull ConstraintLayout rootView, @NonNull Button doneButton,
      @NonNull ExtendedFloatingActionButton backButton, @NonNull NumberPicker productPicker,
      @NonNull TextView productTitle, @NonNull NumberPicker pumpPicker,
      @NonNull TextView pumpTitle, @NonNull ConstraintLayout pumpsCard,
      @NonNull ConstraintLayout container, @NonNull View separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.backButton = backButton;
    this.productPicker = productPicker;
    this.productTitle = productTitle;
    this.pumpPicker = pumpPicker;
    this.pumpTitle = pumpTitle;
    this.pumpsCard = pumpsCard;
    this.container = container;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPumpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPumpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root itself. The manual addView then
    // attaches it only when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pumps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPumpsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view so it can be reported.
    int id;
    missingId: {
      // Each ID is stored before its lookup, in field order. For example, if pumpPicker is
      // missing, the four earlier lookups succeed and the exception names pumpPicker.
      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.fabBack;
      // The view with fabBack must be an ExtendedFloatingActionButton here. Another type gives a
      // ClassCastException rather than the missing-view exception.
      ExtendedFloatingActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.productPicker;
      NumberPicker productPicker = ViewBindings.findChildViewById(rootView, id);
      if (productPicker == null) {
        break missingId;
      }

      id = R.id.productTitle;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.pumpPicker;
      NumberPicker pumpPicker = ViewBindings.findChildViewById(rootView, id);
      if (pumpPicker == null) {
        break missingId;
      }

      id = R.id.pumpTitle;
      TextView pumpTitle = ViewBindings.findChildViewById(rootView, id);
      if (pumpTitle == null) {
        break missingId;
      }

      id = R.id.pumps_cardview;
      ConstraintLayout pumpsCard = ViewBindings.findChildViewById(rootView, id);
      if (pumpsCard == null) {
        break missingId;
      }

      // The child search never matches rootView itself, so the root is cast straight into
      // container. A root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentPumpsBinding((ConstraintLayout) rootView, doneButton, backButton,
          productPicker, productTitle, pumpPicker, pumpTitle, pumpsCard, container, separator,
          title);
    }
    // Maps the ID of the failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
