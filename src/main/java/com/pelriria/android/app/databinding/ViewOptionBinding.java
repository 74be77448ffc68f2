/*
 * Gives typed access to the view_option layout, which is inflated straight into a parent the
 * caller supplies, and that parent serves as the binding's root. inflate attaches the layout's
 * views and hands the parent to bind. bind looks up eleven views by id, among them a
 * ConstraintLayout Group and a plain separator View, each lookup having to succeed before the next
 * runs. The first missing id is reported by its resource name. The constructor takes its arguments
 * in lookup order, not in the order the fields are declared, so both must be kept in line when
 * views change.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ViewOptionBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind; after inflate this is the parent, which is why it is typed
   * as plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatImageButton informationButton;

  @NonNull
  public final Button minusButton;

  @NonNull
  public final Button plusButton;

  /**
   * Comes from R.id.progress, which is a separate view from quantityProgressBar
   * (R.id.quantity_progress).
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final Group quantityGroup;

  @NonNull
  public final ProgressBar quantityProgressBar;

  @NonNull
  public final TextView quantityView;

  /**
   * Typed as plain View, so any kind of view with this id satisfies the lookup and no cast can
   * fail for it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleView;

  /**
   * The parameter order (priceView, quantityView and titleView before progressBar) follows bind,
   * not the field list. Several parameters share a type, so swapping two TextView or ProgressBar
   * arguments would compile but bind the wrong views.
   */
  private ViewOptionBinding(@NonNull View rootView, @NonNull CheckBox checkBox,
      @NonNull AppCompatImageButton informationButton, @NonNull Button minusButton,
      @NonNull Button plusButton, @NonNull TextView priceView, @NonNull TextView quantityView,
      @NonNull TextView titleView, @NonNull ProgressBar progressBar, @NonNull Group quantityGroup,
      @NonNull ProgressBar quantityProgressBar, @NonNull View separator) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.informationButton = informationButton;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.priceView = priceView;
    this.quantityView = quantityView;
    this.titleView = titleView;
    this.progressBar = progressBar;
    this.quantityGroup = quantityGroup;
    this.quantityProgressBar = quantityProgressBar;
    this.separator = separator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the layout's views are attached to it, and bind then searches
   * that parent. Each call adds another copy, and bind returns the first match for each id.
   */
  @NonNull
  public static ViewOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_option, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from option_checkbox to separator; id always holds the one being looked up, so
      // a break leaves it naming the missing view.
      id = R.id.option_checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      id = R.id.option_information_button;
      AppCompatImageButton informationButton = ViewBindings.findChildViewById(rootView, id);
      if (informationButton == null) {
        break missingId;
      }
      id = R.id.option_minus_button;
      Button minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }
      id = R.id.option_plus_button;
      Button plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }
      id = R.id.option_price;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }
      id = R.id.option_quantity;
      TextView quantityView = ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }
      id = R.id.option_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.quantity_group;
      Group quantityGroup = ViewBindings.findChildViewById(rootView, id);
      if (quantityGroup == null) {
        break missingId;
      }
      id = R.id.quantity_progress;
      ProgressBar quantityProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (quantityProgressBar == null) {
        break missingId;
      }
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      // Reached only when all eleven lookups succeeded; the arguments are passed in constructor
      // order, which differs from the field order.
      return new ViewOptionBinding(rootView, checkBox, informationButton, minusButton, plusButton,
          priceView, quantityView, titleView, progressBar, quantityGroup, quantityProgressBar,
          separator);
    }
    // Example: if separator is the missing view, the ten earlier lookups succeeded, id stays at
    // R.id.separator and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
