/*
 * Binds the fragment_driver_fiscal_code layout so that its back, validate and skip buttons, its
 * card, its tax code input and its scroll container become typed fields. The inflate overloads
 * inflate the layout and hand the result to bind. bind looks up each id in a fixed order and
 * throws at the first miss, so any binding it returns has every field set. The root FrameLayout is
 * exposed both through getRoot and as contentLayout, so both refer to one object.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.text.validable.ValidableInput;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class FragmentDriverFiscalCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton backButton;

  @NonNull
  public final Button validateButton;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final ValidableInput taxCodeInput;

  @NonNull
  public final NestedScrollView scrollLayout;

  /**
   * The same view as the root. It is not a separate child, and its id is never looked up.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final Button skipButton;

  private FragmentDriverFiscalCodeBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton backButton, @NonNull Button validateButton,
      @NonNull CardView cardContent, @NonNull ValidableInput taxCodeInput,
      @NonNull NestedScrollView scrollLayout, @NonNull FrameLayout contentLayout,
      @NonNull Button skipButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.validateButton = validateButton;
    this.cardContent = cardContent;
    this.taxCodeInput = taxCodeInput;
    this.scrollLayout = scrollLayout;
    this.contentLayout = contentLayout;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverFiscalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverFiscalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call so that the inflated root is returned for binding,
    // not the parent. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_driver_fiscal_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverFiscalCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported when several are absent. For example, if both
    // input_tax_code and skipButton are missing, input_tax_code is named and skipButton is never
    // searched.
    missingId: {
      id = R.id.btnBack;
      FloatingActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.button_validate;
      Button validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      id = R.id.cardContent;
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.input_tax_code;
      ValidableInput taxCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (taxCodeInput == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      // There is no lookup here: the root itself serves as the content layout, so id keeps
      // layout_scroll's value. A root that is not a FrameLayout throws a ClassCastException here,
      // before skipButton is checked.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // Reaching this line means every findChildViewById call returned non-null, so each public
      // field of the new binding is set.
      return new FragmentDriverFiscalCodeBinding((FrameLayout) rootView, backButton, validateButton,
          cardContent, taxCodeInput, scrollLayout, contentLayout, skipButton);
    }
    // getResourceName turns the numeric id of the failed lookup into its full resource name, so
    // the message identifies the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
