/*
 * Binds the view_appbar_search layout's AppCompat SearchView and Toolbar. inflate fills the
 * caller's parent with the layout and binds against that parent, which becomes the root that
 * getRoot returns. bind finds the search view first and the toolbar second, and throws a
 * NullPointerException naming the first id it cannot resolve.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

import java.util.Objects;

public final class ViewAppbarSearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This is the AndroidX AppCompat SearchView, not android.widget.SearchView, and the two cannot
   * be cast to each other.
   */
  @NonNull
  public final SearchView search;

  @NonNull
  public final Toolbar toolbar;

  private ViewAppbarSearchBinding(@NonNull View rootView, @NonNull SearchView search,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.search = search;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_appbar_search, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAppbarSearchBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ViewAppbarSearchBinding(rootView, search, toolbar);
    }
    // getResourceName gives the full package:type/entry form of the failing id, which is appended
    // to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
