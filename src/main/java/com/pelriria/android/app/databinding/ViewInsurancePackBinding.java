/*
 * Gives typed access to the view_insurance_pack layout: a CardView root with a ToggleButton, an
 * icon, a LinearLayoutCompat, a ProgressBar and four text views. inflate builds the tree without
 * attaching it, optionally adds it to the parent, and then calls bind. bind looks up the eight
 * children in a fixed order and builds the binding only when all of them are present. The first
 * failed lookup stops the walk, and the exception names that id.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ViewInsurancePackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ToggleButton selectButton;

  @NonNull
  public final AppCompatImageView descIcon;

  /**
   * Only exposed as a field; nothing in this class adds child views to it.
   */
  @NonNull
  public final LinearLayoutCompat optionsLayout;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final AppCompatTextView infoView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView priceView;

  /**
   * Arguments follow the lookup order in bind. Four of them are AppCompatTextViews, so swapping
   * their positions would compile yet point fields at the wrong views.
   */
  private ViewInsurancePackBinding(@NonNull CardView rootView, @NonNull ToggleButton selectButton,
      @NonNull AppCompatImageView descIcon, @NonNull LinearLayoutCompat optionsLayout,
      @NonNull ProgressBar loader, @NonNull AppCompatTextView descriptionView,
      @NonNull AppCompatTextView infoView, @NonNull AppCompatTextView nameView,
      @NonNull AppCompatTextView priceView) {
    this.rootView = rootView;
    this.selectButton = selectButton;
    this.descIcon = descIcon;
    this.optionsLayout = optionsLayout;
    this.loader = loader;
    this.descriptionView = descriptionView;
    this.infoView = infoView;
    this.nameView = nameView;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsurancePackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; with false, parent may be null.
   */
  @NonNull
  public static ViewInsurancePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so root stays the CardView from the
    // layout rather than the parent, which the cast in bind needs.
    View root = inflater.inflate(R.layout.view_insurance_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInsurancePackBinding bind(@NonNull View rootView) {
    // Lookups run in the order shown. Example: if pbLoader is absent, the first three lookups
    // succeed, id stays at R.id.pbLoader, and the four text views are never searched.
    int id;
    missingId: {
      id = R.id.btnSelect;
      ToggleButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }
      id = R.id.ivPackDescIcon;
      AppCompatImageView descIcon = ViewBindings.findChildViewById(rootView, id);
      if (descIcon == null) {
        break missingId;
      }
      id = R.id.layoutOptions;
      LinearLayoutCompat optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }
      id = R.id.pbLoader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      id = R.id.tvPackDesc;
      AppCompatTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }
      id = R.id.tvPackInfo;
      AppCompatTextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }
      id = R.id.tvPackName;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }
      id = R.id.tvPackPrice;
      AppCompatTextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }
      // Reached only after all eight lookups succeed; the cast then needs rootView to be a
      // CardView, or it throws ClassCastException.
      return new ViewInsurancePackBinding((CardView) rootView, selectButton, descIcon, optionsLayout,
          loader, descriptionView, infoView, nameView, priceView);
    }
    // id still holds the lookup that failed, so its full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
