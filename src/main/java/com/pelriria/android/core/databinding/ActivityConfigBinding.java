/*
 * Gives typed access to the activity_config layout, a Frame root that holds a button and three
 * PrettyRecycler lists. The inflate overloads build the view tree and pass it to bind, which
 * resolves each child by id. If any child is absent, bind fails with that id's resource name.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.frame.Frame;
import com.garrelor.designsystem.view.recyclerview.PrettyRecycler;
import com.pelriria.android.core.R;

public final class ActivityConfigBinding implements ViewBinding {
  @NonNull
  private final Frame rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final PrettyRecycler recyclerCountries;

  @NonNull
  public final PrettyRecycler recyclerCurrency;

  @NonNull
  public final PrettyRecycler recyclerLanguage;

  private ActivityConfigBinding(@NonNull Frame rootView, @NonNull Button buttonNext,
      @NonNull PrettyRecycler recyclerCountries, @NonNull PrettyRecycler recyclerCurrency,
      @NonNull PrettyRecycler recyclerLanguage) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.recyclerCountries = recyclerCountries;
    this.recyclerCurrency = recyclerCurrency;
    this.recyclerLanguage = recyclerLanguage;
  }

  @Override
  @NonNull
  public Frame getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so that it gets the parent's layout params; it
    // is added to the parent only if attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets a failed lookup skip past the constructor; id always holds the id
    // that was just searched, so after a break it names the missing view.
    missingId: {
      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.recycler_countries;
      PrettyRecycler recyclerCountries = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCountries == null) {
        break missingId;
      }

      id = R.id.recycler_currency;
      PrettyRecycler recyclerCurrency = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCurrency == null) {
        break missingId;
      }

      id = R.id.recycler_language;
      PrettyRecycler recyclerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLanguage == null) {
        break missingId;
      }

      // The root is cast to Frame, and a root of any other type throws ClassCastException.
      return new ActivityConfigBinding((Frame) rootView, buttonNext, recyclerCountries,
          recyclerCurrency, recyclerLanguage);
    }
    // getResourceName turns the int id into a "package:id/entry" string, such as one ending in
    // id/recycler_currency, so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
