/*
 * Gives typed access to the view_missing_terms layout, which is inflated into a parent the caller
 * must supply, and that parent becomes the binding's root. bind finds two TextViews and a Switch
 * below the root in the order required, switch, title, and throws with the name of the first
 * absent id.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ViewMissingTermsBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever view reaches bind, which after inflate is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView termsRequired;

  @NonNull
  public final Switch termsSwitch;

  @NonNull
  public final TextView termsTitle;

  private ViewMissingTermsBinding(@NonNull View rootView, @NonNull TextView termsRequired,
      @NonNull Switch termsSwitch, @NonNull TextView termsTitle) {
    this.rootView = rootView;
    this.termsRequired = termsRequired;
    this.termsSwitch = termsSwitch;
    this.termsTitle = termsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout's views are added straight into the parent, and bind then searches the parent. Each
   * call adds another copy, and bind returns the first match for each id.
   */
  @NonNull
  public static ViewMissingTermsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not checked at runtime, so a null parent is stopped here with the message
    // "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_missing_terms, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMissingTermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each failed lookup leaves id set to the missing view and breaks out; for example, a
      // missing terms_switch is reported after terms_required was already found.
      id = R.id.terms_required;
      TextView termsRequired = ViewBindings.findChildViewById(rootView, id);
      if (termsRequired == null) {
        break missingId;
      }
      id = R.id.terms_switch;
      Switch termsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (termsSwitch == null) {
        break missingId;
      }
      id = R.id.terms_title;
      TextView termsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsTitle == null) {
        break missingId;
      }
      return new ViewMissingTermsBinding(rootView, termsRequired, termsSwitch, termsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
